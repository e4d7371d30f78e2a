/*
 * Binds a review list screen: a root FrameLayout holds a LinearLayout into which progress and
 * no-internet layouts are included, plus id-tagged views such as the shimmer container and the
 * review RecyclerView. Invalidation, pending checks and rebinding are passed on to the two
 * included bindings after this binding's own dirty flag is handled.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class ReviewListBindingImpl extends ReviewListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the root and its LinearLayout, 2 and 3 are the included bindings,
        // and 4 to 9 are the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the progress and no-internet layouts are included at binding indices 2 and 3, inside slot 1
        sIncludes.setIncludes(1, new String[] {"layout_progress_new", "no_internet_layout"},
                        new int[] {2, 3},
                        new int[] {R.layout.layout_progress_new,
                                R.layout.no_internet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.listReviews, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.llDisableView, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The included layouts arrive as binding objects from slots 3 and 2, not as plain views;
        // the 2 passed before them is the local field count.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (app.ui.databinding.NoInternetLayoutBinding) bindings[3]
            , (app.ui.databinding.LayoutProgressNewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit to mark this binding dirty; the two included bindings are then
                // invalidated too, so a full invalidation also refreshes them.
                dirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either included binding still has work, even when this binding's own
        // flag is clear.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included bindings' pending work right after this binding's flag is cleared, so
        // one rebind of the screen also settles both children.
        ViewDataBinding.executeBindingsOn(progressLayout);
        ViewDataBinding.executeBindingsOn(noInternetLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
