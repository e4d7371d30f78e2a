/*
 * Stand-in for the app's merchant backend (and the Google Maps web services it calls), for runs
 * and tests on this machine. This file: the HTTP server (127.0.0.1 only) and the merchant API,
 * form POSTs to /api/2.0/app/<name> answered from the State, which the calls change.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StandInServer {
    private static final String APP = "/api/2.0/app/", MAPS = "/maps/api/";
    private final HttpServer http;
    private volatile State state = new State();

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StandInServer s = new StandInServer(http);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** Seeds the state anew, forgetting every change. */
    public void reset() {
        state = new State();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        Object reply;
        State state = this.state;
        synchronized (state) {
            String name = path.startsWith(APP) && method.equals("POST") ? path.substring(APP.length())
                    : path.equals(MAPS + "directions/json") && method.equals("GET") ? "directions"
                    : path.equals(MAPS + "distancematrix/json") && method.equals("GET") ? "distancematrix" : null;
            Map<String, String> f = Json.form(method.equals("GET") ? ex.getRequestURI().getRawQuery() : body);
            Object[] fail = name == null ? null : state.failures.remove(name);
            if (name != null) state.calls.add(name);
            if (name == null) {
                reply = null;
            } else if (fail != null && !path.startsWith(APP)) {
                code = (int) fail[0] >= 400 ? (int) fail[0] : 200;
                reply = (int) fail[0] < 0 ? fail[1] : Json.obj("status", fail[1], "error_message", fail[1]);
            } else if (fail != null) {
                // A negative status: a broken reply (a bare string, not the object the app reads).
                reply = (int) fail[0] < 0 ? fail[1] : status((int) fail[0], (String) fail[1]);
            } else if (name.equals("directions")) {
                // The key parameter is never checked on either Maps route, whereas the Google
                // services answer REQUEST_DENIED to a request without a valid key.
                reply = Maps.directions(f);
            } else if (name.equals("distancematrix")) {
                reply = Maps.distanceMatrix(f);
            } else {
                try {
                    reply = app(name, f);
                } catch (RuntimeException e) {
                    code = 500;
                    reply = refuse("Server error: " + e);
                }
            }
        }
        if (reply == null) code = 404;
        byte[] out = Json.write(reply == null ? refuse("Unknown endpoint " + path) : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> status(int status, String msg) {
        return Json.obj("status", status, "msg", msg);
    }

    private static Map<String, Object> ok(String msg) {
        return status(State.SUCCESS, msg);
    }

    private static Map<String, Object> refuse(String msg) {
        return status(State.ERROR, msg);
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** The merchant's restaurant named by the field; an absent field means the current one. */
    private State.Restaurant restaurantArg(Map<String, String> f) {
        String id = f.get("restaurant_id");
        return state.restaurant(id == null ? state.currentRestaurant : num(id, -1));
    }

    private static <T> List<Object> page(Map<String, String> f, List<T> all, Function<T, Object> json) {
        int from = (Math.max(1, num(f.getOrDefault("page", "1"), 1)) - 1) * State.PAGE_SIZE;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + State.PAGE_SIZE); i++) out.add(json.apply(all.get(i)));
        return out;
    }

    private Map<String, Object> app(String name, Map<String, String> f) {
        String token = f.get("token");
        if (name.equals("login")) return login(f);
        if (token == null || !state.tokens.contains(token))
            return status(State.FORBIDDEN, "Your session has expired. Please log in again.");
        switch (name) {
            case "checkSubscription":
                return state.subscriptionActive ? ok("Subscription is active") : refuse("Your subscription has expired");
            case "logout":
                state.tokens.remove(token);
                return ok("Logged out");
            case "dashboard":
                return dashboard();
            case "orderListing":
                return Json.obj("status", State.SUCCESS, "msg", "Orders", "current_restaurant", state.currentRestaurant,
                        "data", Json.obj("order_list", newOrders(todayOrders(state.currentRestaurant))));
            case "allOrderListing": {
                State.Restaurant r = restaurantArg(f);
                if (r == null) return refuse("Restaurant not found");
                List<State.Order> all = ordersOf(r.id, 0);
                return Json.obj("status", State.SUCCESS, "msg", "Orders", "current_restaurant", state.currentRestaurant,
                        "data", Json.obj("order_list", page(f, all, this::newOrder)));
            }
            case "viewOrder": {
                State.Order o = state.order(f.getOrDefault("order_id", ""));
                return o == null ? refuse("Order not found") : Json.obj("status", State.SUCCESS, "msg", "Order details", "data", detail(o));
            }
            case "changeOrderStatus":
            case "changeOrderDeliveryStatus":
            case "changeOrderStatusCancel":
            case "changeDeliveryStaff":
                return orderAction(name, f);
            case "myAccount":
                return myAccount();
            case "menu": {
                State.Restaurant r = restaurantArg(f);
                if (r == null) return refuse("Restaurant not found");
                List<State.Product> items = new ArrayList<>();
                for (State.Product p : state.menu) if (p.restaurantId == r.id) items.add(p);
                return Json.obj("status", State.SUCCESS, "msg", "Menu", "data", Json.obj("menu_items", page(f, items, this::product)),
                        "merchant_restaurants", restaurants());
            }
            case "markMenuInStock":
            case "markMenuOutOfStock": {
                State.Product p = State.find(state.menu, x -> String.valueOf(x.id).equals(f.get("product_id")));
                if (p == null) return refuse("Product not found");
                p.outOfStock = name.equals("markMenuInStock") ? 0 : 1;
                return ok(p.outOfStock == 0 ? "Item is in stock" : "Item is out of stock");
            }
            case "reviewsLists": {
                List<State.Review> list = new ArrayList<>();
                for (State.Review r : state.reviews) if (r.restaurantId == state.currentRestaurant) list.add(r);
                return Json.obj("status", State.SUCCESS, "msg", "Reviews",
                        "data", Json.obj("canEditReview", 1, "reviews", page(f, list, this::review)));
            }
            case "saveReply": {
                State.Review r = State.find(state.reviews, x -> String.valueOf(x.id).equals(f.get("review_parent_id")));
                String text = f.getOrDefault("review_content", "").trim();
                if (r == null) return refuse("Review not found");
                if (text.isEmpty()) return refuse("Reply cannot be empty");
                if (r.commentId.isEmpty()) r.commentId = String.valueOf(state.nextId++);
                r.comment = text;
                r.commentDate = State.date(System.currentTimeMillis() / 1000);
                return ok("Reply saved");
            }
            case "deleteReply": {
                State.Review r = State.find(state.reviews, x -> !x.commentId.isEmpty() && x.commentId.equals(f.get("comment_id")));
                if (r == null) return refuse("Reply not found");
                r.commentId = r.comment = r.commentDate = "";
                return ok("Reply deleted");
            }
            case "markAsAbuse": {
                State.Review r = State.find(state.reviews, x -> String.valueOf(x.id).equals(f.get("review_id")));
                if (r == null) return refuse("Review not found");
                if (!r.abreport.isEmpty()) return refuse("This review has already been reported");
                r.abreport = "0";
                r.abreportId = String.valueOf(state.nextId++);
                return ok("Review reported, we will look into it");
            }
            case "listNotificationsForApp":
                return Json.obj("status", State.SUCCESS, "msg", "Notifications", "data", page(f, state.notifications, this::notification));
            case "markReadPushNotificationForApp": {
                State.Notification n = State.find(state.notifications, x -> String.valueOf(x.id).equals(f.get("notification_id")));
                if (n == null) return refuse("Notification not found");
                n.read = 1;
                return ok("Notification marked as read");
            }
            case "switchRestaurant": {
                State.Restaurant r = restaurantArg(f);
                if (r == null) return refuse("Restaurant not found");
                state.currentRestaurant = r.id;
                return ok("Switched to " + r.name);
            }
            case "getRestaurantDeliveryStaff": {
                State.Restaurant r = restaurantArg(f);
                if (r == null) return refuse("Restaurant not found");
                List<Object> list = new ArrayList<>();
                for (State.Staff s : state.staff)
                    if (s.restaurantId == r.id && s.active == 1)
                        list.add(Json.obj("user_id", s.userId, "user_name", s.name, "user_active", s.active, "restaurant_id", s.restaurantId));
                return Json.obj("status", State.SUCCESS, "msg", "Delivery staff", "data", Json.obj("listing", list));
            }
            case "markRestauarntOpen":
            case "markRestauarntClose": {
                State.Restaurant r = restaurantArg(f);
                if (r == null) return refuse("Restaurant not found");
                r.online = name.equals("markRestauarntOpen") ? 1 : 0;
                return ok(r.name + (r.online == 1 ? " is open now" : " is closed now"));
            }
            case "restaurantWalletHistory":
                return Json.obj("status", State.SUCCESS, "msg", "Wallet history", "data", Json.obj("wallet_listing", page(f, state.wallet, this::txn)));
            case "withdrawRequestAction":
                return withdraw(f);
            case "saveMerchantToken": {
                String push = f.getOrDefault("api_token", "").trim();
                if (push.isEmpty()) return refuse("Device token is required");
                state.pushToken = push;
                state.pushTokenSaved = true;
                return ok("Device token saved");
            }
            default:
                return null;
        }
    }

    private Map<String, Object> login(Map<String, String> f) {
        String email = f.getOrDefault("user_email", "").trim(), password = f.getOrDefault("user_password", "");
        if (email.isEmpty() || password.isEmpty()) return refuse("Email and password are required");
        if (!email.equalsIgnoreCase(State.EMAIL) || !password.equals(State.PASSWORD)) return refuse("Invalid email or password");
        return Json.obj("status", State.SUCCESS, "msg", "Login successful", "data",
                Json.obj("user_name", state.merchantName, "user_id", State.MERCHANT_ID, "token", state.issueToken()));
    }

    /** Orders of a restaurant from the given epoch second on, newest first. */
    private List<State.Order> ordersOf(int restaurantId, long since) {
        List<State.Order> list = new ArrayList<>();
        for (State.Order o : state.orders) if (o.restaurantId == restaurantId && o.date >= since) list.add(o);
        list.sort(Comparator.comparingLong((State.Order o) -> o.date).reversed());
        return list;
    }

    private List<State.Order> todayOrders(int restaurantId) {
        return ordersOf(restaurantId, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    private Map<String, Object> dashboard() {
        List<State.Order> today = todayOrders(state.currentRestaurant);
        double[] count = new double[5];
        double sale = 0;
        for (State.Order o : today) {
            count[o.processStatus]++;
            if (o.processStatus == 3) sale += o.total();
        }
        Map<String, Object> reports = Json.obj("currency_symbol", State.CURRENCY, "order", String.valueOf(today.size()),
                "sale", Json.money(sale), "total_preparing_order", count[1], "total_completed_order", count[3],
                "total_cancelled_order", count[4], "total_pending_order", count[0]);
        return Json.obj("status", State.SUCCESS, "msg", "Dashboard", "current_restaurant", state.currentRestaurant,
                "merchant_restaurants", restaurants(), "data", Json.obj("reports", reports, "user_name", state.merchantName,
                        "wallet_balance", State.CURRENCY + (state.balance == 0 ? "0" : Json.money(state.balance)), "order_list", newOrders(today), "user_type", state.userType));
    }

    private Map<String, Object> myAccount() {
        List<Object> recent = new ArrayList<>();
        for (State.Restaurant r : state.restaurants) {
            List<State.Order> list = ordersOf(r.id, 0);
            recent.add(Json.obj("restaurant_id", String.valueOf(r.id), "restaurant_name", r.name,
                    "restaurant_orders", newOrders(list.subList(0, Math.min(5, list.size())))));
        }
        return Json.obj("status", State.SUCCESS, "msg", "Profile", "current_restaurant", state.currentRestaurant,
                "data", Json.obj("restaurant_wallet_balance", State.CURRENCY + Json.money(state.balance), "user_email", State.EMAIL,
                        "user_image", state.userImage, "user_name", state.merchantName,
                        "wallet_balance", State.CURRENCY + Json.money(state.userWallet), "order_list", recent));
    }

    private Map<String, Object> orderAction(String name, Map<String, String> f) {
        State.Order o = state.order(f.getOrDefault("order_id", ""));
        if (o == null) return refuse("Order not found");
        String to = f.getOrDefault("order_status", "");
        switch (name) {
            case "changeOrderStatus":
                if (to.equals("1") && o.processStatus == 0) {
                    o.processStatus = 1;
                    o.deliveryStatus = 0;
                    return ok("Order #" + o.id + " accepted");
                }
                if (to.equals("3") && o.processStatus == 1) {
                    o.processStatus = 3;
                    o.deliveryStatus = 7;
                    o.paymentStatus = "Paid";
                    return ok("Order #" + o.id + " delivered");
                }
                return refuse("Order #" + o.id + " cannot change to status " + to);
            case "changeOrderDeliveryStatus":
                if (!to.equals("6") || o.processStatus != 1 || o.deliveryStatus == 6)
                    return refuse("Order #" + o.id + " cannot be marked ready");
                o.deliveryStatus = 6;
                return ok("Meal of order #" + o.id + " is ready");
            case "changeOrderStatusCancel": {
                String reason = f.getOrDefault("order_cancel_reason", "").trim();
                if (!to.equals("4") || reason.isEmpty() || o.processStatus > 1)
                    return refuse(reason.isEmpty() ? "A cancellation reason is required" : "Order #" + o.id + " cannot be cancelled");
                o.processStatus = 4;
                o.deliveryStatus = 0;
                o.cancelReason = reason;
                return ok("Order #" + o.id + " cancelled");
            }
            default: { // changeDeliveryStaff
                State.Staff s = State.find(state.staff, x -> String.valueOf(x.userId).equals(f.get("staff_id")));
                if (s == null || s.restaurantId != o.restaurantId || s.active != 1) return refuse("Delivery staff not found");
                if (o.processStatus > 1) return refuse("Order #" + o.id + " is closed");
                o.staffId = String.valueOf(s.userId);
                return ok("Order #" + o.id + " assigned to " + s.name);
            }
        }
    }

    private Map<String, Object> withdraw(Map<String, String> f) {
        double amount;
        try {
            amount = Double.parseDouble(f.getOrDefault("walletaccount_amount", "").trim());
        } catch (NumberFormatException e) {
            amount = Double.NaN;
        }
        String mode = f.getOrDefault("walletaccount_mode", "");
        if (!(amount > 0)) return refuse("Enter a valid amount");
        if (amount > state.balance) return refuse("Insufficient balance");
        List<String> needed = new ArrayList<>(List.of("walletaccount_phone", "walletaccount_number"));
        if (mode.equals("1")) needed.addAll(List.of("walletaccount_name", "walletaccount_bank_name", "walletaccount_ifsc_code"));
        else if (!mode.equals("0")) return refuse("Unknown withdrawal mode");
        for (String k : needed) if (f.getOrDefault(k, "").trim().isEmpty()) return refuse("Missing " + k);
        State.Txn t = new State.Txn();
        t.id = String.valueOf(state.nextId++);
        t.orderId = "";
        t.type = 0;
        t.amount = amount;
        t.balance = state.balance -= amount;
        t.desc = mode.equals("1") ? "Withdrawal request (bank transfer)" : "Withdrawal request (PayPal)";
        t.status = "0";
        t.datetime = State.date(System.currentTimeMillis() / 1000);
        state.wallet.add(0, t);
        return ok("Withdrawal request of " + State.CURRENCY + Json.money(amount) + " submitted");
    }

    private List<Object> restaurants() {
        List<Object> list = new ArrayList<>();
        for (State.Restaurant r : state.restaurants)
            list.add(Json.obj("restaurant_id", r.id, "restaurant_name", r.name, "restaurant_address", r.address,
                    "restaurant_description", r.description, "restaurant_email", r.email, "restaurant_phone", r.phone,
                    "restaurant_active", r.active, "restaurant_is_online", r.online, "restaurant_delivery_by", r.deliveryBy,
                    "restaurant_latitude", r.lat, "restaurant_longitude", r.lng));
        return list;
    }

    private List<Object> newOrders(List<State.Order> orders) {
        List<Object> list = new ArrayList<>();
        for (State.Order o : orders) list.add(newOrder(o));
        return list;
    }

    private Object newOrder(State.Order o) {
        StringBuilder names = new StringBuilder();
        for (State.Item i : o.items) names.append(names.length() > 0 ? " + " : "").append(i.qty).append(" x ").append(i.name);
        return Json.obj("order_id", o.id, "customer_name", o.customer, "delivery_staff_id", o.staffId,
                "order_address", o.address, "order_amount", Json.money(o.total()), "order_date", o.date,
                "order_shipping_type", o.shippingType, "order_zipcode", o.zip, "payment_status", o.paymentStatus,
                "products_name", names.toString(), "delivery_type", o.deliveryType, "process_status", o.processStatus,
                "delivery_status", o.deliveryStatus);
    }

    private Object detail(State.Order o) {
        State.Staff s = State.find(state.staff, x -> String.valueOf(x.userId).equals(o.staffId));
        State.Restaurant r = state.restaurant(o.restaurantId);
        List<Object> products = new ArrayList<>(), addons = new ArrayList<>(), charges = new ArrayList<>(), payments = new ArrayList<>();
        for (State.Item i : o.items) {
            products.add(Json.obj("op_id", i.opId, "name", i.name, "product_size", i.size, "qty", i.qty, "unit_price", i.price));
            for (State.Addon a : i.addons)
                addons.add(Json.obj("opadd_id", a.id, "opadd_name", a.name, "opadd_op_id", i.opId, "opadd_qty", a.qty, "opadd_unit_price", a.price));
        }
        for (State.Charge c : o.charges)
            charges.add(Json.obj("ordercharge_id", c.id, "ordercharge_order_id", o.id, "ordercharge_amount", Json.money(c.amount),
                    "ordercharge_desc", c.desc, "ordercharge_code", c.code, "ordercharge_type", c.type));
        for (State.Payment p : o.payments)
            payments.add(Json.obj("orderpayment_amount", Json.money(p.amount), "orderpayment_type", p.type, "orderpayment_type_key", p.key));
        return Json.obj("restaurant_name", r == null ? "" : r.name, "address", o.address + ", " + o.zip, "order_id", o.id,
                "order_date", o.date, "order_shipping_type", o.shippingType, "currency_symbol", State.CURRENCY,
                "amount", Json.money(o.total()), "order_payment_method", o.paymentMethod, "order_payment_status", o.paymentStatus,
                "customer_name", o.customer, "customer_phone_code", o.phoneCode, "customer_phone", o.phone,
                "order_notes", o.notes, "delivery_type", o.deliveryType, "product_lists", products, "addon", addons,
                "extra_charges", charges, "ordercharge_type_arr", List.of(Json.obj("key", 1, "value", "Tax"),
                        Json.obj("key", 2, "value", "Delivery charges"), Json.obj("key", 3, "value", "Packaging")),
                "order_payments", payments, "delivery_staff", s == null ? "" : s.name,
                "delivery_staff_phone", s == null ? "" : s.phone, "delivery_staff_phone_code", s == null ? "" : s.phoneCode,
                "order_process_status", o.processStatus, "order_cancel_reason", o.cancelReason);
    }

    private Object product(State.Product p) {
        return Json.obj("product_id", p.id, "product_name", p.name, "product_desc", p.desc, "product_price", p.price,
                "menu_name", p.menuName, "product_restmenu_id", p.restmenuId, "restmenu_active", 1, "product_active", p.active,
                "product_out_of_stock", p.outOfStock, "product_spicy", p.spicy, "product_veg_status", p.veg);
    }

    private Object review(State.Review r) {
        return Json.obj("review_id", r.id, "review_parent_id", 0, "review_active", r.active, "review_rating", r.rating,
                "review_title", r.title, "review_content", r.content, "review_date", r.date, "review_order_id", r.orderId,
                "abreport_id", r.abreportId, "abreport_taken_care", r.abreport, "comment_id", r.commentId,
                "comment", r.comment, "comment_date", r.commentDate, "user_image", r.image, "user_name", r.user);
    }

    private Object notification(State.Notification n) {
        return Json.obj("appnotification_id", n.id, "appnotification_user_id", String.valueOf(State.MERCHANT_ID),
                "appnotification_type", n.type, "appnotification_message", n.message,
                "appnotification_params", Json.obj("text", n.text, "title", n.title, "type", n.type, "order_id", n.orderId,
                        "restaurant_id", n.restaurantId, "driver_id", n.driverId),
                "appnotification_date", n.date, "appnotification_is_read", n.read);
    }

    private Object txn(State.Txn t) {
        return Json.obj("wtran_id", t.id, "wtran_wallet_id", "1", "wtran_order_id", t.orderId, "wtran_ref_tran_id", "",
                "wtran_type", t.type, "wtran_datetime", t.datetime, "wtran_balance", Json.money(t.balance),
                "wtran_amount", Json.money(t.amount), "wtran_desc", t.desc, "wtran_referal", "", "wtran_status", t.status,
                "wtran_ref_tran_data", "");
    }
}
