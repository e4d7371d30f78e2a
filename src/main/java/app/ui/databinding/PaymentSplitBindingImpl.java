/*
 * Binds one payment-split row. mapBindings resolves three slots: the root LinearLayout at 0,
 * tvLabel at 1 and tvAmount at 2. The constructor passes these to the parent, clears the root tag,
 * stores the binding on the root and marks it dirty. executeBindings only clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class PaymentSplitBindingImpl extends PaymentSplitBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1l;

    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
    }

    public PaymentSplitBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots, for indexes 0 through 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks the row as pending; executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PaymentSplitBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 (tvAmount) goes first because the parent takes amount before label. Swapping the
        // two would make each field point at the other view.
        super(bindingComponent, view, 0, (TextView) objects[2], (TextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the row dirty so that the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
