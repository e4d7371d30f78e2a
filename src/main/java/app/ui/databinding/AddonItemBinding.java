/*
 * Exposes the name and total-price text views of an add-on row, filled in by position from a
 * subclass; inflate builds it from layout_addon_item with the default component.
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

public abstract class AddonItemBinding extends ViewDataBinding {
        public final TextView itemNameText;
        public final TextView totalPriceText;
    /**
     * Takes five views but keeps only itemName and totalPrice. The subclass passes price third and
     * qty fourth, so the order must be kept.
     */
    protected AddonItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llLeft, TextView itemName, TextView price, TextView qty, TextView totalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.itemNameText = itemName;
        this.totalPriceText = totalPrice;
    }

    @Deprecated
    public static AddonItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for layout_addon_item is a
        // different type.
        return (AddonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_addon_item, root, attachToRoot, component);
    }

    public static AddonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
