/*
 * Gives typed access to every view of the order details screen: header controls, loading
 * placeholders, the product, extra-charge and payment-split lists, totals, notes, and the delivery
 * staff and address sections. A concrete subclass supplies each view by position, and this
 * constructor only stores them. The exception is the no-internet and progress includes, which are
 * registered as contained bindings so they rebind along with this one. Callers create an instance
 * through inflate, which inflates fragemnt_order_details with the default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView btnCallUser;
    /**
     * btnBack holds the view passed as ivBack.
     */
    public final ImageView btnPrint, btnBack;
    /**
     * These take listExtraCharges, listLoading, listOrderPaymentSpilt and listProducts
     * respectively.
     */
    public final RecyclerView extraChargesList, loadingList, paymentSplitList, productList;
    public final LinearLayout addressContainer, bottomContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout deliveryStaffContainer;
    public final FrameLayout disableOverlay;
    public final NoInternetLayoutBinding noInternetInclude;
    public final LinearLayout loadingContainer, orderNotesContainer;
    public final LayoutProgressNewBinding progressInclude;
    public final LinearLayout remainingBalanceContainer;
    /**
     * appBar is the AppBarLayout passed as llRoot, not the root view of the screen.
     */
    public final AppBarLayout appBar;
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * The eleven text views are stored from tvAddress through tvPaymentStatus in parameter order;
     * the remaining balance is held separately as an AppCompatTextView.
     */
    public final TextView addressText, customerNameText, dateTimeText, deliveryStaffText, orderIdText, orderNotesText, orderSubTotalText, orderTotalText, orderTypeText, paymentMethodText, paymentStatusText;
    public final AppCompatTextView remainingBalanceText;

    /**
     * Parameters are positional and many share a type, so a reordering here or in the subclass
     * call silently wires the wrong view to a field.
     */
    protected OrderDetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView btnCallUser, ImageView btnPrint, ImageView ivBack,
                                          RecyclerView listExtraCharges, RecyclerView listLoading, RecyclerView listOrderPaymentSpilt,
                                          RecyclerView listProducts, LinearLayout llAddress, LinearLayout llBottom, CollapsingToolbarLayout llCollapsing, LinearLayout llDeliveryStaff, FrameLayout llDisableView, NoInternetLayoutBinding noInternetView,
                                          LinearLayout llLoading, LinearLayout llOrderNotes, LayoutProgressNewBinding progressView,
                                          LinearLayout llRemainingBalance, AppBarLayout llRoot, ShimmerFrameLayout shimmerViewContainer,
                                          TextView tvAddress, TextView tvCustomerName, TextView tvDateTime, TextView tvDeliveryStaff, TextView tvOrderId, TextView tvOrderNotes, TextView tvOrderSubTotal, TextView tvOrderTotal, TextView tvOrderType, TextView tvPaymentMethod,
                                          TextView tvPaymentStatus, AppCompatTextView tvRemainingBalance
                                    ) {
        // localFieldCount is passed through unchanged; the subclass supplies 2.
        super(bindingComponent, root, localFieldCount);

        this.btnCallUser = btnCallUser;
        this.btnPrint = btnPrint; this.btnBack = ivBack;
        this.extraChargesList = listExtraCharges; this.loadingList = listLoading; this.paymentSplitList = listOrderPaymentSpilt; this.productList = listProducts;
        this.addressContainer = llAddress; this.bottomContainer = llBottom; this.collapsingToolbar = llCollapsing;
        this.deliveryStaffContainer = llDeliveryStaff;
        this.disableOverlay = llDisableView;
        this.noInternetInclude = noInternetView;
        // Registering the include as contained sends its rebind requests through this binding, so
        // both refresh together.
        setContainedBinding(this.noInternetInclude);

        this.loadingContainer = llLoading;
        this.orderNotesContainer = llOrderNotes;
        this.progressInclude = progressView;
        // The progress include is registered the same way, right after its field is set.
        setContainedBinding(this.progressInclude);

        this.remainingBalanceContainer = llRemainingBalance;
        // The appBar field takes the parameter named llRoot.
        this.appBar = llRoot;
        this.shimmerContainer = shimmerViewContainer;
        this.addressText = tvAddress; this.customerNameText = tvCustomerName; this.dateTimeText = tvDateTime;
        this.deliveryStaffText = tvDeliveryStaff; this.orderIdText = tvOrderId; this.orderNotesText = tvOrderNotes; this.orderSubTotalText = tvOrderSubTotal; this.orderTotalText = tvOrderTotal;  this.orderTypeText = tvOrderType; this.paymentMethodText = tvPaymentMethod; this.paymentStatusText = tvPaymentStatus;
        this.remainingBalanceText = tvRemainingBalance;
    }

    @Deprecated
    public static OrderDetailsFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for fragemnt_order_details
        // is a different type.
        return (OrderDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragemnt_order_details, root, attachToRoot, component);
    }

    public static OrderDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null because the view is added to it; with
        // false, root only supplies layout parameters.
        return inflateInternal(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
