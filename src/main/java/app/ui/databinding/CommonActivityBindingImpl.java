/*
 * Concrete binding for a layout with one bound view: the root FrameLayout that mapBindings returns
 * at slot 0 becomes the inherited frame field. It declares no variables or observed fields, so a
 * rebind does nothing beyond clearing the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonActivityBindingImpl extends CommonActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1,
     * executeBindings resets it to 0, and hasPendingBindings reads it.
     */
    private long dirtyFlags = -1L;

    public CommonActivityBindingImpl(DataBindingComponent component, View root) {
        // With one slot and no id map, the returned array holds just the root view at index 0.
        this(component, root, mapBindings(component, root, 1, includes, viewsWithIds));
    }

    private CommonActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[0]);
        this.frame.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
