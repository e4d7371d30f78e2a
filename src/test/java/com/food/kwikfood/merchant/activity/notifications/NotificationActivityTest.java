/*
 * Robolectric tests for the notifications screen, opened from the exact intent that the account
 * tab's notifications button starts. setUp captures that intent, and each test builds the activity
 * from it with start(). The tests then poll with waitFor and check view visibility, row title
 * colours, the intents a row tap starts and the calls recorded on server.state(). They cover
 * paging to 12 items, marking unread rows read, a retry after a failed later page, the empty text,
 * and logout on a forbidden reply.
 */
package com.food.kwikfood.merchant.activity.notifications;

import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.accountTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.account.AccountFragmentTest;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.activity.notifications.adapter.NotificationAdapter;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private StandInServer server;
    private Intent intent;
    private NotificationActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = accountTab();
        main.findViewById(R.id.btnNotifications).performClick();
        // The intent is kept instead of launched, so each test chooses when the screen is created,
        // for example inside a block that holds the server state's lock.
        intent = nextStarted(main);
    }

    /**
     * May run twice in one test; each call replaces screen and list with a new activity.
     */
    private void start() {
        screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.listNotifications);
    }

    private int shown(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private View row(int position) {
        return AccountFragmentTest.row(list, position);
    }

    /**
     * Read state is checked through this colour: black for unread rows and the cancelled_order
     * colour for read ones.
     */
    private int titleColour(int position) {
        return ((TextView) row(position).findViewById(R.id.tvTitle)).getCurrentTextColor();
    }

    @Test
    public void notificationsPageAndATapOpensTheTargetMarkingUnreadOnesRead() {
        synchronized (server.state()) { // no reply until the screen is up
            start();
            // The loading animation must show while the first reply is still held back.
            assertEquals(View.VISIBLE, shown(R.id.animationView));
        }
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == State.PAGE_SIZE);
        assertEquals(View.GONE, shown(R.id.animationView));
        // Each poll scrolls to the bottom again until all 12 items across pages are in the
        // adapter, since a single scroll may come before the next page arrives.
        waitFor(() -> {
            list.scrollBy(0, 100_000);
            return list.getAdapter().getItemCount() == 12;
        });
        int read = ContextCompat.getColor(screen, R.color.cancelled_order), unread = ContextCompat.getColor(screen, R.color.black);
        assertEquals("New order", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
        // Reads the same title through the view holder's binding to show that the binding and the
        // laid-out row agree.
        assertEquals("New order", ((NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().titleView.getText().toString());
        assertEquals("#1002", ((TextView) row(0).findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals(unread, titleColour(0));
        assertEquals(read, titleColour(1));

        row(0).performClick(); // unread, type 4
        // The animation shows again while the tap marks the row read before moving on.
        assertEquals(View.VISIBLE, shown(R.id.animationView));
        Intent home = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means MainActivity is started as the root of a new task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(read, titleColour(0));
        synchronized (server.state()) {
            assertEquals(1, server.state().notifications.get(0).read);
        }

        // Taken before tapping a row that is already read; the equal count afterwards shows no
        // server call is made for it.
        int calls = server.state().calls.size();
        row(1).performClick(); // read, type 5
        Intent track = nextStarted(screen);
        // 106 is the view_type of the driver tracking screen, as LocationTrackFragmentTest also
        // uses.
        assertEquals(106, track.getIntExtra("view_type", 0));
        assertEquals("7", track.getStringExtra("staff_id"));
        assertEquals("1003", track.getStringExtra("order_id"));
        assertEquals(calls, server.state().calls.size());

        row(2).performClick(); // unread, type 6
        Intent order = nextStarted(screen);
        assertEquals(CommonActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(100, order.getIntExtra("view_type", 0));
        assertEquals("1002", order.getStringExtra("order_id"));
        // Only this unread row's tap is expected to record a markReadPushNotificationForApp call.
        assertTrue(server.state().calls.contains("markReadPushNotificationForApp"));
    }

    @Test
    public void aFailedLaterPageShowsTheRetryPanelThatReloadsFromPageOne() {
        start();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == State.PAGE_SIZE);
        // Set after page one has loaded, so the page fetched by the following scroll is the one
        // that fails.
        server.state().failNext("listNotificationsForApp", -1, "broken reply");
        list.scrollBy(0, 100_000);
        waitFor(() -> shown(R.id.llNoInternet) == View.VISIBLE);
        synchronized (server.state()) { // no reply until the list is scrolled back up
            screen.findViewById(R.id.retryButton).performClick();
            list.scrollBy(0, -100_000);
        }
        // Exactly PAGE_SIZE items, not more, shows the retry reloaded from page one instead of
        // appending.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == State.PAGE_SIZE);
        assertEquals("New order", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aFailureShowsTheRetryPanelNoneTheEmptyTextAndForbiddenLogsOut() {
        // Set before start(), so the very first listing call fails.
        server.state().failNext("listNotificationsForApp", -1, "broken reply");
        start();
        waitFor(() -> shown(R.id.llNoInternet) == View.VISIBLE);
        synchronized (server.state()) {
            // Cleared under the state's lock so the retry's reply is an empty list.
            server.state().notifications.clear();
        }
        screen.findViewById(R.id.retryButton).performClick();
        waitFor(() -> shown(R.id.tvEmpty) == View.VISIBLE);
        assertEquals(View.GONE, shown(R.id.llNoInternet));
        assertEquals(View.GONE, shown(R.id.listNotifications));

        // A second start() builds a new screen whose first call gets FORBIDDEN; it must open login
        // and clear the stored token to "".
        server.state().failNext("listNotificationsForApp", State.FORBIDDEN, "Your session has expired");
        start();
        assertEquals(NewLoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("", KwikfoodUtils.getToken(screen));
    }
}
