/*
 * Binds one notification row layout with four text views and no variables. Mapping puts the root
 * LinearLayout in slot 0 and the texts in slots 1 to 4, and the private constructor hands the
 * texts to the parent in its own argument order. A dirty flag guarded by the instance lock records
 * whether a binding pass is due.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class NotificationRowBindingImpl extends NotificationRowBinding {

    private static final ViewDataBinding.IncludedLayouts includeMap = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvOrderId, 1);
        viewIdMap.put(R.id.tvDate, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvMessage, 4);
    }

    private long dirtyBits = -1;
    /**
     * The root view is kept here because the parent constructor takes only the four texts; it is
     * read from slot 0.
     */
    private final LinearLayout rootLayout;

    public NotificationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root and four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeMap, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

    private NotificationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects them, which is 3, 1, 2, 4
        // and not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because this row has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
