/*
 * Fills ExtraChargeBinding from a three-slot array: the root LinearLayout at index 0, and the two
 * text views that the static map sends to indexes 1 and 2. No variables are bound, so the dirty
 * flag is the only state and executeBindings just clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class ExtraChargeBindingImpl extends ExtraChargeBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public ExtraChargeBindingImpl(DataBindingComponent component, View root) {
        // Asks for three slots: index 0 for the root, and 1 and 2 from viewsWithIds.
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
    }

    private ExtraChargeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs last so the binding starts with pending work and a rebind is scheduled.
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
        // R.id.tvLabel lands at index 1, so bindings[1] is cast to TextView and passed as tvLabel.
        viewsWithIds.put(R.id.tvLabel, 1);
        viewsWithIds.put(R.id.tvValue, 2);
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
