/*
 * Abstract binding for the add-money screen: back icon, balance text, amount field in a text-input
 * wrapper, an add button and an included progress layout with its own binding. The constructor
 * stores the views kept as public fields and registers the progress binding as contained. The
 * static inflate methods build an instance from the add-money layout resource.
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

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddMoneyBinding extends ViewDataBinding {
  public final Button btnAddMoney;

  public final EditText etAmount;

  public final TextInputLayout inputLayoutAddMoney;

  public final ImageView ivBack;

  public final LayoutProgressNewBinding progressLayout;

  public final TextView tvBalance;

  protected FragmentAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMoney, EditText etAmount, TextInputLayout inputLayoutAddMoney,
      ImageView ivBack, LinearLayout llBalance, FrameLayout llDisableView,
      LayoutProgressNewBinding progressLayout, TextView tvBalance, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoney = btnAddMoney;
    this.etAmount = etAmount;
    this.inputLayoutAddMoney = inputLayoutAddMoney;
    this.ivBack = ivBack;
    this.progressLayout = progressLayout;
    // Links the included binding to this one, so a rebind the included one requests is routed
    // through this parent.
    setContainedBinding(this.progressLayout);
    this.tvBalance = tvBalance;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, then delegates to the four-argument
   * overload.
   */
  public static FragmentAddMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_add_money, root, attachToRoot, component);
  }
}
