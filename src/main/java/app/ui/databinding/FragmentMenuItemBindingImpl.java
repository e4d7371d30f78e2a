/*
 * Binds the inflated menu-item view tree. mapBindings fills nine slots: the root FrameLayout at 0,
 * a LinearLayout at 1, the progress and no-internet includes at 2 and 3, and five ID-mapped views
 * at 4 through 8. The private constructor hands the slots to the superclass, which keeps them in
 * public fields, and then clears the tags on the two layouts it holds itself. Rebinding follows
 * the same flag cycle as the other bindings and forwards each step to both includes.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentMenuItemBindingImpl extends FragmentMenuItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"layout_progress_new", "no_internet_layout"},
                new int[]{2, 3},
                new int[]{R.layout.layout_progress_new, R.layout.no_internet_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.listMenuItem, 6);
        // The view with ID tvEmpty goes to slot 7 and ends up in the emptyText field;
        // llDisableView at slot 8 ends up in disableLayout.
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.llDisableView, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout listLayout;

    private long mDirtyFlags = -1L;
    public FragmentMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared here, but onFieldChange returns false for every id, so no
        // field change triggers a rebind.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (NoInternetLayoutBinding) bindings[3]
            , (LayoutProgressNewBinding) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressLayout);
        ViewDataBinding.executeBindingsOn(this.noInternetLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, and hasPendingBindings tests only for nonzero,
            // so 4L here acts the same as 1L elsewhere.
            mDirtyFlags = 4L;
        }
        progressLayout.invalidateAll();
        noInternetLayout.invalidateAll();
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
