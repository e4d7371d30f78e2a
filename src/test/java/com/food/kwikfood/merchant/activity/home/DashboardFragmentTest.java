/*
 * Tests the Home tab's dashboard against the test server. It covers the balance, cards, restaurant
 * status and push-token upload, the retry panel and a forbidden reply, the withdraw button, the
 * open/closed switch, and changing restaurant. Each test first sets server state, then starts the
 * app with StandIn.mainActivity. It synchronizes by polling with waitFor on visible text or on the
 * server's recorded calls. calls counts an endpoint's hits while holding the server state's lock.
 */
package com.food.kwikfood.merchant.activity.home;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.utils.ActionBottomDialogFragment;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.food.kwikfood.merchant.utils.SwitchCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Json;
import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int calls(String endpoint) {
        synchronized (server.state()) {
            return Collections.frequency(server.state().calls, endpoint);
        }
    }

    private void loaded() throws Exception {
        main = StandIn.mainActivity();
        // The balance text signals that the dashboard reply has been applied; the rest of the
        // screen is read after it.
        waitFor(() -> "$1250.50".equals(text(R.id.tvBalance)));
    }

    @Test
    public void dashboardShowsBalanceCardsAndRestaurantAndSendsThePushTokenOnce() throws Exception {
        loaded();
        assertEquals("$", text(R.id.tvCurrencySymbol));
        assertEquals("$", KwikfoodUtils.getCurrencySymbol(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnWithdraw).getVisibility());
        assertEquals("Green Bowl", text(R.id.tvRestaurantName));
        assertEquals(main.getString(R.string.open), text(R.id.tvRestaurantStatus));
        assertTrue(((SwitchCompat) main.findViewById(R.id.switchRestaurant)).isChecked());
        assertEquals(101, (int) KwikfoodUtils.getRestaurant(main).getRestaurant_id());
        RecyclerView cards = main.findViewById(R.id.listCards);
        // The first card shows the count 6. The second shows order 1004's total as formatted by
        // Json.money, so its expected text follows the seeded order.
        assertEquals("6", ((TextView) cards.getChildAt(0).findViewById(R.id.tvValue)).getText().toString());
        assertEquals(Json.money(server.state().order("1004").total()),
                ((TextView) cards.getChildAt(1).findViewById(R.id.tvValue)).getText().toString());
        // The token upload finishes some time after loading, so it is polled. Afterwards the
        // server holds the Firebase instance token.
        waitFor(() -> KwikfoodUtils.isFcmTokenRegistered(main));
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), server.state().pushToken);
        // Showing the switch's current state must not call either the open or the close endpoint.
        assertEquals(0, calls("markRestauarntOpen") + calls("markRestauarntClose"));

        // Back on Home after another tab: a new dashboard with its order pages, and no second token.
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        tabs.setSelectedItemId(R.id.actionOrders);
        tabs.setSelectedItemId(R.id.actionHome);
        waitFor(() -> {
            RecyclerView page = main.findViewById(R.id.ViewPager).findViewById(R.id.listTodayAllOrders);
            // calls("dashboard") == 2 shows that the reload reached the server. The item count of
            // 6 waits for the today page's list, which exists only once the new pager has built
            // it.
            return calls("dashboard") == 2 && page != null && page.getAdapter().getItemCount() == 6;
        });
        assertEquals(1, calls("saveMerchantToken"));
    }

    @Test
    public void failureShowsTheRetryPanelRetryReloadsAndForbiddenLogsOut() throws Exception {
        server.state().failNext("dashboard", State.ERROR, "Down");
        main = StandIn.mainActivity();
        View panel = main.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // userType 0 takes effect through the retry's reply, which then hides Withdraw even though
        // the balance is positive.
        server.state().userType = 0;
        main.findViewById(R.id.retryButton).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> "$1250.50".equals(text(R.id.tvBalance)));
        assertEquals(View.GONE, main.findViewById(R.id.btnWithdraw).getVisibility());

        server.state().failNext("dashboard", State.FORBIDDEN, "Session expired");
        // The one-second idle lets the forbidden reply be handled; nextStarted then polls until
        // the login screen has been started.
        main.refreshDashboardData();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(NewLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(KwikfoodUtils.hasValidToken(main));
    }

    @Test
    public void anEmptyWalletHidesWithdraw() throws Exception {
        // A zero balance renders as $0 with no decimals, unlike $1250.50, and Withdraw stays
        // hidden.
        server.state().balance = 0;
        main = StandIn.mainActivity();
        waitFor(() -> "$0".equals(text(R.id.tvBalance)));
        assertEquals(View.GONE, main.findViewById(R.id.btnWithdraw).getVisibility());
    }

    @Test
    public void switchOpensAndClosesTheRestaurantAndARefusalPutsItBack() throws Exception {
        loaded();
        SwitchCompat open = main.findViewById(R.id.switchRestaurant);
        // The first click closes the open restaurant. The server's online flag for 101 becomes 0,
        // the status text changes to close, and a toast names the restaurant.
        open.performClick();
        waitFor(() -> "Green Bowl is closed now".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.state().restaurant(101).online);
        assertEquals(main.getString(R.string.close), text(R.id.tvRestaurantStatus));

        server.state().failNext("markRestauarntOpen", State.ERROR, "Cannot open now");
        // A refusal that carries a message shows that message in a dialog, puts the switch back to
        // unchecked and leaves the status at close.
        open.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Cannot open now", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
        assertFalse(open.isChecked());
        assertEquals(main.getString(R.string.close), text(R.id.tvRestaurantStatus));

        // A reply the app cannot read fails the request: the switch goes back as well.
        Dialog refused = ShadowDialog.getLatestDialog();
        // The old dialog is dismissed and kept, so the wait below can tell a new dialog from it.
        refused.dismiss();
        server.state().failNext("markRestauarntOpen", -1, "Bad gateway");
        open.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != refused);
        assertEquals(main.getString(R.string.text_somthing_wrong), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
        assertFalse(open.isChecked());
        assertEquals(main.getString(R.string.close), text(R.id.tvRestaurantStatus));
        assertEquals(0, server.state().restaurant(101).online);
    }

    @Test
    public void changeRestaurantReloadsForItAndTheSwitchActsOnIt_withdrawOpensWithTheBalance() throws Exception {
        loaded();
        main.findViewById(R.id.btnChangeRestaurant).performClick();
        shadowOf(getMainLooper()).idle();
        // The change-restaurant picker is a bottom sheet fragment tagged ActionBottomDialog. Its
        // list lives in that fragment's dialog, not in the activity, so it is reached through
        // requireDialog.
        RecyclerView list = ((ActionBottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"))
                .requireDialog().findViewById(R.id.listRestaurants);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 holds restaurant 102. Choosing it makes 102 the server's current restaurant
        // and reloads the dashboard, whose switch then shows unchecked.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> calls("dashboard") == 2 && !((SwitchCompat) main.findViewById(R.id.switchRestaurant)).isChecked());
        assertEquals(102, server.state().currentRestaurant);
        assertEquals("Switched to Pizza Corner", ShadowToast.getTextOfLatestToast());
        assertEquals("Pizza Corner", text(R.id.tvRestaurantName));
        assertEquals(102, (int) KwikfoodUtils.getRestaurant(main).getRestaurant_id());
        main.findViewById(R.id.switchRestaurant).performClick();
        // The switch now acts on 102 only: 102 goes online while 101 keeps its online value of 1.
        waitFor(() -> server.state().restaurant(102).online == 1);
        assertEquals(1, server.state().restaurant(101).online);

        main.findViewById(R.id.btnWithdraw).performClick();
        Intent withdraw = nextStarted(main);
        assertEquals(CommonActivity.class.getName(), withdraw.getComponent().getClassName());
        // Withdraw opens CommonActivity with view_type 101 and the dashboard's formatted balance
        // as the balance extra.
        assertEquals(101, withdraw.getIntExtra("view_type", 0));
        assertEquals("$1250.50", withdraw.getStringExtra("balance"));
    }
}
