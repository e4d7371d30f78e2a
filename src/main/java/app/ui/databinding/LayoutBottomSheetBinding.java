/*
 * Abstract binding for a bottom-sheet layout that holds a single RecyclerView of restaurants as a
 * public field. The static inflate methods create it from the bottom-sheet layout resource. The
 * three-argument form looks up DataBindingUtil's default component and passes it to the deprecated
 * four-argument form.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;

public abstract class LayoutBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView listRestaurants;

  protected LayoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRestaurants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRestaurants = listRestaurants;
  }

  public static LayoutBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.layout_bottom_sheet, root, attachToRoot, component);
  }
}
