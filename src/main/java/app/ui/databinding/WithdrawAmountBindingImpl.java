/*
 * Binds the withdrawal form, whose only dynamic part is the embedded progress overlay. Mapping
 * fills a 36-slot array: the root frame in slot 0, the progress binding in slot 1, and 34
 * id-mapped views in slots 2 to 35, numbered in the order of the map entries. The private
 * constructor hands these to the parent in its parameter order and keeps the root frame. The run,
 * check and invalidate methods pass the call on to the progress binding after handling the local
 * dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class WithdrawAmountBindingImpl extends WithdrawAmountBinding {

  private static final ViewDataBinding.IncludedLayouts includeMap =  new ViewDataBinding.IncludedLayouts(36);

  private static final SparseIntArray viewIdMap;

  static {
    // Group 0 puts the progress overlay directly in the root, in slot 1.
    includeMap.setIncludes(0, new String[] {"layout_progress_new"}, new int[] {1}, new int[] {com.food.kwikfood.merchant.R.layout.layout_progress_new});

    viewIdMap = new SparseIntArray();
    // Slots follow entry order, so the Paypal views take 5 to 14 and the bank transfer views take
    // 15 to 34; the constructor indexes by this numbering.
    viewIdMap.put(com.food.kwikfood.merchant.R.id.ivBack, 2);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llRoot, 3);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.tvBalance, 4);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.btnTogglePaypal, 5);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.ivArrowP, 6);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.expandableLayoutPaypal, 7);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLAmount, 8);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etPAmount, 9);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLEmail, 10);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etPEmail, 11);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLPhone, 12);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etPPhone, 13);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.btnSubmitPaypal, 14);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.btnToggleBankTransfer, 15);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.ivArrowB, 16);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.expandableLayoutBankTransfer, 17);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLAmountB, 18);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etBAmount, 19);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.illInputLPhoneB, 20);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etBPhone, 21);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLNameB, 22);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etBName, 23);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLAccNumberB, 24);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etAccNumberB, 25);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLBankNameB, 26);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etBankName, 27);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLAddress, 28);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etAddress, 29);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLBranch, 30);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etBranch, 31);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llInputLIFSC, 32);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.etIfscCode, 33);
    // Slot 34 feeds the parent's btnSubmitBankTransfer field, which is the first view argument of
    // the constructor.
    viewIdMap.put(com.food.kwikfood.merchant.R.id.btnSubmitBankTrasfer, 34);
    viewIdMap.put(com.food.kwikfood.merchant.R.id.llDisableView, 35);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;
  /**
   * -1 until the constructor's invalidateAll sets it to 2; executeBindings clears it to 0.
   */
  private long dirtyBits = -1;

  public WithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // 36 slots: the root, the progress binding and 34 mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, includeMap, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyBits = 0L;
    }
    // The progress overlay runs its own pending work as part of this pass.
    ViewDataBinding.executeBindingsOn(progressLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    // Pending work in the progress binding counts as pending for the whole form, even when the
    // local flag is 0.
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report work until the next pass.
      dirtyBits = 2;
    }
    // The child is invalidated before this binding schedules its own rebind.
    progressLayout.invalidateAll();
    requestRebind();
  }

  private WithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class is told of one local field. The arguments run in the parent's parameter
    // order, so slots are read out of sequence: slot 34 comes first, and the progress binding from
    // slot 1 comes near the end.
    super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[17]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (LayoutProgressNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
    );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the mapping tag on the root frame, which is held only by this class, before
    // setRootTag tags the root.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // rebind.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the form declares no variables for this binding to
        // accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change reported for the tracked local field never marks this binding
        // dirty.
        return false;
    }
}
