/*
 * Concrete menu item binding: mapBindings fills eight slots, index 0 with the root LinearLayout
 * and 1 to 7 with the views the static map names. The constructor passes them to MenuItemBinding
 * in that class's parameter order rather than in slot order. With no variables, only the dirty
 * flag changes between invalidateAll and executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.utils.SwitchCompat;

public class MenuItemBindingImpl extends MenuItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout root;

    private long dirtyFlags = -1L;

    public MenuItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, includes, viewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // For example, R.id.tvItemName sits at slot 4, so bindings[4] is the fifth argument and
        // ends up in itemName. Slot 1, R.id.viewTop, is passed last as a plain View.
        super(component, root, 0, (TextView) bindings[5], (LinearLayout) bindings[2], (SwitchCompat) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then attaches this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewTop, 1);
        viewsWithIds.put(R.id.llTop, 2);
        viewsWithIds.put(R.id.tvOutOfStockCount, 3);
        viewsWithIds.put(R.id.tvItemName, 4);
        viewsWithIds.put(R.id.itemStatus, 5);
        viewsWithIds.put(R.id.switchStatus, 6);
        viewsWithIds.put(R.id.tvItemDesc, 7);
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
