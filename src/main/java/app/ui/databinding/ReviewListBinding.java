/*
 * Abstract binding for fragment_review_list. It exposes the back button, review list, disable
 * overlay, shimmer placeholder, empty-state label and the included progress and no-internet
 * bindings. The constructor stores its arguments and registers both includes through
 * setContainedBinding. The undeprecated three-argument inflate fills in DataBindingUtil's default
 * component and calls the deprecated overload, which inflates fragment_review_list via
 * inflateInternal.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public abstract class ReviewListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView listReviews;

  public final FrameLayout llDisableView;

  public final NoInternetLayoutBinding noInternetLayout;

  public final LayoutProgressNewBinding progressLayout;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TextView tvEmpty;

  /**
   * Parameter order is fixed: a subclass passing views positionally must follow it, including
   * llRoot between progressLayout and shimmerViewContainer.
   */
  protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView listReviews, FrameLayout llDisableView,
      NoInternetLayoutBinding noInternetLayout, LayoutProgressNewBinding progressLayout,
      LinearLayout llRoot, ShimmerFrameLayout shimmerViewContainer, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listReviews = listReviews;
    this.llDisableView = llDisableView;
    this.noInternetLayout = noInternetLayout;
    // Each include is registered right after its field is set, so both are linked to this binding
    // before the constructor returns.
    setContainedBinding(this.noInternetLayout);
    this.progressLayout = progressLayout;
    setContainedBinding(this.progressLayout);
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmpty = tvEmpty;
  }

  public static ReviewListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static ReviewListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while fragment_review_list produces a ReviewListBinding subclass.
    return (ReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
  }
}
