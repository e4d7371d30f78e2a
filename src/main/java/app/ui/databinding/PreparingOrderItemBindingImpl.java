/*
 * Concrete binding for the preparing-order row. The static block gives each of nineteen ids a slot
 * from 1 to 19, so with the root at 0 mapBindings fills twenty slots. The private constructor
 * casts the slots to their view types and passes them in base-constructor order. No variables or
 * observed fields exist, so setVariable rejects every id, onFieldChange never marks a change, and
 * a binding pass only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public class PreparingOrderItemBindingImpl extends PreparingOrderItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llReload, 1);
    sViewsWithIds.put(R.id.btnReload, 2);
    sViewsWithIds.put(R.id.tvOrderNo, 3);
    sViewsWithIds.put(R.id.tvDateTime, 4);
    sViewsWithIds.put(R.id.tvStatus, 5);
    sViewsWithIds.put(R.id.tvLabelDriver, 6);
    sViewsWithIds.put(R.id.llDriverArriveProgress, 7);
    sViewsWithIds.put(R.id.tvDriverTime, 8);
    sViewsWithIds.put(R.id.tvAddress, 9);
    sViewsWithIds.put(R.id.tvAmount, 10);
    sViewsWithIds.put(R.id.tvItemName, 11);
    sViewsWithIds.put(R.id.llButtons, 12);
    sViewsWithIds.put(R.id.btnMealReady, 13);
    sViewsWithIds.put(R.id.ivCheck, 14);
    sViewsWithIds.put(R.id.textMeal, 15);
    sViewsWithIds.put(R.id.btnTrackDriver, 16);
    sViewsWithIds.put(R.id.btnAssignOrder, 17);
    sViewsWithIds.put(R.id.btnDelivered, 18);
    sViewsWithIds.put(R.id.btnOrderCancel, 19);
  }

  public PreparingOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Twenty slots, the root plus nineteen ids; adding an id to sViewsWithIds needs this count
    // raised to match, or mapBindings indexes past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private PreparingOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the base parameters, not the slots: btnAssignOrder comes from slot 17,
    // btnDelivered from 18, btnMealReady from 13, and so on down to tvStatus from 5.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.Button) bindings[19]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping so the tag is left free; setRootTag then stores this
    // binding on the root so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use to write it, so it stays consistent across threads.
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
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
