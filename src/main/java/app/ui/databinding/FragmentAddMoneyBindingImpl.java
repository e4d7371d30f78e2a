/*
 * Concrete add-money binding that also drives an included progress layout. The static block
 * records that the root holds one include, taking slot 1, and assigns slots 2 to 10 to ids, so
 * mapBindings fills an 11-slot array. Each lifecycle call is passed on to the included binding:
 * invalidateAll invalidates it too, and hasPendingBindings reports its pending work.
 * executeBindings runs it after clearing this binding's own flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentAddMoneyBindingImpl extends FragmentAddMoneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Index 0 is the view holding the include, here the root; the include named
    // layout_progress_new goes into slot 1 and is inflated from that layout resource.
    sIncludes.setIncludes(0, new String[] {"layout_progress_new"}, new int[] {1}, new int[] {R.layout.layout_progress_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.llBalance, 4);
    sViewsWithIds.put(R.id.tvBalance, 5);
    sViewsWithIds.put(R.id.inputLayoutAddMoney, 6);
    sViewsWithIds.put(R.id.etAmount, 7);
    sViewsWithIds.put(R.id.btnAddMoney, 8);
    sViewsWithIds.put(R.id.tvText, 9);
    sViewsWithIds.put(R.id.llDisableView, 10);
  }

  public FragmentAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 here, but onFieldChange returns false, so a change on that field
    // never marks this binding dirty.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (app.ui.databinding.LayoutProgressNewBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the included progress binding after this binding's flag is reset, so one
    // executeBindings pass covers both.
    ViewDataBinding.executeBindingsOn(progressLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The child is invalidated before requestRebind so that the scheduled pass finds it pending
    // and executeBindingsOn has work to do.
    progressLayout.invalidateAll();
    requestRebind();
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
