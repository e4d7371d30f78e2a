/*
 * Drives MainActivity's pager of today's orders under Robolectric, using the server from
 * StandIn.server(). Each test checks which orders each page lists and what each row's buttons
 * send. The helpers page, orders and row find a pager page by the tag the pager gives it, read
 * order numbers off the laid-out rows, and poll with waitFor until the list settles. Tests then
 * click buttons and check both the screen (dialogs, toasts, visibility) and the server's recorded
 * state and call log. setUp makes a new server before every test, and each test must set main
 * before calling page or row.
 */
package com.food.kwikfood.merchant.activity.home;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * A 4000dp-tall screen lets RecyclerView lay out every row as a child, which orders and row depend
 * on because they only read children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TodayAllOrdersFragmentTest {
    /**
     * Replaced in setUp before every test, so order and call-log changes never leak between tests.
     */
    private StandInServer server;
    /**
     * Assigned by each test once the activity is up; page and row read it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** The list of page 0 All, 1 Preparing, 2 Completed or 3 Cancelled, made current. */
    private RecyclerView page(int position) {
        // The home fragment in frameContainer owns the pager, so the page fragments live in its
        // child fragment manager.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // A one-element array lets the lambda hand the found fragment out, since a lambda can only
        // capture effectively final locals.
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            ((ViewPager) main.findViewById(R.id.ViewPager)).setCurrentItem(position, false);
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
            // page. A page only exists once the pager has reached it, so setCurrentItem runs
            // inside the poll with no smooth scroll.
            page[0] = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":" + position);
            // The view must exist too, or requireView below would throw.
            return page[0] != null && page[0].getView() != null;
        });
        // Every page has its own listTodayAllOrders, so the lookup is scoped to this page's view.
        return page[0].requireView().findViewById(R.id.listTodayAllOrders);
    }

    /**
     * Reads tvOrderNo of each laid-out child and drops its first character, so "#1001" becomes
     * "1001"; rows not laid out are missing from the result.
     */
    private static List<String> orders(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.tvOrderNo)).getText().toString().substring(1));
        return ids;
    }

    /** The row of the order on the page, once the page shows it. */
    private View row(int page, String id) {
        // Waits for the id and also for a child per adapter item, so that the child index found
        // below matches the row. page(page) is called afresh each time because the page can be
        // rebuilt between polls.
        waitFor(() -> orders(page(page)).contains(id) && page(page).getChildCount() == page(page).getAdapter().getItemCount());
        RecyclerView list = page(page);
        return list.getChildAt(orders(list).indexOf(id));
    }

    private String dialogMessage() {
        // isShowing matters because getLatestDialog can still return an older, dismissed dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing here keeps a later dialogMessage call from taking this dialog as the one
        // still showing.
        dialog.dismiss();
        return text;
    }

    /** Lets MainActivity.refreshDashboardData's delay pass. */
    private static void afterReload() {
        // Advances the main looper by one simulated second, running every Runnable posted with a
        // delay up to that.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pagesShowTheirOrdersAnEmptyTextAndTheStripReloads() throws Exception {
        // Moving order 1005 to restaurant 102 before the activity starts keeps it off every page,
        // so none of the expected lists below contain 1005.
        server.state().order("1005").restaurantId = 102;
        main = StandIn.mainActivity();
        // Waits for 1001 and a fully laid-out All page, so the exact list comparison that follows
        // is stable.
        row(0, "1001");
        assertEquals(List.of("1001", "1006", "1002", "1003", "1004"), orders(page(0)));
        assertEquals(List.of("1006", "1002", "1003"), orders(page(1)));
        // The Completed page loads on its own request, so it is polled rather than asserted at
        // once.
        waitFor(() -> orders(page(2)).equals(List.of("1004")));
        RecyclerView cancelled = page(3);
        // tvEmpty is a sibling of the list, reached through its parent; it shows on the Cancelled
        // page because that page has no orders.
        waitFor(() -> ((View) cancelled.getParent()).findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // Each of the four pages asks for its own listing; the check uses >= because reloads can
        // add more calls.
        assertTrue(server.state().calls.stream().filter("orderListing"::equals).count() >= 4);

        View strip = row(0, "1001").findViewById(R.id.llReload);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.GONE, row(0, "1006").findViewById(R.id.llReload).getVisibility());
        // The first dashboard call comes from startup, so a count of 2 shows the strip's reload
        // sent exactly one more.
        strip.findViewById(R.id.btnReload).performClick();
        afterReload();
        waitFor(() -> server.state().calls.stream().filter("dashboard"::equals).count() == 2);
    }

    @Test
    public void acceptThenMealReadyThenDelivered() throws Exception {
        main = StandIn.mainActivity();
        row(0, "1001").findViewById(R.id.btnAccept).performClick();
        assertEquals("Order #1001 accepted", dialogMessage());
        // Accepting sets processStatus to 1 on the server. The reload afterwards moves 1001 onto
        // page 1, where the next step looks for it.
        assertEquals(1, server.state().order("1001").processStatus);
        afterReload();

        row(1, "1001").findViewById(R.id.btnMealReady).performClick();
        waitFor(() -> "Meal of order #1001 is ready".equals(ShadowToast.getTextOfLatestToast()));
        // Meal ready reports through a toast rather than a dialog, and sets deliveryStatus to 6.
        assertEquals(6, server.state().order("1001").deliveryStatus);
        waitFor(() -> row(1, "1001").findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE);
        afterReload();

        // Delivered appears on 1001 only after the reload; order 1002 on the same page keeps it
        // hidden.
        waitFor(() -> row(1, "1001").findViewById(R.id.btnDelivered).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(1, "1002").findViewById(R.id.btnDelivered).getVisibility());
        row(1, "1001").findViewById(R.id.btnDelivered).performClick();
        assertEquals("Order #1001 delivered", dialogMessage());
        // Delivery sets processStatus to 3. After the reload 1001 is listed on page 2 and not on
        // page 3.
        assertEquals(3, server.state().order("1001").processStatus);
        afterReload();
        row(2, "1001");
        assertFalse(orders(page(3)).contains("1001"));
        assertEquals(2, ShadowDialog.getShownDialogs().size()); // each message once, reloads or not
    }

    @Test
    public void rejectAndCancelAskForAReason() throws Exception {
        main = StandIn.mainActivity();
        row(0, "1001").findViewById(R.id.btnReject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.reject_order), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1001", ((TextView) dialog.findViewById(R.id.tvOrderId)).getText().toString());
        // OK with an empty reason only shows a toast; no cancel call reaches the server.
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(main.getString(R.string.error_cancellation_reason), ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().calls.contains("changeOrderStatusCancel"));
        ((TextView) dialog.findViewById(R.id.etReason)).setText("Too busy");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Order #1001 cancelled", dialogMessage());
        assertEquals("Too busy", server.state().order("1001").cancelReason);
        // A cancelled order stays on the All page with its status text changed; contentEquals
        // compares the CharSequence without building a String.
        waitFor(() -> main.getString(R.string.cancelled).contentEquals(((TextView) row(0, "1001").findViewById(R.id.tvStatus)).getText()));

        // Cancel on a Preparing row uses the same reason dialog, titled cancel_order instead, and
        // ends with processStatus 4.
        row(1, "1006").findViewById(R.id.btnOrderCancel).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.cancel_order), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        ((TextView) dialog.findViewById(R.id.etReason)).setText("No driver");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Order #1006 cancelled", dialogMessage());
        assertEquals(4, server.state().order("1006").processStatus);
    }

    @Test
    public void assignDriverPicksFromTheRestaurantsStaff() throws Exception {
        // Set before the activity starts, so the restaurant data loaded at startup already carries
        // it.
        server.state().restaurant(101).deliveryBy = 1;
        main = StandIn.mainActivity();
        row(1, "1006").findViewById(R.id.btnAssignOrder).performClick();
        // The driver dialog may be built after the click returns, so the test waits for its list
        // to exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listDrivers) != null);
        RecyclerView drivers = ShadowDialog.getLatestDialog().findViewById(R.id.listDrivers);
        waitFor(() -> drivers.getChildCount() == 2);
        assertEquals("Ria Rider", ((TextView) drivers.getChildAt(1).findViewById(R.id.tvDriverName)).getText().toString());
        // Picking the second driver stores their id as the string "8" on the order and reports it
        // in a toast.
        drivers.getChildAt(1).performClick();
        waitFor(() -> "Order #1006 assigned to Ria Rider".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8", server.state().order("1006").staffId);
        afterReload();
        // After the reload the row offers tracking in place of assigning.
        waitFor(() -> row(1, "1006").findViewById(R.id.btnTrackDriver).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(1, "1006").findViewById(R.id.btnAssignOrder).getVisibility());
    }
}
