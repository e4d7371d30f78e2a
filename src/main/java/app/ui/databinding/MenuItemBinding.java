/*
 * Abstract binding for layout_menu_item. Its constructor stores the layout's item views under
 * descriptive field names, and the static inflate methods inflate that layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.utils.SwitchCompat;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final TextView statusView;

    public final LinearLayout topLayout;

    public final SwitchCompat statusSwitch;

    public final TextView itemDescription;

    public final TextView itemName;

    public final TextView outOfStockCount;

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemStatus, LinearLayout llTop, SwitchCompat switchStatus,
            TextView tvItemDesc, TextView tvItemName, TextView tvOutOfStockCount, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter in the matching position under a new name, such as
        // itemStatus into statusView and llTop into topLayout.
        this.statusView = itemStatus;
        this.topLayout = llTop;
        // The switch type is the SwitchCompat class from the app's own utils package, not the
        // AppCompat widget.
        this.statusSwitch = switchStatus;
        this.itemDescription = tvItemDesc;
        this.itemName = tvItemName;
        this.outOfStockCount = tvOutOfStockCount;
    }

    public static MenuItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.layout_menu_item, root, attachToRoot, component);
    }
}
