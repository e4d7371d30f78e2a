/*
 * Robolectric tests for the restaurant wallet and the personal wallet reached from the account
 * tab, against the server from StandIn.server(). The restaurant wallet shows balance, name and a
 * paged transaction history, and a withdrawal through the withdraw screen reloads both. When a
 * reload after a result fails, the retry panel must bring back what that wallet shows: the
 * restaurant wallet its balance and history, the personal wallet only its balance. Rows are read
 * by binding adapter positions into fresh holders, and server activity by counting its recorded
 * call names.
 */
package com.food.kwikfood.merchant.activity.wallet;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.accountTab;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A view of the row that the list's adapter binds at that position. */
    @SuppressWarnings("unchecked")
    private static TextView row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(id);
    }

    /** Scrolls to the end of the list until it holds that many rows. */
    private static void rows(RecyclerView list, int rows) {
        waitFor(() -> {
            list.scrollBy(0, 100_000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void restaurantWalletPagesItsHistoryAndAWithdrawReloadsIt() throws Exception {
        CommonActivity wallet = open(accountTab(), R.id.btnRestaurantWallet);
        assertEquals("$1250.50", text(wallet, R.id.tvBalance));
        assertEquals("Green Bowl", text(wallet, R.id.tvRestaurantName));
        RecyclerView list = wallet.findViewById(R.id.listTransactions);
        // 14 rows means every page of the seeded history has been loaded.
        rows(list, 14);
        // Position 0 is a credit and position 3 a debit: credits show "+$" in the completed color,
        // debits "-$" in the cancelled color.
        TextView credit = row(list, 0, R.id.tvAmount), debit = row(list, 3, R.id.tvAmount);
        assertEquals("+$20.00", credit.getText().toString());
        assertEquals(ContextCompat.getColor(wallet, R.color.color_completed), credit.getCurrentTextColor());
        assertEquals("-$100.00", debit.getText().toString());
        assertEquals(ContextCompat.getColor(wallet, R.color.color_cancelled), debit.getCurrentTextColor());

        wallet.findViewById(R.id.btnWithDraw).performClick();
        Intent request = nextStarted(wallet);
        CommonActivity withdraw = Robolectric.buildActivity(CommonActivity.class, request).setup().get();
        int[] fields = {R.id.etPAmount, R.id.etPEmail, R.id.etPPhone};
        String[] values = {"100", "sam@example.com", "5550100"};
        // Fills amount, email and phone of the PayPal form; 100 is taken off the balance below.
        for (int i = 0; i < 3; i++) ((TextView) withdraw.findViewById(fields[i])).setText(values[i]);
        withdraw.findViewById(R.id.btnSubmitPaypal).performClick();
        // The confirmation dialog only appears once the server has answered the request.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());

        // The balance reload fails once; retry reloads the balance, and the history with it.
        server.state().failNext("myAccount", State.ERROR, "Try later");
        shadowOf(wallet).receiveResult(request, Activity.RESULT_OK, null);
        // Lets the delayed reload that the result triggers run; its "myAccount" call fails, so the
        // panel shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        View panel = wallet.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        synchronized (server.state()) { // no reply until the list is scrolled back up
            wallet.findViewById(R.id.retryButton).performClick();
            list.scrollBy(0, -100_000);
        }
        // 1250.50 less the 100 withdrawn gives 1150.50.
        waitFor(() -> "$1150.50".equals(text(wallet, R.id.tvBalance)));
        // One more than the 14 before, with the new withdrawal shown first at position 0.
        rows(list, 15); // reloaded from page 1, and paged again
        assertEquals("Withdrawal request (PayPal)", row(list, 0, R.id.tvDesc).getText().toString());
    }

    @Test
    public void retryReloadsWhatTheWalletShowsAndNoHistoryShowsTheEmptyText() throws Exception {
        MainActivity main = accountTab();
        // Only the first history load fails; the retry below is answered from the cleared history.
        server.state().failNext("restaurantWalletHistory", State.ERROR, "Try later");
        CommonActivity restaurant = open(main, R.id.btnRestaurantWallet);
        View panel = restaurant.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        synchronized (server.state()) {
            // An empty history makes the retry show the empty text.
            server.state().wallet.clear();
        }
        restaurant.findViewById(R.id.retryButton).performClick();
        waitFor(() -> restaurant.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        // My wallet has no history: if its balance reload (after adding money) fails, retry reloads the balance.
        CommonActivity mine = open(main, R.id.btnBalance);
        mine.findViewById(R.id.btnAddMoney).performClick();
        Intent addMoney = nextStarted(mine);
        // Set after the add-money screen is started but before its result, so it is the balance
        // reload that fails.
        server.state().failNext("myAccount", State.ERROR, "Try later");
        shadowOf(mine).receiveResult(addMoney, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        View minePanel = mine.findViewById(R.id.llNoInternet);
        waitFor(() -> minePanel.getVisibility() == View.VISIBLE);
        // Counted before the retry so the checks can show which calls it made.
        int history = Collections.frequency(server.state().calls, "restaurantWalletHistory");
        int profile = Collections.frequency(server.state().calls, "myAccount");
        mine.findViewById(R.id.retryButton).performClick();
        waitFor(() -> Collections.frequency(server.state().calls, "myAccount") == profile + 1
                && "$40.00".equals(text(mine, R.id.tvBalance)) && minePanel.getVisibility() == View.GONE);
        // The personal wallet's retry makes no history call, and it keeps the list and the loading
        // shimmer hidden.
        assertEquals(history, Collections.frequency(server.state().calls, "restaurantWalletHistory"));
        assertEquals(View.GONE, mine.findViewById(R.id.listTransactions).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.shimmerViewContainer).getVisibility());
    }
}
