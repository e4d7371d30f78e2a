/*
 * Exposes the label and amount text views of one payment-split row, set by position from a
 * subclass; inflate builds it from layout_payment_spilt with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class PaymentSplitBinding extends ViewDataBinding {
        public final TextView amountText;
        public final TextView labelText;
    /**
     * amount comes before label here, the reverse of their slot numbers in the subclass.
     */
    protected PaymentSplitBinding(Object bindingComponent, View root, int localFieldCount, TextView amount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amount;
        this.labelText = label;
    }

    @Deprecated
    public static PaymentSplitBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for layout_payment_spilt is
        // a different type.
        return (PaymentSplitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_spilt, root, attachToRoot, component);
    }

    public static PaymentSplitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
