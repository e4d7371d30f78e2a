/*
 * Shows a restaurant's orders page by page. onActivityCreated resets paging to page 1 with no
 * orders, observes the view model's result and asks AllOrdersViewModel for the first page. An
 * EndlessScrollListener asks for later pages while hasMore is true. Each successful reply is
 * appended to orders and shown through one OrderListAdapter built over that shared list. A first
 * result with no orders shows the empty text, a forbidden status logs out, and errors show a retry
 * panel that resets paging and reloads. Tapping an order opens CommonActivity for that order id.
 */
package com.food.kwikfood.merchant.activity.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.common.CommonNewFragment;
import com.food.kwikfood.merchant.activity.common.model.MyResponse;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;
import com.food.kwikfood.merchant.activity.home.model.Restaurant;
import com.food.kwikfood.merchant.activity.orders.adapter.OrderListAdapter;
import com.food.kwikfood.merchant.activity.orders.listener.OrderEventHandler;
import com.food.kwikfood.merchant.activity.orders.model.OrderListing;
import com.food.kwikfood.merchant.activity.orders.viewmodel.AllOrdersViewModel;
import com.food.kwikfood.merchant.utils.AppConstants;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.food.kwikfood.merchant.utils.EndlessScrollListener;
import com.food.kwikfood.merchant.utils.StatusCodes;

import com.food.kwikfood.merchant.R;
import app.ui.databinding.FragmentAllOrdersBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AllOrderFragment extends CommonNewFragment implements OrderEventHandler {
    /**
     * Maps view ids to views found under the current root. It is emptied in onDestroyView so that
     * lookups for the next view search that view's root.
     */
    private HashMap viewCache;
    /**
     * Built by showOrders over orders once per view; null means the next showOrders builds a new
     * one.
     */
    private OrderListAdapter adapter;
    /**
     * Page number last requested, starting at 1; it is sent to the view model as a string.
     */
    private int currentPage;
    private LinearLayoutManager layoutManager;
    /**
     * Cleared when a page comes back empty after orders were loaded; while it is false, the scroll
     * listener requests nothing.
     */
    private boolean hasMore;
    /**
     * The view model's value at the moment of observing, matched by reference in onResponse.
     */
    private MyResponse<?> staleResponse;
    /**
     * Created in the constructor and resolved on the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    /**
     * Shows the retry panel with its image fading in, and sets the panel's secondary text from
     * KwikfoodUtils.getNetworkErrorMessage.
     */
    private final void showNoInternet(String errorText) {
        LinearLayoutCompat noInternetLayout = (LinearLayoutCompat) this.findCachedView(R.id.llNoInternet);
        Intrinsics.checkExpressionValueIsNotNull(noInternetLayout, "llNoInternet");
        noInternetLayout.setVisibility(View.VISIBLE);
        // Alpha goes from 0 to 1 over 6000 ms and restarts without end, so the image keeps fading
        // in while the panel is visible.
        AlphaAnimation loadAnimation = new AlphaAnimation(0.0F, 1.0F);
        loadAnimation.setDuration(6000L);
        loadAnimation.setRepeatMode(Animation.RESTART);
        loadAnimation.setRepeatCount(Animation.INFINITE);
        AppCompatImageView noInternetImage = (AppCompatImageView) this.findCachedView(R.id.noInternetImage);
        Intrinsics.checkExpressionValueIsNotNull(noInternetImage, "noInternetImage");
        noInternetImage.setAnimation(loadAnimation);
        AppCompatTextView secondaryText = (AppCompatTextView) this.findCachedView(R.id.secondaryText);
        Intrinsics.checkExpressionValueIsNotNull(secondaryText, "secondaryText");
        secondaryText.setText(KwikfoodUtils.getNetworkErrorMessage(getActivity()));
        ((AppCompatButton) this.findCachedView(R.id.retryButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A retry hides the panel, shows the shimmer and sets page 1 with hasMore true
                // before the orders are cleared and reloaded.
                LinearLayoutCompat layout = (LinearLayoutCompat) AllOrderFragment.this.findCachedView(
                        R.id.llNoInternet);
                Intrinsics.checkExpressionValueIsNotNull(layout, "llNoInternet");
                layout.setVisibility(View.GONE);
                AllOrderFragment.startShimmer(AllOrderFragment.this);
                AllOrderFragment.setCurrentPage(AllOrderFragment.this, 1);
                AllOrderFragment.setHasMore(AllOrderFragment.this, true);
                // The adapter is taken off the list before the orders are cleared, so no row stays
                // on screen that the list no longer holds, and dropped, so showOrders builds a
                // fresh one over the empty list.
                ((RecyclerView) AllOrderFragment.this.findCachedView(R.id.listAllOrder)).setAdapter(null);
                AllOrderFragment.this.getOrders().clear();
                AllOrderFragment.setAdapter(AllOrderFragment.this, null);
                AllOrdersViewModel viewModel =
                        AllOrderFragment.accessViewModel(AllOrderFragment.this);
                Restaurant restaurant = KwikfoodUtils.getRestaurant(AllOrderFragment.this.getActivity());
                // The id stays null when no restaurant is stored or it has no id; the request is
                // made either way.
                String restaurantId = null;
                if (restaurant != null) {
                    Integer id = restaurant.getRestaurant_id();
                    if (id != null) {
                        restaurantId = String.valueOf(id.intValue());
                    }
                }

                viewModel.loadAllOrders(restaurantId, String.valueOf(AllOrderFragment.
                        accessCurrentPage(AllOrderFragment.this)));
                // A fresh scroll listener counts the pages again from the first one.
                AllOrderFragment.this.attachScrollListener();
            }
        });
    }

    /**
     * Called after the page's orders are already appended to orders; list is that page alone. If
     * nothing is loaded at all, it shows the empty text and returns with hasMore unchanged. For
     * example, if page 3 comes back with 0 orders after 40 were loaded, orders.size() is 40 and
     * list is empty, so hasMore turns false and later scrolls request nothing.
     */
    private final void showOrders(List<NewOrder> list) {
        if (this.orders.size() == 0) {
            setEmptyState(true);
            return;
        }
        // an empty page after loaded orders means there is nothing more to load
        if (this.orders.size() > 0 && list != null && list.size() == 0) {
            KwikfoodUtils.logDebug("list empty");
            this.hasMore = false;
        }
        setEmptyState(false);
        // The first call for a view builds the adapter over the same orders list, so later appends
        // need only notifyDataSetChanged.
        if (this.adapter == null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            this.adapter = new OrderListAdapter(activity, this.orders, false, null);
            // The fragment is the adapter's OrderEventHandler, so taps arrive at onOrderEvent.
            this.adapter.setActionListener(this);
            RecyclerView listAllOrder = (RecyclerView) this.findCachedView(R.id.listAllOrder);
            Intrinsics.checkExpressionValueIsNotNull(listAllOrder, "listAllOrder");
            listAllOrder.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderEvent(NewOrder newOrder) {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("order_id", newOrder != null ? newOrder.getOrder_id() : null);
        intent.putExtra("view_type", 100);
        startActivity(intent);

    }

    @Override
    public void onMessage(String message) {
        // Delegates to the interface's default message handling.
        OrderEventHandler.OrderEventDefaults.onMessageDefault(this, message);
    }

    /**
     * Accumulates every page since the last reset. It is shared by reference with the adapter, so
     * it is cleared in place and never replaced.
     */
    private List<NewOrder> orders = new ArrayList<>();

    public final List<NewOrder> getOrders() {
        return this.orders;
    }

    @Override
    public void onResponse(MyResponse<?> response) {
        // Responses arriving after the fragment is detached are dropped, and so is the one the view
        // model kept from before the view was made again.
        if (!this.isAdded() || response == this.staleResponse) {
            return;
        }
        // Every reply that gets this far ends the loading shimmer, whether it carries an error or
        // orders.
        this.hideShimmer();
        // An error reply logs the throwable's message and shows the retry panel without touching
        // orders or the page number.
        if ((response != null ? response.getError() : null) != null) {
            Throwable error = response.getError();
            if (error == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            KwikfoodUtils.logError(error.getMessage());
            this.showNoInternet(this.getString(R.string.text_somthing_wrong));
            return;
        }
        Integer tag;
        if (response != null) {
            tag = response.getTag();
        } else {
            tag = null;
        }
        // Only replies tagged ALL_ORDERS_TAG are handled; any other tag only hides the shimmer.
        if (tag != null && tag.intValue() == AppConstants.ALL_ORDERS_TAG) {
            OrderListing orderList = (OrderListing) response.getBody();
            if (orderList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // On success, the restaurant name is refreshed, the page's orders are appended, and
            // showOrders gets that same page to judge whether more follow.
            if (orderList.getStatus() == StatusCodes.INSTANCE.getSuccessCode()) {
                TextView restaurantName =
                        (TextView) this.findCachedView(R.id.tvRestaurantName);
                Intrinsics.checkExpressionValueIsNotNull(restaurantName, "tvRestaurantName");
                Restaurant restaurant = KwikfoodUtils.getRestaurant(this.getActivity());
                restaurantName.setText(restaurant != null ? restaurant.getRestaurant_name() : null);
                OrderListing.Data data = orderList.getData();
                List<NewOrder> newOrders;
                if (data != null) {
                    newOrders = data.getOrder_list();
                } else {
                    newOrders = null;
                }
                // A success reply without data or order_list ends in a NullPointerException.
                if (newOrders == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.orders.addAll(newOrders);
                this.showOrders(orderList.getData().getOrder_list());
            } else if (orderList.getStatus() == StatusCodes.INSTANCE.getForbiddenCode()) {
                KwikfoodUtils.
                        showLongToast(this.getActivity(), orderList.getMsg(), true);
                KwikfoodUtils.logout(this.getActivity());
            } else {
                // Any other status shows the retry panel.
                this.showNoInternet(null);
            }
        }
    }


    /**
     * Switches between the list and the empty text, so after each call exactly one of them is
     * visible.
     */
    public final void setEmptyState(boolean show) {
        RecyclerView listAllOrder;
        if (show) {
            listAllOrder = (RecyclerView) this.findCachedView(R.id.listAllOrder);
            Intrinsics.checkExpressionValueIsNotNull(listAllOrder, "listAllOrder");
            listAllOrder.setVisibility(View.GONE);
            TextView emptyText = (TextView) this.findCachedView(R.id.tvEmpty);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "tvEmpty");
            emptyText.setVisibility(View.VISIBLE);
        } else {
            listAllOrder = (RecyclerView) this.findCachedView(R.id.listAllOrder);
            Intrinsics.checkExpressionValueIsNotNull(listAllOrder, "listAllOrder");
            listAllOrder.setVisibility(View.VISIBLE);
            TextView emptyText = (TextView) this.findCachedView(R.id.tvEmpty);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "tvEmpty");
            emptyText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model's last reply is redelivered on observe; it is skipped, as the list
        // reloads from page 1 below.
        this.staleResponse = getViewModel().getResult().getValue();
        // Observation is tied to the view's lifecycle owner, so each remade view registers again
        // here.
        getViewModel().getResult().observe(this.getViewLifecycleOwner(), this);
        // Kept in a field because every EndlessScrollListener is built over this layout manager.
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        RecyclerView listAllOrder = (RecyclerView) this.findCachedView(R.id.listAllOrder);
        Intrinsics.checkExpressionValueIsNotNull(listAllOrder, "listAllOrder");
        listAllOrder.setLayoutManager(this.layoutManager);
        ((ImageView) this.findCachedView(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back icon hands off to the activity's back handling while the fragment is
                // attached.
                ComponentActivity activity = AllOrderFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // The shimmer stays visible until onResponse receives a reply.
        this.showShimmer();
        AllOrdersViewModel viewModel = this.getViewModel();
        Restaurant restaurant = KwikfoodUtils.getRestaurant(this.getActivity());
        String restaurantId = null;
        if (restaurant != null) {
            Integer id = restaurant.getRestaurant_id();
            if (id != null) {
                restaurantId = String.valueOf(id.intValue());
            }
        }

        // First page request; a view made again starts from page 1 with no orders too, as its fresh
        // scroll listener does.
        this.currentPage = 1;
        this.hasMore = true;
        this.orders.clear();
        viewModel.loadAllOrders(restaurantId, String.valueOf(this.currentPage));
        this.attachScrollListener();
    }

    private final AllOrdersViewModel getViewModel() {
        return (AllOrdersViewModel) this.viewModelLazy.getValue();
    }

    /**
     * setOnScrollListener holds a single listener, so each call replaces the previous
     * EndlessScrollListener rather than adding another.
     */
    private final void attachScrollListener() {
        RecyclerView listAllOrder = (RecyclerView) this.findCachedView(R.id.listAllOrder);
        listAllOrder.setOnScrollListener(new EndlessScrollListener(this.layoutManager) {

            @Override
            public void onLoadMore(int current_page) {
                KwikfoodUtils.
                        logDebug("current_page : " + current_page);
                if (AllOrderFragment.accessHasMore(AllOrderFragment.this)) {
                    AllOrderFragment.setCurrentPage(AllOrderFragment.this, current_page);
                    AllOrdersViewModel viewModel = AllOrderFragment.
                            accessViewModel(AllOrderFragment.this);
                    Restaurant restaurant = KwikfoodUtils.getRestaurant(AllOrderFragment.this.getActivity());
                    String restaurantId = null;
                    if (restaurant != null) {
                        Integer id = restaurant.getRestaurant_id();
                        if (id != null) {
                            restaurantId = String.valueOf(id.intValue());
                        }
                    }

                    viewModel.loadAllOrders(restaurantId, String.valueOf(AllOrderFragment.
                            accessCurrentPage(AllOrderFragment.this)));
                }

            }
        });
    }

    private final void showShimmer() {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerViewContainer);
        Intrinsics.checkExpressionValueIsNotNull(shimmer, "shimmerViewContainer");
        shimmer.setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.shimmerViewContainer)).startShimmer();
    }

    /**
     * Stops the shimmer animation, then hides its container.
     */
    private final void hideShimmer() {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerViewContainer);
        shimmer.stopShimmer();
        shimmer = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerViewContainer);
        Intrinsics.checkExpressionValueIsNotNull(shimmer, "shimmerViewContainer");
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without attaching to container; the fragment's view is whatever
        // CommonNewFragment.bindView returns for this binding.
        FragmentAllOrdersBinding fragmentAllOrdersBinding = FragmentAllOrdersBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(fragmentAllOrdersBinding,
                "FragmentAllOrdersBinding\u2026flater, container, false)");
        return super.bindView(fragmentAllOrdersBinding);
    }

    public AllOrderFragment() {
        // ownerProducer returns this fragment, so the view model lives in the fragment's own
        // ViewModelStore. It outlives each view, which is why its last result can be stale when a
        // view is made again.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return AllOrderFragment.this;
            }
        };
        this.currentPage = 1;
        this.hasMore = true;

        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AllOrdersViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }

        }, null);
    }

    /**
     * These static helpers read and set the fragment's private state for the anonymous listener
     * classes above.
     */
    public final static AllOrdersViewModel accessViewModel(AllOrderFragment fragment) {
        return fragment.getViewModel();
    }

    public final static boolean accessHasMore(AllOrderFragment fragment) {
        return fragment.hasMore;
    }

    public final static int accessCurrentPage(AllOrderFragment fragment) {
        return fragment.currentPage;
    }

    public final static void
    setAdapter(AllOrderFragment fragment, OrderListAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setHasMore(AllOrderFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
    }


    public static void setCurrentPage(AllOrderFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
    }


    public static void startShimmer(AllOrderFragment fragment) {
        fragment.showShimmer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops lookups from returning views of the destroyed view.
        this.clearViewCache();
        // The adapter belongs to the old list view too; the next view's list gets a new one.
        this.adapter = null;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Looks a view up by its boxed id. With no view yet, getView is null, so it returns null and
     * caches nothing.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but it reads back as absent, so that id is searched
            // again on the next call.
            this.viewCache.put(id, view);
        }

        return view;
    }
}
