/*
 * Binds one wallet transaction row with five text views and no variables. Mapping puts the root
 * LinearLayout in slot 0 and the texts in slots 1 to 5. The private constructor passes the texts
 * to the parent and keeps the root, and a dirty flag under the instance lock records whether a
 * binding pass is due.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class WalletTransactionBindingImpl extends WalletTransactionBinding {

    private static final ViewDataBinding.IncludedLayouts includeMap = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Date 1, order id 2, amount 3, description 4, balance 5; slot 0 is the root.
        viewIdMap.put(R.id.tvDate, 1);
        viewIdMap.put(R.id.tvOrderId, 2);
        viewIdMap.put(R.id.tvAmount, 3);
        viewIdMap.put(R.id.tvDesc, 4);
        viewIdMap.put(R.id.tvBalance, 5);
    }

    /**
     * Starts at -1 so the row counts as pending; the constructor's invalidateAll sets it to 1, and
     * executeBindings clears it.
     */
    private long dirtyBits = -1;
    private final LinearLayout rootLayout;

    public WalletTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus five texts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includeMap, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

    private WalletTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: amount (3), balance (5), date (1), description (4), order
        // id (2).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the row root before setRootTag attaches this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the row declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
