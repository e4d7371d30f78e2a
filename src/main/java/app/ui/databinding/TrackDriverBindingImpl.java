/*
 * Completes the driver tracking binding from eleven slots: the root FrameLayout at 0, the included
 * progress layout at 1, and nine views found by id at 2 to 10. The progress binding is the
 * parent's field, so invalidation, execution and the pending check here all reach into it. Unlike
 * the other concrete bindings here, it passes 1 as the local field count and uses 0x2 as its
 * invalidate flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class TrackDriverBindingImpl extends TrackDriverBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    private static final SparseIntArray viewsWithIds;

    private final FrameLayout root;

    private long dirtyFlags = -1L;

    public TrackDriverBindingImpl(DataBindingComponent component, View root) {
        // Eleven slots: 0 for the root, 1 for the include, and 2 to 10 from viewsWithIds.
        this(component, root, mapBindings(component, root, 11, includes, viewsWithIds));
    }

    private TrackDriverBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Example: R.id.tvDriverName maps to slot 5, so bindings[5] is the eighth argument and
        // becomes driverName in TrackDriverBinding.
        super(component, root, 1, (AppCompatImageView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[6], (FrameLayout) bindings[10], (LinearLayout) bindings[4], (FrameLayout) bindings[8], (LayoutProgressNewBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // progressLayout was assigned in the parent constructor, so invalidateAll can already
        // forward to it.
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
            // Any non-zero value reads as pending in hasPendingBindings; executeBindings sets it
            // back to 0.
            this.dirtyFlags = 0x2;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    static {
        // Places layout_progress_new inside the slot-0 root and stores its binding at slot 1.
        includes.setIncludes(0, new String[]{"layout_progress_new"}, new int[]{1}, new int[]{R.layout.layout_progress_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.llInfo, 4);
        viewsWithIds.put(R.id.tvDriverName, 5);
        viewsWithIds.put(R.id.llCall, 6);
        viewsWithIds.put(R.id.btnCallUser, 7);
        viewsWithIds.put(R.id.llMap, 8);
        viewsWithIds.put(R.id.tvEmpty, 9);
        viewsWithIds.put(R.id.llDisableView, 10);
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
