/*
 * Binds one add-on row. The constructor maps the row's view tree into six slots, passes slots 1 to
 * 5 to the parent and marks itself dirty. The row has no includes, variables or observed fields,
 * so executeBindings only clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class AddonItemBindingImpl extends AddonItemBinding {
    /**
     * Null because this row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1l;

    static {
        // Slots 1 to 5 are assigned by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.llLeft, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
        sViewsWithIds.put(R.id.tvTotalPrice, 3);
        sViewsWithIds.put(R.id.tvQty, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
    }

    public AddonItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, one more than the largest index used, 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    private AddonItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the parent's parameter order, not slot order. Slot 5 (tvPrice) goes
        // third and slot 3 (tvTotalPrice) goes last.
        super(bindingComponent, view, 0, (LinearLayout) objects[1], (TextView) objects[2], (TextView) objects[5], (TextView) objects[4], (TextView) objects[3]);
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
