/*
 * Abstract binding type for the empty menu item layout; both inflate paths end in inflateInternal
 * with that layout's resource and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class LayoutEmptyMenuItemBinding extends ViewDataBinding {
  protected LayoutEmptyMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutEmptyMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component from DataBindingUtil,
    // so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static LayoutEmptyMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutEmptyMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_menu_item, root, attachToRoot, component);
  }
}
