/*
 * Drives MainActivity's Account tab against the test server. It covers the profile fields and the
 * screens its buttons start, logout, and recovery after a failed profile request. setUp resets the
 * server before each test. accountTab then logs in, waits for Home to store a restaurant, selects
 * the Account item and waits for the top loader to hide. open and row are static helpers: one
 * returns the built screen that a tap starts, the other a laid-out list row.
 */
package com.food.kwikfood.merchant.activity.account;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.activity.notifications.NotificationActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** The app on its Account tab, opened once Home has stored the restaurant, with the profile reply in. */
    public static MainActivity accountTab() throws Exception {
        MainActivity main = StandIn.mainActivityWithRestaurant();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionAccount);
        // llTopLoader turning GONE marks the profile reply as handled, whether it failed or
        // succeeded. The null check covers the moments before the account layout is inflated.
        waitFor(() -> main.findViewById(R.id.llTopLoader) != null && main.findViewById(R.id.llTopLoader).getVisibility() == View.GONE);
        return main;
    }

    /** The screen that a tap on the view starts. */
    public static CommonActivity open(Activity from, int view) {
        from.findViewById(view).performClick();
        // nextStarted only yields the recorded Intent; building CommonActivity from it is what
        // runs the started screen.
        return Robolectric.buildActivity(CommonActivity.class, nextStarted(from)).setup().get();
    }

    /** The row that the list shows at that position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Each poll advances the looper by 20 ms so the scroll and layout can finish, since the
        // holder stays null until the row is bound.
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Under Robolectric a click only records the started Intent, so the tap returns that
        // Intent rather than a running screen.
        return nextStarted(main);
    }

    @Test
    public void profileShowsAndTheButtonsOpenTheirScreens() throws Exception {
        main = accountTab();
        assertEquals("Sam Merchant", ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(State.EMAIL, ((TextView) main.findViewById(R.id.tvEmail)).getText().toString());
        // The image arrives asynchronously, so the drawable is polled for rather than asserted at
        // once.
        waitFor(() -> ((ImageView) main.findViewById(R.id.ivUserImage)).getDrawable() != null);

        assertEquals(NotificationActivity.class.getName(), tap(R.id.btnNotifications).getComponent().getClassName());
        Intent reviews = tap(R.id.btnReviews);
        assertEquals(CommonActivity.class.getName(), reviews.getComponent().getClassName());
        // view_type picks the CommonActivity page: 102 for reviews and 103 for a wallet. A wallet
        // also carries wallet_type (0 from btnBalance, 1 from btnRestaurantWallet) and its
        // formatted amount.
        assertEquals(102, reviews.getIntExtra("view_type", 0));
        Intent mine = tap(R.id.btnBalance);
        assertEquals(103, mine.getIntExtra("view_type", 0));
        assertEquals(0, mine.getIntExtra("wallet_type", -1));
        assertEquals("$40.00", mine.getStringExtra("wallet_amount"));
        Intent restaurant = tap(R.id.btnRestaurantWallet);
        assertEquals(103, restaurant.getIntExtra("view_type", 0));
        assertEquals(1, restaurant.getIntExtra("wallet_type", -1));
        assertEquals("$1250.50", restaurant.getStringExtra("wallet_amount"));
    }

    @Test
    public void logoutEndsTheSessionAtTheServerAndOpensLogin() throws Exception {
        main = accountTab();
        Intent login = tap(R.id.btnLogout);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // Both sides of the session end: the server saw a logout call and holds no tokens, and the
        // locally stored token is empty.
        assertTrue(server.state().calls.contains("logout"));
        assertTrue(server.state().tokens.isEmpty());
        assertEquals("", KwikfoodUtils.getToken(main));
    }

    @Test
    public void aFailedProfileShowsTheRetryPanelWhoseRetryReloadsIt() throws Exception {
        // failNext fails only the next myAccount call, so the request made by the retry gets the
        // normal profile.
        server.state().failNext("myAccount", State.ERROR, "Down for maintenance");
        main = accountTab();
        View panel = main.findViewById(R.id.llNoInternet);
        assertEquals(View.VISIBLE, panel.getVisibility());
        main.findViewById(R.id.retryButton).performClick();
        // The panel hides as soon as the click is handled, before the reload's reply arrives, so
        // no wait is needed here.
        assertEquals(View.GONE, panel.getVisibility());
        TextView name = main.findViewById(R.id.tvUserName);
        waitFor(() -> "Sam Merchant".contentEquals(name.getText()));
    }
}
