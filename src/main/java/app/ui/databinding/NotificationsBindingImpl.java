/*
 * Binds the notifications screen, which embeds two child layouts: a progress overlay and the
 * offline notice. The include map tells mapping to create child bindings in slots 1 and 2, while
 * plain views fill slots 3 to 6. The private constructor registers both children, and the methods
 * that run, check or invalidate binding work each pass the call on to them after handling their
 * own dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class NotificationsBindingImpl extends NotificationsBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap =
      new ViewDataBinding.IncludedLayouts(7);
  private static final SparseIntArray viewIdMap;
  static {
    // Group 0 means both includes sit directly in the root view; the slot array puts the progress
    // binding in slot 1 and the offline notice binding in slot 2.
    includeMap.setIncludes(0, 
        new String[] {"layout_progress_new", "no_internet_layout"},
        new int[] {1, 2},
        new int[] {R.layout.layout_progress_new, R.layout.no_internet_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 3);
    viewIdMap.put(R.id.listNotifications, 4);
    viewIdMap.put(R.id.tvEmpty, 5);
    viewIdMap.put(R.id.llDisableView, 6);
  }

  private final FrameLayout rootFrame;
  private final NoInternetLayoutBinding noInternetLayout;
  private final LayoutProgressNewBinding progressLayout;
  private long dirtyBits = -1;

  public NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // Seven slots: the root, two child bindings and four mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includeMap, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyBits = 0L;
    }
    // Children run their own pending work here, so one pass on this binding refreshes the whole
    // screen.
    ViewDataBinding.executeBindingsOn(progressLayout);
    ViewDataBinding.executeBindingsOn(noInternetLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    // Reports pending if either child still has work, even when this binding's own flag is clear.
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    if (noInternetLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 1;
    }
    // Children are invalidated before this binding asks for its own rebind pass.
    progressLayout.invalidateAll();
    noInternetLayout.invalidateAll();
    requestRebind();
  }

  private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
    );
    this.progressLayout = (LayoutProgressNewBinding) bindings[1];
    // Makes this binding the child's container, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.progressLayout);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the mapping tag on the root frame, which is held only by this class.
    this.rootFrame.setTag(null);
    this.noInternetLayout = (NoInternetLayoutBinding) bindings[2];
    setContainedBinding(this.noInternetLayout);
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
