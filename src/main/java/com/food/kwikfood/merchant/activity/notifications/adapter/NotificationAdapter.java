/*
 * Shows a list of notifications as rows built from NotificationRowBinding. onCreateViewHolder
 * inflates a row whose holder listens for clicks on its root. onBindViewHolder fills in the title,
 * message, date and order number from the notification at that position and colours the text by
 * its read flag. A tap forwards the row's notification and adapter position to the listener given
 * to setListener. The list passed in is kept by reference, so changes its owner makes appear only
 * after the adapter is notified.
 */
package com.food.kwikfood.merchant.activity.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.notifications.listener.NotificationClickListener;
import com.food.kwikfood.merchant.activity.notifications.model.NotificationData;

import app.ui.databinding.NotificationRowBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Its getters read the list kept at construction directly.
 */
public final  class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private final FragmentActivity activity;
    /**
     * The same list object the constructor received; getNotifications and getItemCount read it
     * directly.
     */
    private final List<NotificationData> notifications;
    /**
     * Built once from the activity and reused for every row inflation.
     */
    private final LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    public final List<NotificationData> getNotifications() {
        return this.notifications;
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.NotificationViewHolder
                  holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        NotificationData notification = this.notifications.get(position);
        TextView textView = holder.getBinding().titleView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvTitle");
        textView.setText(notification.getAppnotification_params().getTitle());
        textView = holder.getBinding().messageView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvMessage");
        textView.setText(notification.getAppnotification_params().getText());
        textView = holder.getBinding().timeView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvDate");
        textView.setText(notification.getAppnotification_date());
        textView = holder.getBinding().subtitleView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvOrderId");
        // The order number gets a leading #; for example, order 57 reads "#57".
        textView.setText("#" + notification.getAppnotification_params().getOrder_id());


        // A read flag of exactly 1 greys the text with the cancelled_order colour, and any other
        // value uses black. Both branches set all three colours because rows are reused, and a
        // reused row would otherwise keep the previous notification's colour.
        if (notification.getAppnotification_is_read() == 1) {
            // The date view (timeView) is left out of the colour change in both branches.
            holder.getBinding().titleView.setTextColor(ContextCompat.
                    getColor(activity, R.color.cancelled_order));

            holder.getBinding().messageView.setTextColor(ContextCompat.
                            getColor(activity, R.color.cancelled_order));
            holder.getBinding().subtitleView.setTextColor(ContextCompat.
                            getColor(activity, R.color.cancelled_order));

        } else {
            holder.getBinding().titleView.setTextColor(ContextCompat.
                            getColor(activity, R.color.black));
            holder.getBinding().messageView.setTextColor(ContextCompat.
                    getColor(activity, R.color.black));
            holder.getBinding().subtitleView.setTextColor(ContextCompat.
                    getColor(activity, R.color.black));

        }

    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        NotificationRowBinding notificationRowBinding =
                NotificationRowBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(notificationRowBinding, "LayoutNotificationRowBin\u2026mInflater, parent, false)");
        return new NotificationAdapter.
                NotificationViewHolder(notificationRowBinding);
    }

    /**
     * Holds one row's binding and receives that row's clicks.
     */
    public final class NotificationViewHolder extends
            RecyclerView.ViewHolder implements View.
            OnClickListener {
        private final NotificationRowBinding binding;

        @Override
        public void onClick(View
                                    view) {
            // Clicks before setListener is called are ignored, and so are clicks on a row whose
            // position is not known, while it is removed or before the layout settles.
            NotificationClickListener clickListener = NotificationAdapter.this.listener;
            if (clickListener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The notification is read through getNotifications at the position checked just
                // above.
                clickListener.onItemClick(NotificationAdapter.this.getNotifications().get(this.getAdapterPosition()),
                        this.getAdapterPosition());
            }
        }

        public final NotificationRowBinding getBinding() {
            return this.binding;
        }

        public NotificationViewHolder(NotificationRowBinding
                                              layoutNotificationRowBinding) {
            super(layoutNotificationRowBinding.getRoot());
            Intrinsics.checkParameterIsNotNull(layoutNotificationRowBinding,
                    "layoutNotificationRowBinding");
            this.binding = layoutNotificationRowBinding;
            // Registering the holder on the row root sends every tap on the row to onClick.
            layoutNotificationRowBinding.getRoot().setOnClickListener(
                    this);
        }
    }

    public NotificationAdapter(FragmentActivity activity, List<NotificationData>
            list) {
        super();
        // Neither argument may be null; both are checked before any field is set.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.activity = activity;
        this.notifications = list;
        this.inflater = LayoutInflater.from(activity);
    }


    /**
     * Null until setListener is called; onClick checks for that.
     */
    private NotificationClickListener listener;

    public final void setListener(NotificationClickListener notificationClickListener) {
        // A null listener is rejected here, so once set, the listener cannot be cleared through
        // this method.
        Intrinsics.checkParameterIsNotNull(notificationClickListener, "listener");
        this.listener = notificationClickListener;
    }

}
