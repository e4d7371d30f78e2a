/*
 * Abstract binding for fragment_menu_item. It exposes the menu-item list, the disable overlay, the
 * shimmer placeholder, the empty-state text and the two included bindings for progress and
 * no-internet. The constructor stores what the subclass passes and registers both includes with
 * setContainedBinding as children of this binding. Inflation goes through inflateInternal with
 * fragment_menu_item.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public abstract class FragmentMenuItemBinding extends ViewDataBinding {
    public final RecyclerView listMenuItem;
    public final FrameLayout disableLayout;
    public final NoInternetLayoutBinding noInternetLayout;
    public final LayoutProgressNewBinding progressLayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TextView emptyText;
    /**
     * The recyclerView argument becomes listMenuItem and shimmerContainer becomes
     * shimmerViewContainer; parameter order must match the casts in FragmentMenuItemBindingImpl.
     */
    protected FragmentMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout llContent, android.widget.FrameLayout disableLayout, NoInternetLayoutBinding noInternetLayout, LayoutProgressNewBinding progressLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerContainer, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMenuItem = recyclerView;
        this.disableLayout = disableLayout;
        this.noInternetLayout = noInternetLayout;
        setContainedBinding(this.noInternetLayout);
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.shimmerViewContainer = shimmerContainer;
        this.emptyText = emptyText;
    }

    /**
     * Deprecated overload that lets the caller pass a binding component, possibly null, which is
     * handed to inflateInternal along with the layout id.
     */
    @Deprecated
    public static FragmentMenuItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (FragmentMenuItemBinding) inflateInternal(inflater, R.layout.fragment_menu_item,
            root, attachToRoot, component);
    }
    public static FragmentMenuItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
