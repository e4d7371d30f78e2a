/*
 * Binding for an order item row with eleven slots: index 0 holds the root LinearLayout and 1 to 10
 * hold the views whose ids the static map lists. The constructor hands slots 1 to 10 to
 * TodayOrderItemBinding in the order 9, 10, 2, 1, 5, 6, 4, 8, 3, 7. Nothing is data-bound, so
 * invalidateAll only marks the dirty flag and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class TodayOrderItemBindingImpl extends TodayOrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout root;

    private long dirtyFlags = -1L;

    public TodayOrderItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, includes, viewsWithIds));
    }

    private TodayOrderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // For example, slots 9 and 10 hold R.id.btnAccept and R.id.btnReject and go in first as
        // Buttons, while slot 2, R.id.btnReload, is cast to LinearLayout.
        super(component, root, 0, (Button) bindings[9], (Button) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[7]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only once executeBindings has run after the latest invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llReload, 1);
        viewsWithIds.put(R.id.btnReload, 2);
        viewsWithIds.put(R.id.tvOrderNo, 3);
        viewsWithIds.put(R.id.tvDateTime, 4);
        viewsWithIds.put(R.id.tvAddress, 5);
        viewsWithIds.put(R.id.tvAmount, 6);
        viewsWithIds.put(R.id.tvPaymentStatus, 7);
        viewsWithIds.put(R.id.tvItemName, 8);
        viewsWithIds.put(R.id.btnAccept, 9);
        viewsWithIds.put(R.id.btnReject, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
