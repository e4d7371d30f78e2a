/*
 * Builds the login binding from nine mapped slots: the root FrameLayout at 0, an included progress
 * layout at 1, and seven views found by id at 2 to 8. The included binding is tied to this one.
 * After handling this binding's own dirty flag, which is its only state, invalidateAll,
 * executeBindings and hasPendingBindings each pass through to it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBindingImpl extends LoginBinding {
    /**
     * Sized to the nine binding slots; the static block fills in the single include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray viewsWithIds;

    private final LayoutProgressNewBinding progressLayout;

    private final FrameLayout root;

    private long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Example of the mapping: R.id.btnLogin is mapped to 7, so bindings[7] is cast to Button
        // and passed first.
        super(component, root, 0, (Button) bindings[7], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (FrameLayout) bindings[8], (LinearLayout) bindings[2]);
        this.progressLayout = (LayoutProgressNewBinding) bindings[1];
        // Makes this binding the parent of the included progress binding.
        setContainedBinding(this.progressLayout);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name.
        setRootTag(root);
        // Must come after progressLayout is assigned, because invalidateAll also invalidates it.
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
        // Pending work in the included progress layout also counts as pending for this binding.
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
        // Declares layout_progress_new as included in the view at slot 0, with its binding stored
        // at slot 1.
        includes.setIncludes(0, new String[]{"layout_progress_new"}, new int[]{1}, new int[]{R.layout.layout_progress_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llRoot, 2);
        viewsWithIds.put(R.id.inputLayoutEmail, 3);
        viewsWithIds.put(R.id.etUserName, 4);
        viewsWithIds.put(R.id.inputLayoutPassword, 5);
        viewsWithIds.put(R.id.etPassword, 6);
        viewsWithIds.put(R.id.btnLogin, 7);
        viewsWithIds.put(R.id.llDisableView, 8);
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
