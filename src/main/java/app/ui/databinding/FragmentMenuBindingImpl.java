/*
 * Binds the inflated menu screen. mapBindings fills 13 slots: the root CoordinatorLayout at 0, the
 * included progress layout at 1 and eleven ID-mapped views at 2 through 12. The progress binding
 * is kept and registered as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's mDirtyFlags first and then pass the same step to the
 * progress layout, and no variables or observed fields are supported.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the slot count passed to mapBindings. The progress layout is included
        // under the root view at slot 0, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[]{"layout_progress_new"},
                new int[]{1},
                new int[]{R.layout.layout_progress_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // llRoot takes slot 2, the first free index after the include, so the ID slots start at 2
        // rather than 3 as on the dashboard.
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.btnChangeRes, 3);
        sViewsWithIds.put(R.id.tvRestaurantName, 4);
        sViewsWithIds.put(R.id.tvResStatus, 5);
        sViewsWithIds.put(R.id.switchRestaurant, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.ViewPager, 9);
        sViewsWithIds.put(R.id.btnAvailable, 10);
        sViewsWithIds.put(R.id.btnUnavailable, 11);
        sViewsWithIds.put(R.id.llDisableView, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final LayoutProgressNewBinding progressLayout;

    private long mDirtyFlags = -1L;
    public FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in FragmentMenuBinding's parameter order: slot 9 (ViewPager), then 10, 3, 11,
        // 7, 12, 2, 6, 8, 5 and 4.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.food.kwikfood.merchant.utils.FloatingTextButton) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.food.kwikfood.merchant.utils.FloatingTextButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.food.kwikfood.merchant.utils.SwitchCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.progressLayout = (LayoutProgressNewBinding) bindings[1];
        setContainedBinding(this.progressLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after progressLayout is assigned, since invalidateAll forwards to it.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress include keeps the menu reported as pending.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        progressLayout.invalidateAll();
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
