/*
 * Robolectric tests for the Orders tab of MainActivity, reached through the bottom navigation with
 * a restaurant set. Each test opens the tab with openOrdersTab, waits on the fragment's order list
 * and counts allOrderListing calls on server.state() to tell how many pages were fetched. They
 * cover row contents and status colour, paging to 18 orders with no fetch after the last page, a
 * reused view holder moving from the footer to an order, an empty or failed load with retry, a
 * view made again that keeps its orders, and logout on a forbidden reply.
 */
package com.food.kwikfood.merchant.activity.orders;

import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.text;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;
import com.food.kwikfood.merchant.activity.orders.adapter.OrderListAdapter;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Json;
import standin.server.State;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AllOrderFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        main = StandIn.mainActivityWithRestaurant();
    }

    private AllOrderFragment openOrdersTab() {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionOrders);
        // The tab switch replaces the fragment asynchronously, so the cast waits until
        // frameContainer holds an AllOrderFragment.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AllOrderFragment);
        return (AllOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /**
     * Keeps the order of the orders, so comparing two of these lists also catches reordering and
     * duplicates.
     */
    private static List<String> ids(List<NewOrder> orders) {
        List<String> ids = new ArrayList<>();
        for (NewOrder order : orders) ids.add(order.getOrder_id());
        return ids;
    }

    /**
     * Every page fetch adds one entry, failed ones and retries included.
     */
    private int listings() {
        return Collections.frequency(server.state().calls, "allOrderListing");
    }

    @Test
    public void ordersLoadPageByPageAsTheListScrollsAndARowOpensTheOrder() {
        AllOrderFragment fragment = openOrdersTab();
        RecyclerView list = main.findViewById(R.id.listAllOrder);
        // Also waits for a laid-out child so that row 0 can be read.
        waitFor(() -> fragment.getOrders().size() >= 10 && list.getChildCount() > 0);
        assertEquals("Green Bowl", ((TextView) main.findViewById(R.id.tvRestaurantName)).getText().toString());

        View row = list.getChildAt(0);
        State.Order first = server.state().order("1001");
        assertEquals("#1001", text(row, R.id.tvOrderNumber));
        assertEquals(first.address, text(row, R.id.tvAddress));
        // The price is formatted with Json.money, so it must match the server's total of order
        // 1001 to the cent.
        assertEquals(Json.money(first.total()), text(row, R.id.tvPrice));
        assertEquals(main.getString(R.string.pending), text(row, R.id.tvStatus));
        // A pending order's status label has a plain color_waiting background, read here as a
        // ColorDrawable.
        assertEquals(ContextCompat.getColor(main, R.color.color_waiting),
                ((ColorDrawable) row.findViewById(R.id.tvStatus).getBackground()).getColor());
        assertEquals(main.getString(R.string.on) + " " + KwikfoodUtils.formatDateTime(first.date), text(row, R.id.tvDateTime));
        assertEquals("2 " + main.getString(R.string.items), text(row, R.id.tvItems));

        // Position 9 is the last of the first page of 10, and reaching it fetches page two; 18 in
        // all means page two adds 8.
        list.scrollToPosition(9);
        waitFor(() -> fragment.getOrders().size() == 18);
        list.scrollToPosition(17);
        // The scroll to position 17 makes a third listing call, yet the count stays 18, so that
        // call brings no new orders.
        waitFor(() -> listings() == 3);
        list.scrollToPosition(0);
        list.scrollToPosition(17);
        // Gives the looper one more pass so any extra fetch from the scroll back to the end would
        // show in the count checked next.
        waitFor(() -> true);
        assertEquals(3, listings());
        assertEquals(18, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(main);
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("view_type", 0));
        assertEquals("1001", next.getStringExtra("order_id"));
    }

    @Test
    public void aHolderThatShowedTheViewAllFooterShowsTheOrderItIsBoundToNext() {
        AllOrderFragment fragment = openOrdersTab();
        RecyclerView list = main.findViewById(R.id.listAllOrder);
        waitFor(() -> fragment.getOrders().size() >= 10);
        // A separate adapter built on the fragment's orders with these arguments; its last
        // position is the view-all footer, as the first assertion confirms.
        OrderListAdapter adapter = new OrderListAdapter(main, fragment.getOrders(), true, null);
        OrderListAdapter.OrderViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, holder.getBinding().viewAllLayout.getVisibility());
        // Rebinding the same holder from the footer to position 0 must show ordersLayout again and
        // hide viewAllLayout, which holder reuse depends on.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getBinding().ordersLayout.getVisibility());
        assertEquals(View.GONE, holder.getBinding().viewAllLayout.getVisibility());
        assertEquals("#1001", text(holder.itemView, R.id.tvOrderNumber));
    }

    @Test
    public void noOrdersShowTheEmptyTextAndAFailureShowsARetryPanelThatReloads() {
        // Removes restaurant 101's orders so the retried listing is empty, while the first call is
        // set to fail.
        server.state().orders.removeIf(o -> o.restaurantId == 101);
        server.state().failNext("allOrderListing", State.ERROR, "Try again");
        openOrdersTab();
        View panel = main.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.retryButton).performClick();
        // The panel hides right after the tap, before any reply comes.
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> main.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.listAllOrder).getVisibility());
        // Two calls: the failed one and the retry.
        assertEquals(2, listings());
    }

    @Test
    public void aFailedLaterPageShowsARetryPanelThatReloadsFromPageOneAndPagesOnAfterIt() {
        AllOrderFragment fragment = openOrdersTab();
        RecyclerView list = main.findViewById(R.id.listAllOrder);
        waitFor(() -> fragment.getOrders().size() == 10 && list.getChildCount() > 0);
        // Set after page one, so the page-two fetch started by the scroll to position 9 is the one
        // that fails.
        server.state().failNext("allOrderListing", State.ERROR, "Try again");
        list.scrollToPosition(9);
        View panel = main.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        synchronized (server.state()) { // no reply until the list is scrolled back up
            main.findViewById(R.id.retryButton).performClick();
            list.scrollBy(0, -100_000);
        }
        // Back to exactly 10 orders, so the retry replaced the list from page one instead of
        // adding to it.
        waitFor(() -> fragment.getOrders().size() == 10 && list.getChildCount() > 0);
        assertEquals("#1001", text(list.getChildAt(0), R.id.tvOrderNumber));
        list.scrollToPosition(9);
        waitFor(() -> fragment.getOrders().size() == 18);
        // 4 calls: page one, the failed page two, the retried page one, then page two.
        assertEquals(4, listings());
    }

    @Test
    public void aViewMadeAgainAfterTwoPagesShowsTheSameOrdersOnceInANewAdapter() {
        AllOrderFragment fragment = openOrdersTab();
        RecyclerView first = main.findViewById(R.id.listAllOrder);
        waitFor(() -> fragment.getOrders().size() == 10 && first.getChildCount() > 0);
        first.scrollToPosition(9);
        waitFor(() -> fragment.getOrders().size() == 18);
        List<String> before = ids(fragment.getOrders());
        // Detaching and attaching destroys and makes again the fragment's view while keeping the
        // same fragment and its order list.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView list = main.findViewById(R.id.listAllOrder);
        // Allows the new view to fetch again; the asserts then show the 18 orders appear once, in
        // the same order, in the new adapter.
        waitFor(() -> listings() >= 4 && fragment.getOrders().size() >= 18);
        waitFor(() -> true);
        assertEquals(before, ids(fragment.getOrders()));
        assertEquals(18, list.getAdapter().getItemCount());
    }

    @Test
    public void aForbiddenReplyLogsOut() {
        // With FORBIDDEN on the first listing, the tab must open login, toast the server's
        // message, clear the token and finish MainActivity.
        server.state().failNext("allOrderListing", State.FORBIDDEN, "Session expired");
        openOrdersTab();
        assertEquals(NewLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertEquals("", KwikfoodUtils.getToken(main));
        assertTrue(main.isFinishing());
    }
}
