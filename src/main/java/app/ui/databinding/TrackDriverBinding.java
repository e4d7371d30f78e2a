/*
 * Abstract binding for fragment_track_driver. Its constructor keeps the call button, back icon,
 * overlay frame, included progress binding and driver name as public fields, and makes the
 * progress binding a child of this one. The static inflate methods inflate the layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class TrackDriverBinding extends ViewDataBinding {
    public final AppCompatImageView btnCallUser;

    public final ImageView ivBack;

    public final FrameLayout overlayLayout;

    public final LayoutProgressNewBinding progressLayout;

    public final TextView driverName;

    protected TrackDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnCallUser, ImageView ivBack, LinearLayout llCall,
            FrameLayout llDisableView, LinearLayout llInfo, FrameLayout llMap,
            LayoutProgressNewBinding progressLayout, TextView tvDriverName, TextView tvEmpty,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUser = btnCallUser;
        this.ivBack = ivBack;
        // overlayLayout receives the llDisableView parameter, and driverName below receives
        // tvDriverName.
        this.overlayLayout = llDisableView;
        this.progressLayout = progressLayout;
        // Links the included progress binding to this binding as its parent;
        // TrackDriverBindingImpl relies on this field when it invalidates and executes bindings.
        setContainedBinding(this.progressLayout);
        this.driverName = tvDriverName;
    }

    public static TrackDriverBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates R.layout.fragment_track_driver through
        // inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrackDriverBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_track_driver, root, attachToRoot, component);
    }
}
