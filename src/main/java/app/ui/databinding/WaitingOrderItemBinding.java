/*
 * Abstract base for a waiting order row binding that exposes no views and only forwards its
 * constructor arguments.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WaitingOrderItemBinding extends ViewDataBinding {
    protected WaitingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
