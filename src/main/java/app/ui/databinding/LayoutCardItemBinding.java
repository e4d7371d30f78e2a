/*
 * Abstract binding for a card item showing a title, a sale label, a currency and a value, with a
 * custom progress bar and two inner LinearLayouts. The constructor keeps seven views as public
 * fields. The inflate methods build it from the card item layout, using DataBindingUtil's default
 * component when none is given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.utils.CustomProgressBar;

public abstract class LayoutCardItemBinding extends ViewDataBinding {
  public final LinearLayout llRight;

  public final LinearLayout llSubRoot;

  public final CustomProgressBar seekbarProgress;

  public final TextView tvCurrency;

  public final TextView tvSale;

  public final TextView tvTitle;

  public final TextView tvValue;

  protected LayoutCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRight, LinearLayout llRoot, LinearLayout llSubRoot,
      CustomProgressBar seekbarProgress, TextView tvCurrency, TextView tvSale, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.llSubRoot = llSubRoot;
    this.seekbarProgress = seekbarProgress;
    this.tvCurrency = tvCurrency;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public static LayoutCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates R.layout.layout_card_item through inflateInternal.
   */
  @Deprecated
  public static LayoutCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.layout_card_item, root, attachToRoot, component);
  }
}
