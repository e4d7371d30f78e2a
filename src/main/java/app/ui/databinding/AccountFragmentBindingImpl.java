/*
 * Builds the account screen binding by walking the inflated view tree once and storing each view
 * found by id or include in a slot array. Those slots are then handed to the parent constructor.
 * Slot 0 is the coordinator root, slot 1 a content container, slots 2 and 3 the included progress
 * and no-internet bindings, and slots 4 to 22 the views with ids. No variables or observable
 * fields exist, so a rebind only clears the dirty flag and forwards the work to the two includes.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {
    /**
     * Records which included layouts hang under which slot. The 23 passed below is the slot count
     * for indexes 0 through 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout contentContainer;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work before anything else
     * has run.
     */
    private long dirtyFlags = -1l;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes sit under slot 0: layout_progress_new fills slot 2 and no_internet_layout
        // fills slot 3. The private constructor casts them back in that order.
        sIncludes.setIncludes(0, new String[]{"layout_progress_new","no_internet_layout"}, new int[]{2,3},  new int[]{R.layout.layout_progress_new, R.layout.no_internet_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets exactly one slot. If an id is absent from the layout, its slot stays null
        // and the constructor passes that null on to the field.
        sViewsWithIds.put(R.id.ivBack, 4); sViewsWithIds.put(R.id.llTopLoader, 5);
        sViewsWithIds.put(R.id.llTopHeader,6); sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvEmail, 8); sViewsWithIds.put(R.id.ivUserImage, 9); sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.view5, 11);sViewsWithIds.put(R.id.btnRestaurants, 12);
        sViewsWithIds.put(R.id.view6, 13);sViewsWithIds.put(R.id.btnBalance, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.btnRestaurantWallet, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.btnReviews, 18);
        sViewsWithIds.put(R.id.btnNotifications, 19);
        sViewsWithIds.put(R.id.view9, 20);
        sViewsWithIds.put(R.id.btnLogout, 21);
        sViewsWithIds.put(R.id.llDisableView, 22);
    }

    public AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 23-slot array, whose size must exceed the largest slot index used
        // above, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is only read or written inside this lock, because rebind requests can come
        // from other threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the includes after clearing this binding's own flag; each include's own pending
        // check decides whether it does any work.
        executeBindingsOn(this.progressInclude);
        executeBindingsOn(this.noInternetInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flag under the lock, then each include outside it, and returns
        // true at the first sign of pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; executeBindings resets 4 back to 0.
            this.dirtyFlags = 4;
        }
        this.progressInclude.invalidateAll();
        this.noInternetInclude.invalidateAll();
        // Asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds and sIncludes. For example, slot 14 is
        // R.id.btnBalance and becomes btnBalance, while slot 3 holds the no-internet include. A
        // view of the wrong type at any slot throws ClassCastException during construction.
        super(bindingComponent, root, 2, (LinearLayout) bindings[14],
                (LinearLayout) bindings[21], (LinearLayout) bindings[19], (LinearLayout) bindings[16],
                (LinearLayout) bindings[12], (LinearLayout) bindings[18], (ImageView) bindings[4], (ImageView) bindings[9],
                (FrameLayout) bindings[22], (NoInternetLayoutBinding) bindings[3],
                (LayoutProgressNewBinding) bindings[2], (LinearLayout) bindings[6],
                (ShimmerFrameLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[7], (View) bindings[11], (View) bindings[13], (View) bindings[15], (View) bindings[17],
                (View) bindings[20]
             );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.coordinatorRoot.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after the parent has stored the includes, because invalidateAll calls
        // progressInclude and noInternetInclude and would throw on null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
