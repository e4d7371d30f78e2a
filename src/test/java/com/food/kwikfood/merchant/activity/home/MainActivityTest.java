/*
 * Tests MainActivity's bottom navigation. It checks which fragment each tab places in
 * frameContainer, how back steps return to Home and then exit on a second press, and that a
 * recreated activity keeps its selected tab. It also checks that delayed Home steps neither bring
 * Home back nor open the restaurant picker once another tab is showing or the activity is
 * destroyed. shown idles the main looper first, so pending fragment transactions are committed
 * before frameContainer is read.
 */
package com.food.kwikfood.merchant.activity.home;

import static com.food.kwikfood.merchant.StandIn.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.account.AccountFragment;
import com.food.kwikfood.merchant.activity.menu.MenuFragment;
import com.food.kwikfood.merchant.activity.orders.AllOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void theFourTabsShowTheirScreensAndBackLeadsHomeThenOut() throws Exception {
        server();
        MainActivity main = StandIn.mainActivity();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        assertTrue(shown(main) instanceof DashboardFragment);
        tabs.setSelectedItemId(R.id.actionOrders);
        assertTrue(shown(main) instanceof AllOrderFragment);
        tabs.setSelectedItemId(R.id.actionMenu);
        assertTrue(shown(main) instanceof MenuFragment);
        tabs.setSelectedItemId(R.id.actionAccount);
        assertTrue(shown(main) instanceof AccountFragment);

        // Back from a tab other than Home returns to the dashboard and reselects the Home item
        // instead of finishing.
        main.onBackPressed();
        assertTrue(shown(main) instanceof DashboardFragment);
        assertEquals(R.id.actionHome, tabs.getSelectedItemId());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The first back on Home only shows the exit toast. After the 2100 ms idle the next back
        // shows it again instead of finishing. Only a back that promptly follows it finishes the
        // activity.
        assertEquals(main.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRotatedScreenKeepsTheTabItShowedAndBackStillLeadsHome() throws Exception {
        server();
        // login stores a token without going through SplashActivity, so MainActivity is built
        // directly here with no subscription check.
        StandIn.login();
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) rotated.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionOrders);
        assertTrue(shown(rotated.get()) instanceof AllOrderFragment);
        // recreate tears the activity down and rebuilds it from saved state; the rebuilt activity
        // must show the orders fragment and keep the Orders item selected.
        rotated.recreate();
        MainActivity main = rotated.get();
        assertTrue(shown(main) instanceof AllOrderFragment);
        assertEquals(R.id.actionOrders, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        main.onBackPressed();
        assertTrue(shown(main) instanceof DashboardFragment);
        assertEquals(R.id.actionHome, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void theDelayedHomeStepsPassOverAnotherTabOrAClosedScreen() throws Exception {
        server();
        MainActivity main = StandIn.mainActivity();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        // Both calls schedule work for later. Switching to Orders within 100 ms makes that work
        // run while another tab is showing, and it must neither bring Home back nor open the
        // ActionBottomDialog picker.
        main.selectHomeAndRefresh();
        main.refreshDashboardData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tabs.setSelectedItemId(R.id.actionOrders);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(shown(main) instanceof AllOrderFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"));

        // A second activity gets the same delayed calls and is destroyed before they run; the 2100
        // ms idle then lets them fire against the closed screen, and the test requires that this
        // throws nothing.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        closed.get().selectHomeAndRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        closed.get().refreshDashboardData();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // Home and at once another tab: that dashboard is gone before its push token comes.
        tabs.setSelectedItemId(R.id.actionHome);
        tabs.setSelectedItemId(R.id.actionMenu);
        assertTrue(shown(main) instanceof MenuFragment);
    }
}
