/*
 * Abstract binding for fragment_wallet that exposes the wallet's buttons, transaction list,
 * balance and title text, empty and disable overlays, shimmer container and two included bindings
 * as public fields. The constructor copies each view it keeps into its field, in places under a
 * new name, and registers both included bindings as children of this one. The static inflate
 * methods inflate the layout and return its binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_wallet, with two included bindings: noInternetLayout and progressLayout.
 */
public abstract class WalletBinding extends ViewDataBinding {
    public final LinearLayout btnAddMoney;

    public final LinearLayout btnWithDraw;

    public final ImageView ivBack;

    /**
     * Filled from the transactionList constructor parameter.
     */
    public final RecyclerView listTransactions;

    /**
     * Receives the emptyLayout FrameLayout; tvEmpty below is a separate TextView.
     */
    public final FrameLayout emptyLayout;

    public final FrameLayout llDisableView;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LayoutProgressNewBinding progressLayout;

    /**
     * Filled from the shimmerContainer parameter.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public final TextView tvBalance;

    public final TextView tvEmpty;

    public final TextView tvRestaurantName;

    public final TextView tvTitle;

    /**
     * A plain View taken from the last constructor parameter.
     */
    public final View view;

    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout btnAddMoney, LinearLayout btnWithDraw, ImageView ivBack,
            RecyclerView transactionList, LinearLayout summaryContent, FrameLayout emptyLayout,
            FrameLayout llDisableView, NoInternetLayoutBinding noInternetLayout,
            LayoutProgressNewBinding progressLayout, ShimmerFrameLayout shimmerContainer,
            TextView tvBalance, TextView tvEmpty, TextView tvRestaurantName,
            TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.btnWithDraw = btnWithDraw;
        this.ivBack = ivBack;
        this.listTransactions = transactionList;
        this.emptyLayout = emptyLayout;
        this.llDisableView = llDisableView;
        this.noInternetLayout = noInternetLayout;
        // Sets this binding as the parent of the included no-internet binding; progressLayout gets
        // the same treatment below.
        setContainedBinding(this.noInternetLayout);
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.shimmerViewContainer = shimmerContainer;
        this.tvBalance = tvBalance;
        this.tvEmpty = tvEmpty;
        this.tvRestaurantName = tvRestaurantName;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public static WalletBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers of inflate need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_wallet and returns the binding built for it, typed as
        // WalletBinding.
        return inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
}
