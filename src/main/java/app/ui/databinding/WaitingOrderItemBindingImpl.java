/*
 * Binds a row layout whose only mapped view is the root LinearLayout at slot 0. It has no id map,
 * includes, variables or observed fields, so its only state is the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WaitingOrderItemBindingImpl extends WaitingOrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout root;

    private long dirtyFlags = -1L;

    public WaitingOrderItemBindingImpl(DataBindingComponent component, View root) {
        // One slot is requested because only the root is bound.
        this(component, root, mapBindings(component, root, 1, includes, viewsWithIds));
    }

    private WaitingOrderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout has no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
