/*
 * Abstract binding for layout_notification_row that keeps the row's four TextViews under role
 * names. Its static inflate methods inflate that layout and return its binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class NotificationRowBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView timeView;

    /**
     * Holds the tvMessage view, which is passed last to the constructor.
     */
    public final TextView messageView;

    protected NotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvOrderId, TextView tvDate, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The order id shows as the row's subtitle and the date as its time.
        this.titleView = tvTitle;
        this.subtitleView = tvOrderId;
        this.timeView = tvDate;
        this.messageView = tvMessage;
    }

    public static NotificationRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component; inflateWithComponent then inflates
        // R.layout.layout_notification_row under root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationRowBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding the library built for the inflated view, typed as
        // NotificationRowBinding.
        return inflateInternal(inflater, R.layout.layout_notification_row, root, attachToRoot, component);
    }
}
