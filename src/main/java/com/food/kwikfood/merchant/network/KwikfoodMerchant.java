/*
 * Retrofit service interface in which each method describes one HTTP request and the model type
 * Gson decodes from its reply. Every POST method sends form-encoded fields and takes a String @Tag
 * that is attached to the OkHttp request, and every POST except login sends a token field. The two
 * maps methods are GET requests with query parameters that return the raw ResponseBody.
 * KwikfoodApiClient and MapsApiClient both create this interface, so the base URL of the client
 * used decides which host a call reaches; because the paths start with "/", they resolve from that
 * host's root.
 */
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

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface KwikfoodMerchant {

    /**
     * The only POST without a token field; the language is sent under the key "mobile-language".
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/login")
    Call<Login> login(@Tag String tag,
                      @Field("user_email") String user_email,
                      @Field("user_password") String user_password,
                      @Field("mobile-language") String mobile_language);

    /**
     * Sends both token and api_token, as saveFCMToken does.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/dashboard")
    Call<Dashboard> dashboard(@Tag String tag, @Field("token") String token, @Field("api_token") String apiToken);

    @FormUrlEncoded
    @POST("/api/2.0/app/orderListing")
    Call<OrderListing> getOrders(@Tag String tag, @Field("token") String token);

    /**
     * Requests one page by a page number passed as a String, scoped here by restaurant_id;
     * getMenuItems, reviewList, getNotificationListing and getWalletTransactions page the same
     * way.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/allOrderListing")
    Call<OrderListing> getAllOrders(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId, @Field("page") String pageNumber);

    /**
     * changeOrderStatus, changeOrderDeliveryStatus and changeOrderStatusCancel all post order_id
     * and order_status; only the cancel call adds order_cancel_reason.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderStatus")
    Call<Common> changeOrderStatus(@Tag String tag, @Field("token") String token, @Field("order_id") String order_id, @Field("order_status") String order_status);

    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderDeliveryStatus")
    Call<Common> changeOrderDeliveryStatus(@Tag String tag, @Field("token") String token, @Field("order_id") String order_id, @Field("order_status") String order_status);

    @FormUrlEncoded
    @POST("/api/2.0/app/changeOrderStatusCancel")
    Call<Common> orderCancel(@Tag String tag, @Field("token") String token, @Field("order_id") String order_id, @Field("order_status") String order_status, @Field("order_cancel_reason") String order_cancel_reason);

    @FormUrlEncoded
    @POST("/api/2.0/app/viewOrder")
    Call<OrderDetail> getOrderDetails(@Tag String tag, @Field("order_id") String orderId, @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/2.0/app/myAccount")
    Call<MyProfile> getAccountProfile(@Tag String tag, @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/2.0/app/menu")
    Call<MenuItem> getMenuItems(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId, @Field("page") String pageNumber);

    /**
     * menuInStock and menuOutofStock send the same token and product_id pair to different paths.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/markMenuInStock")
    Call<Common> menuInStock(@Tag String tag, @Field("token") String token, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("/api/2.0/app/markMenuOutOfStock")
    Call<Common> menuOutofStock(@Tag String tag, @Field("token") String token, @Field("product_id") String productId);

    /**
     * Posts a reply tied to review_parent_id; deleteReply targets a reply by comment_id, the value
     * Review.Item exposes through getComment_id.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/saveReply")
    Call<Common> postReply(@Tag String tag, @Field("token") String token, @Field("review_parent_id") String reviewParentId, @Field("review_content") String reviewContent);

    @FormUrlEncoded
    @POST("/api/2.0/app/deleteReply")
    Call<Common> deleteReply(@Tag String tag, @Field("token") String token, @Field("comment_id") String commentId);

    /**
     * Returns the Review model, whose Data holds this page's items.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/reviewsLists")
    Call<Review> reviewList(@Tag String tag, @Field("token") String token, @Field("page") String pageNumber);

    @FormUrlEncoded
    @POST("/api/2.0/app/markAsAbuse")
    Call<Common> markAsAbuse(@Tag String tag, @Field("token") String token, @Field("review_id") String reviewId);

    @FormUrlEncoded
    @POST("/api/2.0/app/listNotificationsForApp")
    Call<NotificationResponse> getNotificationListing(@Tag String tag, @Field("token") String token, @Field("page") String pageNumber);

    @FormUrlEncoded
    @POST("/api/2.0/app/markReadPushNotificationForApp")
    Call<Common> markReadPushNotification(@Tag String tag, @Field("token") String token, @Field("notification_id") String notificationId);

    /**
     * switchRestaurant, getRestaurantDeliveryStaff, openRestaurant and closeRestaurant all post
     * only token and restaurant_id.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/switchRestaurant")
    Call<Common> switchRestaurant(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId);

    @FormUrlEncoded
    @POST("/api/2.0/app/getRestaurantDeliveryStaff")
    Call<DriverList> getRestaurantDeliveryStaff(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId);

    @FormUrlEncoded
    @POST("/api/2.0/app/changeDeliveryStaff")
    Call<Common> assignOrderToDriver(@Tag String tag, @Field("token") String token, @Field("order_id") String orderId, @Field("staff_id") String staffId);

    @FormUrlEncoded
    @POST("/api/2.0/app/markRestauarntOpen")
    Call<Common> openRestaurant(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId);

    @FormUrlEncoded
    @POST("/api/2.0/app/markRestauarntClose")
    Call<Common> closeRestaurant(@Tag String tag, @Field("token") String token, @Field("restaurant_id") String restaurantId);

    /**
     * Returns the Wallet model, whose wallet_listing holds this page's transactions.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/restaurantWalletHistory")
    Call<Wallet> getWalletTransactions(@Tag String tag, @Field("token") String token, @Field("page") String pageNumber);

    /**
     * Shares its path with withdrawPaypalRequest. This variant sends ten form fields, adding the
     * account name and bank details, and it sends iban_code under the key walletaccount_ifsc_code.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/withdrawRequestAction")
    Call<Common> withdrawBankTransferRequest(
            @Tag String tag,
            @Field("token") String token,
            @Field("walletaccount_amount") String amount,
            @Field("walletaccount_phone") String phone,
            @Field("walletaccount_mode") String payment_mode,
            @Field("walletaccount_number") String account_number,
            @Field("walletaccount_name") String account_name,
            @Field("walletaccount_bank_name") String bank_name,
            @Field("walletaccount_address") String bank_address,
            @Field("walletaccount_branch") String bank_branch,
            @Field("walletaccount_ifsc_code") String iban_code);

    /**
     * Sends only token, amount, phone, mode and account number, the first five fields of the
     * bank-transfer form.
     */
    @FormUrlEncoded
    @POST("/api/2.0/app/withdrawRequestAction")
    Call<Common> withdrawPaypalRequest(
            @Tag String tag,
            @Field("token") String token,
            @Field("walletaccount_amount") String amount,
            @Field("walletaccount_phone") String phone,
            @Field("walletaccount_mode") String payment_mode,
            @Field("walletaccount_number") String account_number);


    /**
     * A GET with query parameters and no tag; the key travels in the URL, and the caller must
     * parse the returned ResponseBody itself and close it.
     */
    @GET("/maps/api/directions/json")
    Call<ResponseBody> getDirections(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("sensor") String sensor,
            @Query("mode") String mode,
            @Query("key") String key);

    /**
     * The Java parameters origin and destination are sent under the plural keys origins and
     * destinations.
     */
    @GET("/maps/api/distancematrix/json")
    Call<ResponseBody> getDistanceMatrix(
            @Query("origins") String origin,
            @Query("destinations") String destination,
            @Query("units") String unit,
            @Query("key") String key);

    @FormUrlEncoded
    @POST("/api/2.0/app/logout")
    Call<Common> logout(@Tag String tag, @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/2.0/app/checkSubscription")
    Call<Common> checkSubscription(@Tag String tag, @Field("token") String token);

    /**
     * The only method with a fixed header; its User-Agent of Android is sent in place of OkHttp's
     * default one.
     */
    @FormUrlEncoded
    @Headers("User-Agent: Android")
    @POST("/api/2.0/app/saveMerchantToken")
    Call<Common> saveFCMToken(@Tag String tag, @Field("token") String token, @Field("api_token") String apiToken, @Field("device_type") String device_type);
}
