package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_common binding, whose layout exposes a single FrameLayout; the subclass
 * supplies it from its mapped views.
 */
public abstract class CommonActivityBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected CommonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the subclass passes slot 0, which is the root view itself.
        this.frame = frame;
    }
}
