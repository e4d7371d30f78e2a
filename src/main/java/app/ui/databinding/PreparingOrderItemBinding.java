/*
 * Abstract binding for an in-preparation order row. It has text for the order number, date,
 * status, driver label and time, address, amount and item name, plus action buttons and a
 * meal-ready control made of a LinearLayout, a check icon and a button. The constructor stores all
 * nineteen views as public final fields. The inflate methods build it from the preparing-order
 * item layout, the short form supplying DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class PreparingOrderItemBinding extends ViewDataBinding {
  public final Button btnAssignOrder;

  public final Button btnDelivered;

  /**
   * Typed as a LinearLayout although named like a button, so casting it to Button fails.
   */
  public final LinearLayout btnMealReady;

  public final Button btnOrderCancel;

  /**
   * Also a LinearLayout despite the btn prefix, and distinct from the llReload container.
   */
  public final LinearLayout btnReload;

  public final Button btnTrackDriver;

  public final ImageView ivCheck;

  public final LinearLayout llButtons;

  /**
   * A FrameLayout, unlike the other ll-prefixed fields here, which are LinearLayouts.
   */
  public final FrameLayout llDriverArriveProgress;

  public final LinearLayout llReload;

  public final Button textMeal;

  public final TextView tvAddress;

  public final TextView tvAmount;

  public final TextView tvDateTime;

  public final TextView tvDriverTime;

  public final TextView tvItemName;

  public final TextView tvLabelDriver;

  public final TextView tvOrderNo;

  public final TextView tvStatus;

  protected PreparingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAssignOrder, Button btnDelivered, LinearLayout btnMealReady, Button btnOrderCancel,
      LinearLayout btnReload, Button btnTrackDriver, ImageView ivCheck, LinearLayout llButtons,
      FrameLayout llDriverArriveProgress, LinearLayout llReload, Button textMeal, TextView tvAddress,
      TextView tvAmount, TextView tvDateTime, TextView tvDriverTime, TextView tvItemName,
      TextView tvLabelDriver, TextView tvOrderNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssignOrder = btnAssignOrder;
    this.btnDelivered = btnDelivered;
    this.btnMealReady = btnMealReady;
    this.btnOrderCancel = btnOrderCancel;
    this.btnReload = btnReload;
    this.btnTrackDriver = btnTrackDriver;
    this.ivCheck = ivCheck;
    this.llButtons = llButtons;
    this.llDriverArriveProgress = llDriverArriveProgress;
    this.llReload = llReload;
    this.textMeal = textMeal;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDriverTime = tvDriverTime;
    this.tvItemName = tvItemName;
    this.tvLabelDriver = tvLabelDriver;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }

  public static PreparingOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreparingOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_preparing_order_item; the resource name differs from the class name, so
    // searching by class name will not find the layout file.
    return inflateInternal(inflater, R.layout.layout_preparing_order_item, root, attachToRoot, component);
  }
}
