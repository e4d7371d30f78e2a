/*
 * Abstract holder for the withdrawal form. The form has a Paypal section and a bank transfer
 * section, each with a toggle row, an arrow icon, an expandable panel, input fields inside text
 * input wrappers, and a submit button. The constructor stores every view the subclass maps, and it
 * registers the embedded progress overlay binding as a child. The static inflate overloads create
 * the whole binding from the layout resource, with the short form supplying the default binding
 * component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class WithdrawAmountBinding extends ViewDataBinding {
  /**
   * The implementation fills this from the view mapped under the btnSubmitBankTrasfer id, slot 34.
   */
  @NonNull
  public final Button btnSubmitBankTransfer;

  @NonNull
  public final Button btnSubmitPaypal;

  /**
   * The toggle rows are LinearLayouts, not buttons; the implementation maps them from slots 15 and
   * 5.
   */
  @NonNull
  public final LinearLayout btnToggleBankTransfer;

  @NonNull
  public final LinearLayout btnTogglePaypal;

  /**
   * Filled from slot 25; the EditText fields below come from odd slots between 9 and 33, each one
   * after its wrapper's slot.
   */
  @NonNull
  public final EditText etAccNumberB;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBAmount;

  @NonNull
  public final EditText etBName;

  @NonNull
  public final EditText etBPhone;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPAmount;

  @NonNull
  public final EditText etPEmail;

  @NonNull
  public final EditText etPPhone;

  /**
   * The two expandable panels come from slots 17 (bank transfer) and 7 (Paypal).
   */
  @NonNull
  public final ExpandableLayout expandableLayoutBankTransfer;

  @NonNull
  public final ExpandableLayout expandableLayoutPaypal;

  @NonNull
  public final TextInputLayout illInputLPhoneB;

  @NonNull
  public final ImageView ivArrowB;

  @NonNull
  public final ImageView ivArrowP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llDisableView;

  /**
   * Each text input wrapper is mapped from the slot just before the EditText it holds, for example
   * llInputLAmount at 8 and etPAmount at 9.
   */
  @NonNull
  public final TextInputLayout llInputLAccNumberB;

  @NonNull
  public final TextInputLayout llInputLAddress;

  @NonNull
  public final TextInputLayout llInputLAmount;

  @NonNull
  public final TextInputLayout llInputLAmountB;

  @NonNull
  public final TextInputLayout llInputLBankNameB;

  @NonNull
  public final TextInputLayout llInputLBranch;

  @NonNull
  public final TextInputLayout llInputLEmail;

  @NonNull
  public final TextInputLayout llInputLIFSC;

  @NonNull
  public final TextInputLayout llInputLNameB;

  @NonNull
  public final TextInputLayout llInputLPhone;

  @Nullable
  public final LayoutProgressNewBinding progressLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBalance;

  /**
   * The parameter order is fixed, because the implementation passes its mapped slots in exactly
   * this sequence. Several parameters drop the L of the field they fill, such as
   * expandableBankTransfer and illInputPhoneB, and the assignments below pair them up.
   */
  protected WithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitBankTransfer, Button btnSubmitPaypal, LinearLayout btnToggleBankTransfer,
      LinearLayout btnTogglePaypal, EditText etAccNumberB, EditText etAddress, EditText etBAmount,
      EditText etBName, EditText etBPhone, EditText etBankName, EditText etBranch,
      EditText etIfscCode, EditText etPAmount, EditText etPEmail, EditText etPPhone,
      ExpandableLayout expandableBankTransfer, ExpandableLayout expandablePaypal,
      TextInputLayout illInputPhoneB, ImageView ivArrowB, ImageView ivArrowP, ImageView ivBack,
      FrameLayout llDisableView, TextInputLayout llInputAccNumberB, TextInputLayout llInputAddress,
      TextInputLayout llInputAmount, TextInputLayout llInputAmountB,
      TextInputLayout llInputBankNameB, TextInputLayout llInputBranch,
      TextInputLayout llInputEmail, TextInputLayout llInputIfsc, TextInputLayout llInputNameB,
      TextInputLayout llInputPhone, LayoutProgressNewBinding progressLayout, LinearLayout llRoot,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitBankTransfer = btnSubmitBankTransfer;
    this.btnSubmitPaypal = btnSubmitPaypal;
    this.btnToggleBankTransfer = btnToggleBankTransfer;
    this.btnTogglePaypal = btnTogglePaypal;
    this.etAccNumberB = etAccNumberB;
    this.etAddress = etAddress;
    this.etBAmount = etBAmount;
    this.etBName = etBName;
    this.etBPhone = etBPhone;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etIfscCode = etIfscCode;
    this.etPAmount = etPAmount;
    this.etPEmail = etPEmail;
    this.etPPhone = etPPhone;
    this.expandableLayoutBankTransfer = expandableBankTransfer;
    this.expandableLayoutPaypal = expandablePaypal;
    this.illInputLPhoneB = illInputPhoneB;
    this.ivArrowB = ivArrowB;
    this.ivArrowP = ivArrowP;
    this.ivBack = ivBack;
    this.llDisableView = llDisableView;
    this.llInputLAccNumberB = llInputAccNumberB;
    this.llInputLAddress = llInputAddress;
    this.llInputLAmount = llInputAmount;
    this.llInputLAmountB = llInputAmountB;
    this.llInputLBankNameB = llInputBankNameB;
    this.llInputLBranch = llInputBranch;
    this.llInputLEmail = llInputEmail;
    this.llInputLIFSC = llInputIfsc;
    this.llInputLNameB = llInputNameB;
    this.llInputLPhone = llInputPhone;
    this.progressLayout = progressLayout;
    // Makes this binding the progress binding's container, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.progressLayout);
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static WithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the withdrawal form resource and returns its binding; the component arrives typed
    // as Object.
    return ViewDataBinding.<WithdrawAmountBinding>inflateInternal(inflater, com.food.kwikfood.merchant.R.layout.fragment_withdraw_amount, root, attachToRoot, component);
  }
}
