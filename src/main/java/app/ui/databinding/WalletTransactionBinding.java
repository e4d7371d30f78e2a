package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

/**
 * Binding for layout_wallet_transaction, exposing five text views.
 */
public abstract class WalletTransactionBinding extends ViewDataBinding {
    public final TextView dateView;

    public final TextView idView;

    public final TextView amountView;

    public final TextView statusView;

    public final TextView labelView;

    protected WalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvId, TextView tvAmount, TextView tvStatus,
            TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored under a renamed field, so tvDate becomes dateView and so on.
        this.dateView = tvDate;
        this.idView = tvId;
        this.amountView = tvAmount;
        this.statusView = tvStatus;
        this.labelView = tvLabel;
    }

    public static WalletTransactionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletTransactionBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_wallet_transaction and returns its binding.
        return inflateInternal(inflater, R.layout.layout_wallet_transaction, root, attachToRoot, component);
    }
}
