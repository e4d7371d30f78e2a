/*
 * Abstract view holder for the main screen layout that gives callers the coordinator root, while
 * the subclass supplies the views the library has already found in the inflated tree.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNv, FrameLayout containerFl, CoordinatorLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }
}
