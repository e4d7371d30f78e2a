/*
 * Abstract data-binding base for the connection-error layout; it forwards the binding component,
 * root view and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConnectionErrorBinding extends ViewDataBinding {
    protected ConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTest) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
