/*
 * Abstract binding type for the shimmer loading row layout; inflation resolves that layout's
 * resource through inflateInternal and casts the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class ShimmerLoadingRowBinding extends ViewDataBinding {
  protected ShimmerLoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerLoadingRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static ShimmerLoadingRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding lookup for layout_shimmer_loading_row returns a subclass
    // of this type; otherwise it throws ClassCastException.
    return (ShimmerLoadingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shimmer_loading_row, root, attachToRoot, component);
  }
}
