package com.food.kwikfood.merchant.activity.account;

import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.activity.notifications.NotificationActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    /** Opens the Account tab of the running app. */
    private View accountTab() throws Exception {
        main = StandIn.mainActivity();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionAccount);
        waitFor(() -> main.findViewById(R.id.btnLogout) != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).requireView();
    }

    private Intent tap(View tab, int id) {
        tab.findViewById(id).performClick();
        return nextStarted(main);
    }

    @Test
    public void profileShowsAndTheButtonsOpenTheirScreens() throws Exception {
        View tab = accountTab();
        TextView name = tab.findViewById(R.id.tvUserName);
        waitFor(() -> "Sam Merchant".contentEquals(name.getText()));
        assertEquals(State.EMAIL, ((TextView) tab.findViewById(R.id.tvEmail)).getText().toString());
        waitFor(() -> ((ImageView) tab.findViewById(R.id.ivUserImage)).getDrawable() != null);

        assertEquals(NotificationActivity.class.getName(), tap(tab, R.id.btnNotifications).getComponent().getClassName());
        Intent reviews = tap(tab, R.id.btnReviews);
        assertEquals(CommonActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(102, reviews.getIntExtra("view_type", 0));
        Intent mine = tap(tab, R.id.btnBalance);
        assertEquals(103, mine.getIntExtra("view_type", 0));
        assertEquals(0, mine.getIntExtra("wallet_type", -1));
        assertEquals("$40.00", mine.getStringExtra("wallet_amount"));
        Intent restaurant = tap(tab, R.id.btnRestaurantWallet);
        assertEquals(103, restaurant.getIntExtra("view_type", 0));
        assertEquals(1, restaurant.getIntExtra("wallet_type", -1));
        assertEquals("$1250.50", restaurant.getStringExtra("wallet_amount"));
    }

    @Test
    public void logoutEndsTheSessionAtTheServerAndOpensLogin() throws Exception {
        View tab = accountTab();
        Intent login = tap(tab, R.id.btnLogout);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(server.state().calls.contains("logout"));
        assertTrue(server.state().tokens.isEmpty());
        assertEquals("", KwikfoodUtils.getToken(main));
    }

    @Test
    public void aFailedProfileShowsTheRetryPanelWhoseRetryReloadsIt() throws Exception {
        server.state().failNext("myAccount", State.ERROR, "Down for maintenance");
        View tab = accountTab();
        View panel = tab.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.retryButton).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        TextView name = tab.findViewById(R.id.tvUserName);
        waitFor(() -> "Sam Merchant".contentEquals(name.getText()));
    }
}
