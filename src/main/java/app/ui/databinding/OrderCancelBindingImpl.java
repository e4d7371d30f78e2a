/*
 * Binds the order cancel layout, which has no variables, so binding only keeps up a dirty flag.
 * The root LinearLayout and the five mapped views are found once in a six-slot array. The five go
 * to the parent and the root stays here, and the three binding methods share the flag under the
 * instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class OrderCancelBindingImpl extends OrderCancelBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots follow the order of the entries: title 1, order id 2, reason 3, cancel 4, OK 5. The
    // constructor relies on this numbering.
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvOrderId, 2);
    viewIdMap.put(R.id.etReason, 3);
    viewIdMap.put(R.id.btnCancel, 4);
    viewIdMap.put(R.id.btnOk, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings returns it to 0.
   */
  private long dirtyBits = -1;

  public OrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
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
    requestRebind();
  }

  private OrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects cancel (slot 4), OK (5), reason (3), order id (2) and title (1), in that
    // order.
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapping tag before the root is tagged with this binding.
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
