/*
 * Abstract binding for an all-orders screen. Its constructor takes a back icon, an order list, a
 * shimmer container and two text views, but it passes only the field count and root to
 * ViewDataBinding and holds no view fields of its own. The static inflate methods create it from
 * the all-orders layout, the short form using DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public abstract class FragmentAllOrdersBinding extends ViewDataBinding {
  protected FragmentAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView listAllOrder, ShimmerFrameLayout shimmerViewContainer,
      TextView tvEmpty, TextView tvRestaurantName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAllOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_all_orders, root, attachToRoot, component);
  }
}
