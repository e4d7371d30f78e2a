/*
 * Gson model of the reviews-list response: a status, a message, and a Data block holding a
 * canEditReview flag and the list of review Items. Each Item carries one review and, when present,
 * its reply comment and abuse-report fields. Defaults come from constructors and field
 * initializers, which Gson runs through the no-argument constructors, so any key absent from the
 * JSON keeps its default. After parsing, only an Item's report and comment fields can be changed,
 * through its three setters.
 */
package com.food.kwikfood.merchant.activity.review.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so Java serialization also writes the nested Data and Item objects; this works
 * only because both nested types implement Serializable as well.
 */
public final class Review implements Serializable {

    // Backing fields
    @SerializedName("status")
    private final Integer status = 0;
    /**
     * No initializer, so getData returns null when the response has no "data" key, and chaining
     * getReviews onto it would then throw a NullPointerException.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("msg")
    private final String msg;

    /**
     * Leaves msg as an empty string when the JSON omits "msg".
     */
    public Review() {
        msg = "";
    }

    // Getters
    public final Data getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final Integer getStatus() {
        return this.status;
    }

    // Inner Data class
    public static final class Data implements Serializable {

        // Backing fields
        @SerializedName("canEditReview")
        private final Integer canEditReview = 0;
        /**
         * Starts as an empty list, so a response without "reviews" gives zero items rather than
         * null.
         */
        @SerializedName("reviews")
        private final List<Item> reviews = new ArrayList();

        // Getters
        public final Integer getCanEditReview() {
            return this.canEditReview;
        }

        public final List<Item> getReviews() {
            return this.reviews;
        }
    }

    // Inner Item class
    public static final class Item implements Serializable {

        // Backing fields
        @SerializedName("review_id")
        private Integer review_id;

        @SerializedName("review_parent_id")
        private Integer review_parent_id;

        @SerializedName("review_active")
        private Integer review_active;

        /**
         * A boxed Double that stays null when "review_rating" is absent, and unboxing it to a
         * double would then throw.
         */
        @SerializedName("review_rating")
        private Double review_rating;

        @SerializedName("review_title")
        private final String review_title;

        @SerializedName("review_date")
        private String review_date;

        @SerializedName("review_order_id")
        private String review_order_id;

        @SerializedName("abreport_id")
        private String abreport_id = "";

        @SerializedName("abreport_taken_care")
        private String abreport_taken_care;

        @SerializedName("review_content")
        private final String review_content;

        @SerializedName("comment_id")
        private String comment_id;

        @SerializedName("comment_date")
        private String comment_date;

        @SerializedName("user_image")
        private String user_image;

        @SerializedName("comment")
        private String comment = "";

        @SerializedName("user_name")
        private String user_name;

        /**
         * Sets review_title, abreport_taken_care and review_content to empty strings; abreport_id
         * and comment get theirs from initializers, and every other field stays null until the
         * JSON fills it.
         */
        public Item() {
            review_title = "";
            abreport_taken_care = "";
            review_content = "";
        }

        // Getters
        public final String getAbreport_id() {
            return this.abreport_id;
        }

        public final String getAbreport_taken_care() {
            return this.abreport_taken_care;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getComment_date() {
            return this.comment_date;
        }

        public final String getComment_id() {
            return this.comment_id;
        }

        public final Integer getReview_active() {
            return this.review_active;
        }

        public final String getReview_content() {
            return this.review_content;
        }

        public final String getReview_date() {
            return this.review_date;
        }

        public final Integer getReview_id() {
            return this.review_id;
        }

        public final String getReview_order_id() {
            return this.review_order_id;
        }

        public final Integer getReview_parent_id() {
            return this.review_parent_id;
        }

        public final Double getReview_rating() {
            return this.review_rating;
        }

        public final String getReview_title() {
            return this.review_title;
        }

        public final String getUser_image() {
            return this.user_image;
        }

        public final String getUser_name() {
            return this.user_name;
        }

        // Setters
        public final void setAbreport_id(String str) {
            // Writes straight to the field with no checks, so a null argument replaces the
            // empty-string default.
            this.abreport_id = str;
        }

        public final void setComment(String str) {
            this.comment = str;
        }

        public final void setAbreport_taken_care(String str) {
            this.abreport_taken_care = str;
        }
    }
}
