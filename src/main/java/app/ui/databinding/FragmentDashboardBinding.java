/*
 * Abstract binding for fragment_dashboard. Its constructor takes the ViewPager, tabs, balance and
 * restaurant views in a fixed order that the subclass must follow, and it passes only the
 * component, root and field count upward. Inflation goes through inflateInternal with
 * fragment_dashboard, and the three-argument overload supplies the default component.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    /**
     * Parameter order matters: FragmentDashboardBindingImpl casts mapped slots in exactly this
     * sequence, starting with the ViewPager from slot 12.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager ViewPager, android.widget.LinearLayout btnChangeRestaurant, android.widget.Button btnWithdraw, androidx.recyclerview.widget.RecyclerView listCards, android.widget.FrameLayout llDisableView, com.food.kwikfood.merchant.utils.SwitchCompat switchRestaurant, com.google.android.material.tabs.TabLayout tabs, android.widget.TextView tvBalance, android.widget.TextView tvCurrencySymbol, android.widget.TextView tvRestaurantName, android.widget.TextView tvRestaurantStatus) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static FragmentDashboardBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (FragmentDashboardBinding) inflateInternal(inflater, R.layout.fragment_dashboard,
            root, attachToRoot, component);
    }
    public static FragmentDashboardBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
