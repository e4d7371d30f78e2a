/*
 * Abstract binding for fragment_menu. It takes the menu screen's views (ViewPager, availability
 * buttons, search field, restaurant switch and labels) in a fixed parameter order that
 * FragmentMenuBindingImpl follows when it casts mapped slots. Both inflate overloads reach
 * inflateInternal with fragment_menu. The three-argument one supplies DataBindingUtil's default
 * component, and the returned binding is cast to FragmentMenuBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * The ViewPager comes first here although its slot is 9, so parameter order cannot be inferred
     * from slot numbers.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager ViewPager, com.food.kwikfood.merchant.utils.FloatingTextButton btnAvailable, android.widget.LinearLayout btnChangeRes, com.food.kwikfood.merchant.utils.FloatingTextButton btnUnavailable, android.widget.EditText etSearch, android.widget.FrameLayout llDisableView, com.google.android.material.appbar.AppBarLayout llRoot, com.food.kwikfood.merchant.utils.SwitchCompat switchRestaurant, com.google.android.material.tabs.TabLayout tabs, android.widget.TextView tvResStatus, android.widget.TextView tvRestaurantName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static FragmentMenuBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (FragmentMenuBinding) inflateInternal(inflater, R.layout.fragment_menu,
            root, attachToRoot, component);
    }
    public static FragmentMenuBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
