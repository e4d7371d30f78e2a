/*
 * Binds the today-orders fragment from seven slots: the root FrameLayout at 0, a LinearLayout at
 * 1, the included progress layout at 2, and four views found by id at 3 to 6. The progress binding
 * is attached as a child, so its pending work counts here, and invalidating or executing this
 * binding reaches it too. No variables are declared, and the dirty flag is the only state.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public class TodayAllOrdersBindingImpl extends TodayAllOrdersBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewsWithIds;

    private final FrameLayout root;

    private final LinearLayout contentLayout;

    private final LayoutProgressNewBinding progressLayout;

    private long dirtyFlags = -1L;

    public TodayAllOrdersBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
    }

    private TodayAllOrdersBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[4], mapped from
        // R.id.listTodayAllOrders, comes first as the RecyclerView, and bindings[3], the shimmer
        // container, comes third.
        super(component, root, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[6], (ShimmerFrameLayout) bindings[3], (TextView) bindings[5]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.progressLayout = (LayoutProgressNewBinding) bindings[2];
        setContainedBinding(this.progressLayout);
        this.contentLayout = (LinearLayout) bindings[1];
        // Slot 1 has no entry in viewsWithIds; its tag is cleared like the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Comes last because it calls progressLayout.invalidateAll, and that field is set above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    static {
        // The include sits inside the slot-0 root and is stored at slot 2, so bindings[2] is a
        // LayoutProgressNewBinding, not a View.
        includes.setIncludes(0, new String[]{"layout_progress_new"}, new int[]{2}, new int[]{R.layout.layout_progress_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmerViewContainer, 3);
        viewsWithIds.put(R.id.listTodayAllOrders, 4);
        viewsWithIds.put(R.id.tvEmpty, 5);
        viewsWithIds.put(R.id.llDisableView, 6);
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
