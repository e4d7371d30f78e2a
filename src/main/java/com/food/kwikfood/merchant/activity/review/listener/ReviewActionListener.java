/*
 * Declares the callbacks a review row raises for reply, delete-reply, report and edit-reply
 * actions, each passing the row position and that row's Review.Item.
 */
package com.food.kwikfood.merchant.activity.review.listener;

import com.food.kwikfood.merchant.activity.review.model.Review;

public interface ReviewActionListener {

    void onReply(int position, Review.Item item);

    void onDeleteReply(int position, Review.Item item);

    void onReport(int position, Review.Item item);

    void onEditReply(int position, Review.Item item);
}
