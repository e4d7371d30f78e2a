/*
 * Concrete web-view screen binding whose four-slot array holds the root at 0, the progress include
 * at 1, the WebView at 2 and the overlay at 3. Invalidation, pending checks and execution are each
 * forwarded to the progress binding. This binding's own flag only marks that a pass is due.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentAddMoneyWebviewBindingImpl extends FragmentAddMoneyWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Non-zero means a pass is pending; -1 covers the window before invalidateAll sets it at the end
   * of the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_progress_new"}, new int[] {1}, new int[] {R.layout.layout_progress_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.llDisableView, 3);
  }

  public FragmentAddMoneyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAddMoneyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: the overlay, bindings[3], comes first to match the
    // base constructor.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (app.ui.databinding.LayoutProgressNewBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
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
    // Invalidating the child here means a later pending check or execution pass includes the
    // progress layout as well.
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
