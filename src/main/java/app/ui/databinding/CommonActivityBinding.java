package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout exposes a single FrameLayout; subclasses supply it from their
 * mapped views.
 */
public abstract class CommonActivityBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected CommonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
