/*
 * Binds the wallet screen, which includes an offline notice and a progress overlay as child
 * bindings. Mapping fills an 18-slot array: views without a mapped id take slots 0 to 2, the child
 * bindings take 3 and 4, and thirteen id-mapped views take 5 to 17. The private constructor passes
 * most of these to the parent and keeps slots 0 and 2 locally. The run, check and invalidate
 * methods pass the call on to both children after handling the local dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class WalletBindingImpl extends WalletBinding {

    private static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewIdMap;
    static {
        // Group 0 places the progress overlay directly in the root, at slot 4.
        includeMap.setIncludes(0, 
            new String[] {"layout_progress_new"},
            new int[] {4},
            new int[] {R.layout.layout_progress_new});
        // Group 1 places the offline notice inside the view at slot 1, the FrameLayout given to
        // the parent as its seventh view argument.
        includeMap.setIncludes(1, 
            new String[] {"no_internet_layout"},
            new int[] {3},
            new int[] {R.layout.no_internet_layout});
    }
    static {
        viewIdMap = new SparseIntArray();
        // Mapped ids take slots 5 to 17 in entry order, for example tvBalance at 12 and
        // llDisableView at 17.
        viewIdMap.put(R.id.ivBack, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.tvEmpty, 7);
        viewIdMap.put(R.id.listTransactions, 8);
        viewIdMap.put(R.id.shimmerViewContainer, 9);
        viewIdMap.put(R.id.appbar, 10);
        viewIdMap.put(R.id.llBalance, 11);
        viewIdMap.put(R.id.tvBalance, 12);
        viewIdMap.put(R.id.btnAddMoney, 13);
        viewIdMap.put(R.id.btnWithDraw, 14);
        viewIdMap.put(R.id.view, 15);
        viewIdMap.put(R.id.tvRestaurantName, 16);
        viewIdMap.put(R.id.llDisableView, 17);
    }

    /**
     * -1 marks everything pending; the constructor's invalidateAll sets 4, and the first pass
     * clears the value to 0.
     */
    private long dirtyBits = -1;

    private final FrameLayout contentFrame;
    private final LinearLayout footerLayout;

    public WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 slots: 0 to 4 for the unmapped views and the children, and 5 to 17 for the mapped
        // ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includeMap, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
        // Children run their pending work inside this pass, the offline notice first.
        ViewDataBinding.executeBindingsOn(noInternetLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this screen, even when the local flag
        // is 0.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 4;
        }
        // Children are invalidated before this binding schedules its own rebind.
        noInternetLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told of two local fields. Arguments follow the parent's parameter
        // order, so slots are read out of sequence, for example the back icon from slot 5 as the
        // fourth view.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[17]
                , (NoInternetLayoutBinding) bindings[3]
                , (LayoutProgressNewBinding) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[15]
        );

        // Clears the mapping tag on the parent's emptyLayout view.
        this.emptyLayout.setTag(null);

        // Slot 0 is the root and slot 2 a LinearLayout; both are held only by this class, and
        // their mapping tags are cleared.
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);

        setRootTag(root);
        // rebind.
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
