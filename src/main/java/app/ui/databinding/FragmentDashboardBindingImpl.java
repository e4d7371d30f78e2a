/*
 * Wires the inflated dashboard view tree into a binding with two included layouts. mapBindings
 * fills a 14-slot array: the root CoordinatorLayout at 0, the progress and no-internet includes at
 * 1 and 2, and eleven ID-mapped views at 3 through 13. The included bindings are kept as fields
 * and registered with setContainedBinding. Each rebind step (invalidateAll, hasPendingBindings and
 * executeBindings) handles this binding's mDirtyFlags first and then forwards to both children.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings. setIncludes states that both
        // layouts sit directly under the view at slot 0 and go to slots 1 and 2, in the order of
        // the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[]{"layout_progress_new", "no_internet_layout"},
                new int[]{1, 2},
                new int[]{R.layout.layout_progress_new, R.layout.no_internet_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChangeRestaurant, 3);
        sViewsWithIds.put(R.id.tvRestaurantName, 4);
        sViewsWithIds.put(R.id.tvRestaurantStatus, 5);
        sViewsWithIds.put(R.id.switchRestaurant, 6);
        sViewsWithIds.put(R.id.tvCurrencySymbol, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.btnWithdraw, 9);
        sViewsWithIds.put(R.id.listCards, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.ViewPager, 12);
        sViewsWithIds.put(R.id.llDisableView, 13);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final LayoutProgressNewBinding progressLayout;
    private final NoInternetLayoutBinding noInternetLayout;

    private long mDirtyFlags = -1L;
    public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentDashboardBinding's parameter order, not slot order, so the
        // ViewPager from slot 12 comes first. Moving an ID in sViewsWithIds means moving its cast
        // here too.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.food.kwikfood.merchant.utils.SwitchCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.progressLayout = (LayoutProgressNewBinding) bindings[1];
        setContainedBinding(this.progressLayout);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.noInternetLayout = (NoInternetLayoutBinding) bindings[2];
        setContainedBinding(this.noInternetLayout);
        setRootTag(root);
        // Must stay after both include fields are assigned, because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Children run their own pending bindings after this binding's flags are cleared, so one
        // executeBindings on the parent settles both includes.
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
        // A child with pending work makes the whole dashboard count as pending even when
        // mDirtyFlags is 0.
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
            mDirtyFlags = 1L;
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
