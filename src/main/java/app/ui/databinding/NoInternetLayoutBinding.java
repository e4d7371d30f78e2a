/*
 * Abstract holder for the offline notice layout, giving callers the root container, an image, the
 * retry button and the secondary text. The subclass passes six views taken from the mapped array,
 * in the order of this constructor's parameters.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NoInternetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNoInternet;

  @NonNull
  public final AppCompatImageView noInternetImage;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView secondaryText;

  protected NoInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, AppCompatTextView mainTitle,
      AppCompatImageView noInternetImage, AppCompatImageView noInternetImage2,
      AppCompatButton retryButton, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named rootLayout is stored under the field name llNoInternet.
    this.llNoInternet = rootLayout;
    this.noInternetImage = noInternetImage;
    this.retryButton = retryButton;
    this.secondaryText = secondaryText;
  }
}
