/*
 * Holds typed references to the account screen's views, so callers can reach them without
 * findViewById. A concrete subclass finds each view and passes it into the constructor by
 * position. The two included layouts are kept as their own bindings and registered as contained,
 * so refreshing this binding refreshes them too. Callers get an instance through inflate, which
 * inflates fragment_account with the default binding component.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;

public abstract class AccountFragmentBinding extends ViewDataBinding {
    public final LinearLayout btnLogout,btnBalance,btnRestaurantWallet,btnNotifications,restaurantsButton,btnReviews;
    public final ImageView backButton,userImage;
    public final FrameLayout llDisableView;
    public final NoInternetLayoutBinding noInternetInclude;
    public final LayoutProgressNewBinding progressInclude;
    public final LinearLayout llTopHeader;
    public final ShimmerFrameLayout llTopLoader;
    public final TextView tvEmail, tvUserName;

    /**
     * Arguments are matched by position only. Swapping two views of the same type, such as the six
     * LinearLayout buttons, still compiles but wires the wrong view to a field. The mapping is by
     * parameter name, for example balanceButton to btnBalance and walletButton to
     * btnRestaurantWallet, not by field declaration order.
     */
    protected AccountFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout balanceButton, LinearLayout logoutButton, LinearLayout notificationsButton,LinearLayout walletButton, LinearLayout restaurantsButton,LinearLayout reviewsButton, ImageView backButton, ImageView userImage,
                                      FrameLayout disableOverlay, NoInternetLayoutBinding noInternetInclude, LayoutProgressNewBinding progressInclude,
                                      LinearLayout headerContainer, ShimmerFrameLayout shimmerLoader,
                                      TextView textView3, TextView emailText, TextView userNameText,
                                      View view5, View view6, View view7, View view8, View view9
                                      ) {
        super(bindingComponent, root, localFieldCount);

        this.btnBalance = balanceButton;this.btnLogout = logoutButton;this.btnNotifications = notificationsButton;this.btnRestaurantWallet = walletButton;this.restaurantsButton = restaurantsButton;this.btnReviews = reviewsButton;
        this.backButton = backButton;this.userImage = userImage;
        this.llDisableView = disableOverlay;
        this.noInternetInclude = noInternetInclude;
        // Registering the include as contained sends its rebind requests through this binding, so
        // this binding and its includes refresh together.
        setContainedBinding(this.noInternetInclude);
        this.progressInclude = progressInclude;
        setContainedBinding(this.progressInclude);

        this.llTopHeader = headerContainer;
        this.llTopLoader = shimmerLoader;
        this.tvEmail = emailText; this.tvUserName = userNameText;
         }

    @Deprecated
    public static AccountFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding registered for fragment_account is this type; if it is not,
        // this throws ClassCastException.
        return (AccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, so root must then be
        // non-null. With false, root only supplies layout parameters.
        return inflateInternal(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
