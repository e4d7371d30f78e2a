/*
 * Exposes the views of one order line: name, unit price, quantity, total, a nested add-on list
 * with its container, and a divider line. A subclass passes them in by position, and inflate
 * builds the binding from layout_order_item with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;

public abstract class OrderItemBinding extends ViewDataBinding {
        public final View line;
        public final RecyclerView addonList;
        public final LinearLayout addonContainer;
        public final TextView itemNameText;
        public final TextView priceText;
        public final TextView quantityText;
        public final TextView totalPriceText;
    /**
     * Seven of the eight views become fields. The parameter order is line, add-on list, add-on
     * container, left container, then name, price, quantity and total, and the subclass must
     * follow that order exactly.
     */
    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount, View line, RecyclerView listAddon, LinearLayout llAddon, LinearLayout llLeft, TextView itemName, TextView price, TextView qty, TextView totalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.addonList = listAddon;
        this.addonContainer = llAddon;
        this.itemNameText = itemName;
        this.priceText = price;
        this.quantityText = qty;
        this.totalPriceText = totalPrice;
    }

    @Deprecated
    public static OrderItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for layout_order_item is a
        // different type.
        return (OrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_item, root, attachToRoot, component);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null; with false, root only supplies layout
        // parameters.
        return inflateInternal(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
