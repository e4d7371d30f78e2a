/*
 * Abstract binding base with no view fields; its constructor only hands its arguments to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CancelledOrderItemBinding extends ViewDataBinding {
  protected CancelledOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
