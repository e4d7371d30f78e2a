package com.food.kwikfood.merchant.network;

import com.food.kwikfood.merchant.activity.account.model.MyProfile;
import com.food.kwikfood.merchant.activity.common.model.Common;
import com.food.kwikfood.merchant.activity.common.model.DriverList;
import com.food.kwikfood.merchant.activity.home.model.Dashboard;
import com.food.kwikfood.merchant.activity.login.model.Login;
import com.food.kwikfood.merchant.activity.menu.model.MenuItem;
import com.food.kwikfood.merchant.activity.notifications.model.NotificationResponse;
import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;
import com.food.kwikfood.merchant.activity.orders.model.OrderListing;
import com.food.kwikfood.merchant.activity.review.model.Review;
import com.food.kwikfood.merchant.activity.wallet.model.Wallet;

import i.g0;

import k.a0.d_2;
import k.a0.e_2;
import k.a0.i_2;
import k.a0.l;
import k.a0.q;
import k.a0.u;

public interface KwikfoodMerchant {

    @d_2
    @l("/api/2.0/app/login")
    k.d_2<Login> login(@u String url,
                      @k.a0.b("user_email") String user_email,
                      @k.a0.b("user_password") String user_password,
                      @k.a0.b("mobile-language") String mobile_language);

    @d_2
    @l("/api/2.0/app/dashboard")
    k.d_2<Dashboard> dashboard(@u String url, @k.a0.b("token") String token, @k.a0.b("api_token") String apiToken);

    @d_2
    @l("/api/2.0/app/orderListing")
    k.d_2<OrderListing> getOrders(@u String url, @k.a0.b("token") String token);

    @d_2
    @l("/api/2.0/app/allOrderListing")
    k.d_2<OrderListing> getAllOrders(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId, @k.a0.b("page") String pageNumber);

    @d_2
    @l("/api/2.0/app/changeOrderStatus")
    k.d_2<Common> changeOrderStatus(@u String url, @k.a0.b("token") String token, @k.a0.b("order_id") String order_id, @k.a0.b("order_status") String order_status);

    @d_2
    @l("/api/2.0/app/changeOrderDeliveryStatus")
    k.d_2<Common> changeOrderDeliveryStatus(@u String url, @k.a0.b("token") String token, @k.a0.b("order_id") String order_id, @k.a0.b("order_status") String order_status);

    @d_2
    @l("/api/2.0/app/changeOrderStatusCancel")
    k.d_2<Common> orderCancel(@u String url, @k.a0.b("token") String token, @k.a0.b("order_id") String order_id, @k.a0.b("order_status") String order_status, @k.a0.b("order_cancel_reason") String order_cancel_reason);

    @d_2
    @l("/api/2.0/app/viewOrder")
    k.d_2<OrderDetail> getOrderDetails(@u String url, @k.a0.b("order_id") String orderId, @k.a0.b("token") String token);

    @d_2
    @l("/api/2.0/app/myAccount")
    k.d_2<MyProfile> getAccountProfile(@u String url, @k.a0.b("token") String token);

    @d_2
    @l("/api/2.0/app/menu")
    k.d_2<MenuItem> getMenuItems(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId, @k.a0.b("page") String pageNumber);

    @d_2
    @l("/api/2.0/app/markMenuInStock")
    k.d_2<Common> menuInStock(@u String url, @k.a0.b("token") String token, @k.a0.b("product_id") String productId);

    @d_2
    @l("/api/2.0/app/markMenuOutOfStock")
    k.d_2<Common> menuOutofStock(@u String url, @k.a0.b("token") String token, @k.a0.b("product_id") String productId);

    @d_2
    @l("/api/2.0/app/saveReply")
    k.d_2<Common> postReply(@u String url, @k.a0.b("token") String token, @k.a0.b("review_parent_id") String reviewParentId, @k.a0.b("review_content") String reviewContent);

    @d_2
    @l("/api/2.0/app/deleteReply")
    k.d_2<Common> deleteReply(@u String url, @k.a0.b("token") String token, @k.a0.b("comment_id") String commentId);

    @d_2
    @l("/api/2.0/app/reviewsLists")
    k.d_2<Review> reviewList(@u String url, @k.a0.b("token") String token, @k.a0.b("page") String pageNumber);

    @d_2
    @l("/api/2.0/app/markAsAbuse")
    k.d_2<Common> markAsAbuse(@u String url, @k.a0.b("token") String token, @k.a0.b("review_id") String reviewId);

    @d_2
    @l("/api/2.0/app/listNotificationsForApp")
    k.d_2<NotificationResponse> getNotificationListing(@u String url, @k.a0.b("token") String token, @k.a0.b("page") String pageNumber);

    @d_2
    @l("/api/2.0/app/markReadPushNotificationForApp")
    k.d_2<Common> markReadPushNotification(@u String url, @k.a0.b("token") String token, @k.a0.b("notification_id") String notificationId);

    @d_2
    @l("/api/2.0/app/switchRestaurant")
    k.d_2<Common> switchRestaurant(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId);

    @d_2
    @l("/api/2.0/app/getRestaurantDeliveryStaff")
    k.d_2<DriverList> getRestaurantDeliveryStaff(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId);

    @d_2
    @l("/api/2.0/app/changeDeliveryStaff")
    k.d_2<Common> assignOrderToDriver(@u String url, @k.a0.b("token") String token, @k.a0.b("order_id") String orderId, @k.a0.b("staff_id") String staffId);

    @d_2
    @l("/api/2.0/app/markRestauarntOpen")
    k.d_2<Common> openRestaurant(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId);

    @d_2
    @l("/api/2.0/app/markRestauarntClose")
    k.d_2<Common> closeRestaurant(@u String url, @k.a0.b("token") String token, @k.a0.b("restaurant_id") String restaurantId);

    @d_2
    @l("/api/2.0/app/restaurantWalletHistory")
    k.d_2<Wallet> getWalletTransactions(@u String url, @k.a0.b("token") String token, @k.a0.b("page") String pageNumber);

    @d_2
    @l("/api/2.0/app/withdrawRequestAction")
    k.d_2<Common> withdrawBankTransferRequest(
            @u String url,
            @k.a0.b("token") String token,
            @k.a0.b("walletaccount_amount") String amount,
            @k.a0.b("walletaccount_phone") String phone,
            @k.a0.b("walletaccount_mode") String payment_mode,
            @k.a0.b("walletaccount_number") String account_number,
            @k.a0.b("walletaccount_name") String account_name,
            @k.a0.b("walletaccount_bank_name") String bank_name,
            @k.a0.b("walletaccount_address") String bank_address,
            @k.a0.b("walletaccount_branch") String bank_branch,
            @k.a0.b("walletaccount_ifsc_code") String iban_code);

    @d_2
    @l("/api/2.0/app/withdrawRequestAction")
    k.d_2<Common> withdrawPaypalRequest(
            @u String url,
            @k.a0.b("token") String token,
            @k.a0.b("walletaccount_amount") String amount,
            @k.a0.b("walletaccount_phone") String phone,
            @k.a0.b("walletaccount_mode") String payment_mode,
            @k.a0.b("walletaccount_number") String account_number);


    /**
     * Directions GET with the API key as a query parameter; only meaningful through the
     * MapsApiClient base URL.
     */
    @e_2("/maps/api/directions/json")
    k.d_2<g0> getDirections(
            @q("origin") String origin,
            @q("destination") String destination,
            @q("sensor") String sensor,
            @q("mode") String mode,
            @q("key") String key);

    @e_2("/maps/api/distancematrix/json")
    k.d_2<g0> getDistanceMatrix(
            @q("origins") String origin,
            @q("destinations") String destination,
            @q("units") String unit,
            @q("key") String key);

    @d_2
    @l("/api/2.0/app/logout")
    k.d_2<Common> logout(@u String url, @k.a0.b("token") String token);

    @d_2
    @l("/api/2.0/app/checkSubscription")
    k.d_2<Common> checkSubscription(@u String url, @k.a0.b("token") String token);

    @d_2
    @i_2("User-Agent: Android")
    @l("/api/2.0/app/saveMerchantToken")
    k.d_2<Common> saveFCMToken(@u String url, @k.a0.b("token") String token, @k.a0.b("api_token") String apiToken, @k.a0.b("device_type") String device_type);
}
