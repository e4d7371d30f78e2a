/*
 * Abstract binding for layout_wallet_transaction that holds five TextViews, each stored in the
 * field named like its parameter. The static inflate methods inflate that layout and return its
 * binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class WalletTransactionBinding extends ViewDataBinding {
    public final TextView tvAmount;

    public final TextView tvBalance;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvOrderId;

    protected WalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount, TextView tvBalance, TextView tvDate, TextView tvDesc,
            TextView tvOrderId) {
        // The text views are assigned after the super call, and because they are final they never
        // change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvOrderId = tvOrderId;
    }

    public static WalletTransactionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only provides layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletTransactionBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.layout_wallet_transaction, root, attachToRoot, component);
    }
}
