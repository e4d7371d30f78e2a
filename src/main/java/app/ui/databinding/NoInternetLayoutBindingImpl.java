/*
 * Binds the offline notice layout, which declares no variables, so its binding pass only clears a
 * dirty flag. The views are found once by mapping the tree into six slots and are passed to the
 * parent, and then the root is tagged with this binding. The three binding methods share the dirty
 * flag under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class NoInternetLayoutBindingImpl extends NoInternetLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 stays free for the root, and the five ids fill slots 1 to 5. The private constructor
    // reads them back by this numbering, for example retryButton from slot 3.
    viewIdMap.put(R.id.noInternetImage2, 1);
    viewIdMap.put(R.id.noInternetImage, 2);
    viewIdMap.put(R.id.retryButton, 3);
    viewIdMap.put(R.id.secondaryText, 4);
    viewIdMap.put(R.id.mainTitle, 5);
  }
  /**
   * Every bit set means work is pending until the constructor's invalidateAll replaces the value
   * with 1 and the first binding pass clears it to 0.
   */
  private long dirtyBits = -1;

  public NoInternetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // Six slots: the root plus five mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includeMap, viewIdMap));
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
    // Schedules a later pass that ends in executeBindings; setting the flag by itself does not
    // start one.
    requestRebind();
  }

  private NoInternetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    );
    // The base constructor has already stored llNoInternet from slot 0, so it is not null here.
    this.llNoInternet.setTag(null);
    setRootTag(root);
    // rebind.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
