/*
 * Abstract binding for the progress layout included by other screens; it exposes the Lottie
 * animation view as a public field set by its constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutProgressNewBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  protected LayoutProgressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
