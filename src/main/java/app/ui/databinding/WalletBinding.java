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
 * Binding for fragment_wallet, with two included bindings: toolbar and progressLayout.
 */
public abstract class WalletBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public final LinearLayout btnWithDraw;

    public final ImageView backImage;

    public final RecyclerView listTransactions;

    public final FrameLayout emptyLayout;

    public final FrameLayout llDisableView;

    /**
     * Typed as NoInternetLayoutBinding although named toolbar.
     */
    public final NoInternetLayoutBinding toolbar;

    public final LayoutProgressNewBinding progressLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    public final TextView tvBalance;

    public final TextView tvEmpty;

    public final TextView tvRestaurantName;

    public final TextView dateText;

    public final View view;

    /**
     * appBar and summaryContent are accepted but not stored.
     */
    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout headerLayout, LinearLayout bodyLayout, ImageView backImage,
            RecyclerView transactionList, LinearLayout summaryContent, FrameLayout emptyLayout,
            FrameLayout loadingLayout, NoInternetLayoutBinding toolbar,
            LayoutProgressNewBinding progressLayout, ShimmerFrameLayout shimmerContainer,
            TextView titleText, TextView balanceText, TextView amountText,
            TextView dateText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.btnWithDraw = bodyLayout;
        this.backImage = backImage;
        this.listTransactions = transactionList;
        this.emptyLayout = emptyLayout;
        this.llDisableView = loadingLayout;
        this.toolbar = toolbar;
        // Both includes must be registered as contained so they follow this binding's lifecycle.
        setContainedBinding(this.toolbar);
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
        this.shimmerViewContainer = shimmerContainer;
        this.tvBalance = titleText;
        this.tvEmpty = balanceText;
        this.tvRestaurantName = amountText;
        this.dateText = dateText;
        this.view = divider;
    }

    public static WalletBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_wallet and returns its binding.
        return inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
}
