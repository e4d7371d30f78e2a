/*
 * Binds the progress layout, whose root view is itself the Lottie animation view. With no includes
 * and no ID map, mapBindings needs only one slot, and slot 0 goes straight to the superclass. Like
 * the other bindings it has no variables, so rebinding only moves mDirtyFlags between set and
 * cleared.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutProgressNewBindingImpl extends LayoutProgressNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public LayoutProgressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutProgressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        // Reads animationView right after super(), so the superclass constructor must have set it;
        // the tag is then cleared as for the other bound roots.
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
