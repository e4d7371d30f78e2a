/*
 * Abstract binding for layout_extra_charge that exposes a label TextView and a value TextView. Its
 * static inflate methods inflate that layout and return the binding the data binding library
 * creates for it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class ExtraChargeBinding extends ViewDataBinding {
    public final TextView tvLabel;

    public final TextView tvValue;

    protected ExtraChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLabel, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    public static ExtraChargeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; when attachToRoot is true the inflated
        // view is also added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExtraChargeBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.layout_extra_charge, root, attachToRoot, component);
    }
}
