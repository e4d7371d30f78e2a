/*
 * Binds one order line. mapBindings resolves nine slots from the row's view tree, and the
 * constructor passes slots 1 to 8 to the parent in its parameter order, clears the root's tag and
 * marks the row dirty. There are no includes, variables or observed fields, so executeBindings
 * only resets the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;

public class OrderItemBindingImpl extends OrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1l;

    static {
        // Slots 1 to 8 are assigned by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.llLeft, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
        sViewsWithIds.put(R.id.tvTotalPrice, 3);
        sViewsWithIds.put(R.id.tvQty, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.llAddon, 6);
        sViewsWithIds.put(R.id.listAddon, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, for indexes 0 through 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Parent order differs from slot order. Slot 8 (R.id.line) goes first, followed by slot 7,
        // the add-on list, and slot 6, its container. The text views go as slot 2 for the name, 5
        // for price, 4 for quantity and 3 for total.
        super(bindingComponent, view, 0, (View) objects[8], (RecyclerView) objects[7], (LinearLayout) objects[6], (LinearLayout) objects[1], (TextView) objects[2], (TextView) objects[5], (TextView) objects[4], (TextView) objects[3]);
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
