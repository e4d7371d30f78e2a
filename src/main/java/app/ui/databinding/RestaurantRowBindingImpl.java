/*
 * Binds a restaurant row. mapBindings fills two slots, the root FrameLayout at 0 and the name
 * label at 1, which the superclass keeps as restaurantName. The constructor clears the root's tag,
 * stores this binding on the root and schedules a first rebind, which only clears mDirtyFlags
 * since the row has no variables.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class RestaurantRowBindingImpl extends RestaurantRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label's view ID is tvName, yet it is exposed as restaurantName; renaming the ID in
        // the layout means updating this key.
        sViewsWithIds.put(R.id.tvName, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;
    public RestaurantRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RestaurantRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Rejects every variable id, as the row layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
