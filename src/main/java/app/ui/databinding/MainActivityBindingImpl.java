/*
 * Binds the main screen layout, which declares no variables or observable fields, so its binding
 * work is only the upkeep of a dirty flag. The public constructor maps the inflated tree into a
 * three-slot array, and the private constructor hands those views to the parent and tags the root
 * with this binding. executeBindings, hasPendingBindings and invalidateAll share the dirty flag
 * under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includeMap = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Keys are view ids and values are array slots; slot 0 is kept for the root, so
        // frameContainer lands in slot 1 and bottomNavigation in slot 2.
        viewIdMap.put(R.id.frameContainer, 1);
        viewIdMap.put(R.id.bottomNavigation, 2);
    }

    /**
     * Starts with every bit set (-1) so a new binding reports pending work; the constructor's
     * invalidateAll then narrows it to 1, and the first binding pass clears it to 0.
     */
    private long dirtyBits = -1;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root plus the two mapped ids; the layout has no included layouts,
        // so the include map is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includeMap, viewIdMap));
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

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Clears the tag the root carried for mapping, before setRootTag attaches this binding to
        // it.
        this.rootLayout.setTag(null);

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
