/*
 * Abstract holder for the order cancel layout, exposing the title, the order id, the reason input
 * and two buttons. The static inflate overloads build it from the layout resource. The short
 * overload fills in the library's default binding component and delegates to the long one, which
 * has the library inflate the resource and return the matching binding subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class OrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  protected OrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etReason, TextView tvOrderId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etReason = etReason;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component has been set, and the long
    // overload accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<OrderCancelBinding>inflateInternal(inflater, R.layout.layout_order_cancel, root, attachToRoot, component);
  }
}
