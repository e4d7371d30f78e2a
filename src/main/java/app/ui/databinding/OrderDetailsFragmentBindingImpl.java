/*
 * Builds the order details binding. mapBindings walks the inflated tree into 33 slots: slot 0 is a
 * root LinearLayout, slot 1 a CoordinatorLayout holding both includes, slots 2 and 3 the
 * no-internet and progress bindings, and slots 4 to 32 the views with ids. The private constructor
 * casts each slot and passes it to the parent in the parent's parameter order, then clears the
 * helper tags and marks everything dirty. There are no variables or observed fields, so
 * executeBindings only clears the flag and runs the two includes.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final CoordinatorLayout coordinatorRoot;
    private long dirtyFlags = -1l;

    static {
        // 33 slots, for indexes 0 through 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Here the includes sit under slot 1, the CoordinatorLayout. no_internet_layout fills slot
        // 2 and layout_progress_new fills slot 3, the reverse of the account screen.
        sIncludes.setIncludes(1, new String[]{"no_internet_layout", "layout_progress_new"}, new int[]{2, 3}, new int[]{R.layout.no_internet_layout, R.layout.layout_progress_new});
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot. Adding a view needs a new slot here, a larger count in the public
        // constructor, and a matching argument in the private one.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.btnPrint, 5);
        sViewsWithIds.put(R.id.tvOrderId, 6);
        sViewsWithIds.put(R.id.llLoading, 7);
        sViewsWithIds.put(R.id.shimmerViewContainer, 8);
        sViewsWithIds.put(R.id.listLoading, 9);
        sViewsWithIds.put(R.id.llRoot, 10);
        sViewsWithIds.put(R.id.llCollapsing, 11);
        sViewsWithIds.put(R.id.tvCustomerName, 12);
        sViewsWithIds.put(R.id.tvDateTime, 13);
        sViewsWithIds.put(R.id.tvOrderType, 14);
        sViewsWithIds.put(R.id.btnCallUser, 15);
        sViewsWithIds.put(R.id.llOrderNotes, 16);
        sViewsWithIds.put(R.id.tvOrderNotes, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.listProducts, 19);
        sViewsWithIds.put(R.id.tvOrderSubTotal, 20);
        sViewsWithIds.put(R.id.listExtraCharges, 21);
        sViewsWithIds.put(R.id.tvOrderTotal, 22);
        sViewsWithIds.put(R.id.tvPaymentMethod, 23);
        sViewsWithIds.put(R.id.listOrderPaymentSpilt, 24);
        sViewsWithIds.put(R.id.llRemainingBalance, 25);
        sViewsWithIds.put(R.id.tvRemainingBalance, 26);
        sViewsWithIds.put(R.id.tvPaymentStatus, 27);
        sViewsWithIds.put(R.id.llDeliveryStaff, 28);
        sViewsWithIds.put(R.id.tvDeliveryStaff, 29);
        sViewsWithIds.put(R.id.llAddress, 30);
        sViewsWithIds.put(R.id.tvAddress, 31);
        sViewsWithIds.put(R.id.llDisableView, 32);
    }

    public OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 33 must exceed the largest slot index used, 32, or mapBindings cannot store
        // that view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirtyFlags is only touched under this lock, because rebind requests can come from
            // other threads.
            dirtyFlags = 0;
        }
        // The includes run no-internet first, then progress; hasPendingBindings and invalidateAll
        // use the same order.
        executeBindingsOn(noInternetInclude);
        executeBindingsOn(progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first dirty source: this binding's own flag under the lock, then
        // each include.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings resets it to 0.
            dirtyFlags = 4;
        }
        noInternetInclude.invalidateAll();
        progressInclude.invalidateAll();
        // Asks for executeBindings to run later instead of now.
        requestRebind();
    }

    private OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the parent's parameter order, not slot order. Slot 15
        // (R.id.btnCallUser) comes first as btnCallUser, slot 10 (R.id.llRoot) becomes the
        // AppBarLayout appBar, and slot 26 comes last as remainingBalanceText. A wrong view type
        // at a slot throws ClassCastException, and an id missing from the layout passes null.
        super(bindingComponent, view, 2, (AppCompatImageView) objects[15], (ImageView) objects[5], (ImageView) objects[4], (RecyclerView) objects[21], (RecyclerView) objects[9], (RecyclerView) objects[24], (RecyclerView) objects[19], (LinearLayout) objects[30], (LinearLayout) objects[18], (CollapsingToolbarLayout) objects[11], (LinearLayout) objects[28], (FrameLayout) objects[32], (NoInternetLayoutBinding) objects[2], (LinearLayout) objects[7], (LinearLayout) objects[16], (LayoutProgressNewBinding) objects[3], (LinearLayout) objects[25], (AppBarLayout) objects[10], (ShimmerFrameLayout) objects[8], (TextView) objects[31], (TextView) objects[12], (TextView) objects[13], (TextView) objects[29], (TextView) objects[6], (TextView) objects[17], (TextView) objects[20], (TextView) objects[22], (TextView) objects[14], (TextView) objects[23], (TextView) objects[27], (AppCompatTextView) objects[26]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.rootLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) objects[1];
        this.coordinatorRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(view);
        // Must run after the parent has stored both includes, because invalidateAll calls each of
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
}
