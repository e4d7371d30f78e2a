/*
 * Concrete all-orders binding whose root holds an included no-internet layout with its own
 * binding. mapBindings fills eight slots: the root at 0, an inner LinearLayout at 1, the include
 * at 2 and five id-mapped views at 3 to 7. The included binding is registered as contained, and it
 * is invalidated, checked for pending work and executed together with this one.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class FragmentAllOrdersBindingImpl extends FragmentAllOrdersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Binding of the included no-internet layout; it is not exposed publicly and is reached only
   * through this class's lifecycle methods.
   */
  private final NoInternetLayoutBinding mboundView01;

  /**
   * Slot 1 has no entry in sViewsWithIds, yet it is read as a LinearLayout and its tag is cleared
   * like the root's.
   */
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"no_internet_layout"}, new int[] {2}, new int[] {R.layout.no_internet_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvRestaurantName, 4);
    sViewsWithIds.put(R.id.shimmerViewContainer, 5);
    sViewsWithIds.put(R.id.listAllOrder, 6);
    sViewsWithIds.put(R.id.tvEmpty, 7);
  }

  public FragmentAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (app.ui.databinding.NoInternetLayoutBinding) bindings[2];
    // Linking the include makes its rebind requests go through this binding.
    setContainedBinding(mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(mboundView01);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Invalidated before requestRebind so the scheduled pass sees the include as pending and
    // rebinds it.
    mboundView01.invalidateAll();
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
