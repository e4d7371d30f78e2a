/*
 * Binds one entry of an order list. Its ten slots are the root LinearLayout at 0, two containers
 * at 1 and 2, and text views at 3 to 9 for order number, status, date and time, items, address,
 * currency and price. The constructor passes slots 1 to 9 to the parent, then clears the root tag,
 * stores the binding on the root and marks itself dirty. There are no variables or observed
 * fields, so executeBindings only resets the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    /**
     * Null because the row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1l;

    static {
        // Each id gets one slot from 1 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.llOrderViewAll, 1);
        sViewsWithIds.put(R.id.llOrders, 2);
        sViewsWithIds.put(R.id.tvOrderNumber, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvItems, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvCurrency, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
    }

    public OrderListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots, one more than the largest index used, 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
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
            // A nonzero value marks the row as pending until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // After the two containers, the text views go in slot order 7 (tvAddress), 8 (tvCurrency),
        // 5 (tvDateTime), 6 (tvItems), 3 (tvOrderNumber), 9 (tvPrice) and 4 (tvStatus). This order
        // must match the parent's parameter order.
        super(bindingComponent, view, 0, (LinearLayout) objects[1], (LinearLayout) objects[2], (TextView) objects[7], (TextView) objects[8], (TextView) objects[5], (TextView) objects[6], (TextView) objects[3], (TextView) objects[9], (TextView) objects[4]);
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
