/*
 * Stand-in for the app's merchant backend (and the Google Maps web services it calls), for runs
 * and tests on this machine. This file: the server's in-memory data, seeded at start.
 * Handlers and tests share it; lock on the State object when reading it during a run.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class State {
    public static final String EMAIL = "merchant@example.com", PASSWORD = "secret123";
    /** Reply statuses: success, unknown token, any refusal. */
    public static final int SUCCESS = 1, FORBIDDEN = 403, ERROR = 0;
    public static final int MERCHANT_ID = 12, PAGE_SIZE = 10;
    public static final String CURRENCY = "$";

    public static class Restaurant {
        public int id, active = 1, online, deliveryBy;
        public String name, address, description, email, phone;
        public double lat, lng;
    }

    public static class Addon {
        public String id, name;
        public int qty;
        public double price;
    }

    public static class Item {
        public int opId, qty;
        public String name, size;
        public double price;
        public final List<Addon> addons = new ArrayList<>();
    }

    public static class Charge {
        public String id, desc, code;
        public int type;
        public double amount;
    }

    public static class Payment {
        public String type;
        public int key;
        public double amount;
    }

    public static class Order {
        public String id, customer, phoneCode = "+1", phone, address, zip, notes = "", cancelReason = "";
        public String staffId = "0", paymentMethod, paymentStatus;
        public int restaurantId, shippingType, deliveryType, processStatus, deliveryStatus;
        public long date;
        public final List<Item> items = new ArrayList<>();
        public final List<Charge> charges = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();

        public double total() {
            double t = 0;
            for (Item i : items) {
                t += i.qty * i.price;
                for (Addon a : i.addons) t += a.qty * a.price;
            }
            for (Charge c : charges) t += c.amount;
            return t;
        }
    }

    public static class Product {
        public int id, restaurantId, active = 1, outOfStock, spicy, veg;
        public String menuName, restmenuId, name, desc, price;
    }

    public static class Review {
        public int id, restaurantId, active = 1;
        public double rating;
        public String user, image = "", title, content, date, orderId;
        public String commentId = "", comment = "", commentDate = "";
        /** "" = never reported, "0" pending, "1" approved, "2" declined. */
        public String abreport = "", abreportId = "";
    }

    public static class Notification {
        public int id, type, read;
        public String message, title, text, orderId = "", restaurantId = "", driverId = "", date;
    }

    public static class Txn {
        public String id, orderId, datetime, desc, status = "1";
        public int type;
        public double amount, balance;
    }

    public static class Staff {
        public int userId, restaurantId, active = 1;
        public String name, phoneCode = "+1", phone;
    }

    public String merchantName = "Sam Merchant", userImage = "";
    public double balance = 1250.50, userWallet = 40;
    public int currentRestaurant = 101, userType = 1;
    public String pushToken;
    public boolean pushTokenSaved;
    /** The merchant's subscription is unpaid unless a test's own call sets it. */
    public boolean subscriptionActive;
    public final Set<String> tokens = new LinkedHashSet<>();
    public final List<Restaurant> restaurants = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Product> menu = new ArrayList<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Txn> wallet = new ArrayList<>();
    public final List<Staff> staff = new ArrayList<>();
    /** Endpoint names in the order they were called. */
    public final List<String> calls = new ArrayList<>();
    final Map<String, Object[]> failures = new HashMap<>();
    public final long started = System.currentTimeMillis() / 1000;
    int nextId = 900;

    /**
     * Makes the next call to the endpoint (e.g. "login", "directions") reply with this status and message;
     * a negative status makes the reply a bare string, which the app cannot read.
     */
    public synchronized void failNext(String endpoint, int status, String message) {
        failures.put(endpoint, new Object[]{status, message});
    }

    /** A fresh valid session token, as login gives. */
    public synchronized String issueToken() {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.add(t);
        return t;
    }

    /** The first element matching, or null; e.g. find(reviews, r -> r.id == 501). */
    public static <T> T find(List<T> list, Predicate<T> test) {
        for (T t : list) if (test.test(t)) return t;
        return null;
    }

    public Restaurant restaurant(int id) {
        return find(restaurants, r -> r.id == id);
    }

    public Order order(String id) {
        return find(orders, o -> o.id.equals(id));
    }

    State() {
        restaurant(101, "Green Bowl", "12 Market Street", 1, 0, 40.7128, -74.0060);
        restaurant(102, "Pizza Corner", "48 Hill Road", 0, 1, 40.7306, -73.9866);
        staff(7, 101, "Dan Driver", "5550107");
        staff(8, 101, "Ria Rider", "5550108");
        staff(9, 102, "Max Courier", "5550109");
        long now = started;
        // Today's orders, one per status, plus older ones for paging.
        order("1001", 101, "Alice Brown", 0, 1, 0, "0", 600, "Cash", "Pending", "No onions please");
        order("1002", 101, "Bob Smith", 1, 2, 0, "7", 1800, "Card", "Paid", "");
        order("1003", 101, "Carol White", 1, 1, 6, "0", 2400, "Cash", "Pending", "");
        order("1004", 101, "Dave Green", 3, 2, 7, "8", 3600, "Card", "Paid", "");
        order("1005", 101, "Eve Black", 4, 1, 0, "0", 4200, "Cash", "Pending", "").cancelReason = "Out of stock";
        order("1006", 101, "Frank Lee", 1, 2, 0, "0", 900, "Wallet", "Paid", "Ring the bell");
        for (int i = 0; i < 12; i++)
            order(String.valueOf(1010 + i), 101, "Guest " + (i + 1), i % 3 == 0 ? 4 : 3, 1 + i % 2, i % 3 == 0 ? 0 : 7,
                    "0", 86400L * (i + 1), "Card", "Paid", "");
        order("2001", 102, "Gina Hall", 0, 2, 0, "0", 300, "Cash", "Pending", "");
        order("2002", 102, "Hank Moore", 1, 2, 6, "9", 1500, "Card", "Paid", "");
        order("2003", 102, "Ivy King", 3, 1, 7, "0", 5000, "Card", "Paid", "");
        order("2004", 102, "Jack Young", 4, 1, 0, "0", 86400, "Cash", "Pending", "").cancelReason = "Closed";
        String[] dishes = {"Veggie Bowl", "Chicken Wrap", "Falafel Plate", "Lentil Soup", "Greek Salad", "Mango Lassi",
                "Brownie", "Iced Tea", "Quinoa Bowl", "Hummus Dip", "Garlic Bread", "Lemonade"};
        for (int i = 0; i < dishes.length; i++)
            product(301 + i, 101, i < 6 ? "Mains" : "Sides & Drinks", dishes[i], Json.money(4.5 + i),
                    i == 10 ? 0 : 1, i % 4 == 1 ? 1 : 0);
        product(320, 102, "Pizzas", "Margherita", "9.00", 1, 0);
        product(321, 102, "Pizzas", "Pepperoni", "11.00", 1, 1);
        product(322, 102, "Pizzas", "Seasonal Special", "13.00", 0, 0);
        for (int i = 0; i < 13; i++) {
            Review r = new Review();
            r.id = 501 + i;
            r.restaurantId = i < 11 ? 101 : 102;
            r.rating = 1 + i % 5;
            r.user = "Customer " + (i + 1);
            r.title = i % 2 == 0 ? "Visit " + (i + 1) : "";
            r.content = r.rating >= 4 ? "Tasty and quick." : "Food arrived cold.";
            r.date = date(now - 86400L * i);
            r.orderId = String.valueOf(1010 + i % 12);
            if (i % 3 == 0) {
                r.commentId = String.valueOf(701 + i);
                r.comment = "Thank you for your feedback!";
                r.commentDate = r.date;
            }
            if (i == 1 || i == 4 || i == 7) {
                r.abreport = String.valueOf(i / 3);
                r.abreportId = String.valueOf(801 + i);
            }
            reviews.add(r);
        }
        for (int i = 0; i < 12; i++) {
            Notification n = new Notification();
            n.id = 601 + i;
            n.type = 4 + i % 6;
            n.read = i % 2;
            n.restaurantId = "101";
            n.orderId = i % 2 == 0 ? "1002" : "1003";
            if (n.type == 5) n.driverId = "7";
            n.title = new String[]{"New order", "Driver on the way", "Order accepted", "Order delivered", "Order cancelled", "Restaurant update"}[i % 6];
            n.text = n.title + " for order #" + n.orderId;
            n.message = n.text;
            n.date = date(now - 3600L * i);
            notifications.add(n);
        }
        double bal = balance;
        for (int i = 0; i < 14; i++) {
            Txn t = new Txn();
            t.id = String.valueOf(401 + i);
            t.type = i % 4 == 3 ? 0 : 1;
            t.amount = t.type == 1 ? 20 + i : 100;
            t.orderId = t.type == 1 ? String.valueOf(1010 + i % 12) : "";
            t.desc = t.type == 1 ? "Order payment" : "Withdrawal";
            t.balance = bal;
            t.datetime = date(now - 86400L * i);
            bal -= t.type == 1 ? t.amount : -t.amount;
            wallet.add(t);
        }
    }

    static String date(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(seconds * 1000));
    }

    private void restaurant(int id, String name, String address, int online, int deliveryBy, double lat, double lng) {
        Restaurant r = new Restaurant();
        r.id = id;
        r.name = name;
        r.address = address;
        r.description = name + " kitchen";
        r.email = "r" + id + "@example.com";
        r.phone = "555010" + id % 10;
        r.online = online;
        r.deliveryBy = deliveryBy;
        r.lat = lat;
        r.lng = lng;
        restaurants.add(r);
    }

    private void staff(int id, int restaurantId, String name, String phone) {
        Staff s = new Staff();
        s.userId = id;
        s.restaurantId = restaurantId;
        s.name = name;
        s.phone = phone;
        staff.add(s);
    }

    private Order order(String id, int restaurantId, String customer, int process, int deliveryType, int delivery,
                        String staffId, long ago, String method, String payStatus, String notes) {
        Order o = new Order();
        o.id = id;
        o.restaurantId = restaurantId;
        o.customer = customer;
        o.phone = "555" + id;
        o.address = (id.hashCode() % 90 + 10) + " Elm Avenue";
        o.zip = "10001";
        o.processStatus = process;
        o.deliveryType = deliveryType;
        o.shippingType = deliveryType;
        o.deliveryStatus = delivery;
        o.staffId = staffId;
        // Seconds ago; orders of today stay within today even just after midnight.
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        o.date = ago >= 86400 ? started - ago : Math.max(started - ago, today + (started - today) * (5000 - ago) / 5001);
        o.paymentMethod = method;
        o.paymentStatus = payStatus;
        o.notes = notes;
        int n = Integer.parseInt(id);
        Item a = item(n * 10 + 1, restaurantId == 101 ? "Veggie Bowl" : "Margherita", "Regular", 1 + n % 2, 8.5);
        Addon ad = new Addon();
        ad.id = String.valueOf(n * 10 + 5);
        ad.name = "Extra cheese";
        ad.qty = 1;
        ad.price = 0.75;
        a.addons.add(ad);
        o.items.add(a);
        o.items.add(item(n * 10 + 2, restaurantId == 101 ? "Mango Lassi" : "Cola", "Large", 1, 3.0));
        o.charges.add(charge(o, 1, "Tax", 1.10));
        if (deliveryType == 2) o.charges.add(charge(o, 2, "Delivery charges", 2.50));
        Payment p = new Payment();
        p.type = method;
        p.key = method.equals("Cash") ? 1 : 2;
        p.amount = o.total();
        if (method.equals("Wallet")) {
            p.amount = 5;
            Payment rest = new Payment();
            rest.type = "Card";
            rest.key = 2;
            rest.amount = o.total() - 5;
            o.payments.add(rest);
        }
        o.payments.add(0, p);
        orders.add(o);
        return o;
    }

    private static Item item(int opId, String name, String size, int qty, double price) {
        Item i = new Item();
        i.opId = opId;
        i.name = name;
        i.size = size;
        i.qty = qty;
        i.price = price;
        return i;
    }

    private static Charge charge(Order o, int type, String desc, double amount) {
        Charge c = new Charge();
        c.id = o.id + type;
        c.type = type;
        c.desc = desc;
        c.code = desc.toUpperCase().replace(' ', '_');
        c.amount = amount;
        return c;
    }

    private void product(int id, int restaurantId, String menuName, String name, String price, int active, int out) {
        Product p = new Product();
        p.id = id;
        p.restaurantId = restaurantId;
        p.menuName = menuName;
        p.restmenuId = String.valueOf(restaurantId * 10 + (menuName.startsWith("S") ? 2 : 1));
        p.name = name;
        p.desc = name + ", freshly made";
        p.price = price;
        p.active = active;
        p.outOfStock = out;
        p.spicy = id % 3 == 0 ? 1 : 0;
        p.veg = id % 2;
        menu.add(p);
    }
}
