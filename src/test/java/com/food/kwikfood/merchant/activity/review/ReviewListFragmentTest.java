/*
 * Robolectric tests for the reviews list reached from the account tab's reviews button, run
 * against the server that StandIn.server() returns. Each test gets that server in setUp, may
 * change its state first (clearing reviews, failing the next "reviewsLists" call), then opens the
 * screen and scrolls the RecyclerView so further pages load. Rows are checked by binding adapter
 * positions into holders directly, and dialogs are driven through ShadowDialog. Results are read
 * from the views and from the server's list of recorded call names. openReviews must run before
 * the row helpers, since they use the list it stores.
 */
package com.food.kwikfood.merchant.activity.review;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.text;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.accountTab;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.account.AccountFragmentTest;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class ReviewListFragmentTest {
    /**
     * A new server for each test; what its state() holds is what the screen loads.
     */
    private StandInServer server;
    private CommonActivity reviews;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Sets both reviews and list; rows, row and reply all depend on them.
     */
    private void openReviews() throws Exception {
        reviews = open(accountTab(), R.id.btnReviews);
        list = reviews.findViewById(R.id.listReviews);
    }

    /** Scrolls down until a list adapter other than the old one holds that many rows. */
    private RecyclerView.Adapter<?> rows(RecyclerView.Adapter<?> old, int count) {
        waitFor(() -> {
            list.scrollBy(0, 100_000);
            return list.getAdapter() != old && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return list.getAdapter();
    }

    private View row(int position) {
        return AccountFragmentTest.row(list, position);
    }

    private static int shown(View row, int id) {
        // Gives View.VISIBLE, INVISIBLE or GONE for that child of the row.
        return row.findViewById(id).getVisibility();
    }

    private static int icon(View row) {
        // Reads back the drawable resource id set on the report button, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.btnReport)).getDrawable()).getCreatedFromResId();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reviewsPageAndShowTheirRows() throws Exception {
        // Emptying the second review's content before the screen opens makes position 1 hide both
        // title and content.
        server.state().reviews.get(1).content = "";
        openReviews();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows(null, 11);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0); // rebound, as when recycled
        // Position 1 is bound first so that binding position 0 into the same holder must turn
        // title, content and report icon back on; a bind that only ever hid views would fail here.
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        assertEquals(View.GONE, shown(row, R.id.tvTitle));
        assertEquals(View.GONE, shown(row, R.id.tvContent));
        assertEquals(View.VISIBLE, shown(row, R.id.btnReply));
        assertEquals(R.drawable.ic_report_disable_24dp, icon(row));
        adapter.bindViewHolder(holder, 0);
        assertEquals("Customer 1", text(row, R.id.tvUser));
        assertEquals("Visit 1", text(row, R.id.tvTitle));
        assertEquals(View.VISIBLE, shown(row, R.id.tvTitle));
        assertEquals(View.VISIBLE, shown(row, R.id.tvContent));
        assertEquals(1f, ((android.widget.RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals("Thank you for your feedback!", text(row, R.id.tvComment));
        assertEquals(View.GONE, shown(row, R.id.btnReply));
        assertEquals(R.drawable.ic_report_black_24dp, icon(row));
        adapter.bindViewHolder(holder, 4);
        assertEquals(R.drawable.ic_report_green, icon(row));
        adapter.bindViewHolder(holder, 7);
        assertEquals(R.drawable.ic_report_red, icon(row));
    }

    @Test
    public void aFailureShowsTheRetryPanelAndNoReviewsTheEmptyText() throws Exception {
        // Only the next "reviewsLists" reply fails, so the first load shows the no-internet panel
        // and the retry is answered normally.
        server.state().failNext("reviewsLists", State.ERROR, "Try later");
        openReviews();
        View panel = reviews.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // The clear runs under the state object's lock, so it does not interleave with other code
        // holding that lock.
        synchronized (server.state()) {
            server.state().reviews.clear();
        }
        // The retry now loads an empty list, which must show the empty text rather than the panel.
        reviews.findViewById(R.id.retryButton).performClick();
        waitFor(() -> reviews.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    /** Opens the reply dialog with the second row's button, types the text and taps OK. */
    private Dialog reply(int button, String text) {
        row(1).findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etComment)).setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
        return dialog;
    }

    @Test
    public void replyEditAndDeleteReloadTheListWhichPagesAgain() throws Exception {
        openReviews();
        RecyclerView.Adapter<?> adapter = rows(null, 11);
        // An empty reply is refused: the dialog shows error_comment under its input.
        assertEquals(reviews.getString(R.string.error_comment),
                ((TextInputLayout) reply(R.id.btnReply, "").findViewById(R.id.inputLayoutComment)).getError().toString());
        reply(R.id.btnReply, "Sorry about that");
        // Each change reloads the list with a new adapter, so the previous one is passed to wait
        // for 11 rows again.
        adapter = rows(adapter, 11);
        assertEquals("Sorry about that", text(row(1), R.id.tvComment));
        reply(R.id.btnEdit, "We will do better");
        adapter = rows(adapter, 11);
        assertEquals("We will do better", text(row(1), R.id.tvComment));
        // Delete is clicked with no dialog; after the reload the second row hides its comment
        // block.
        row(1).findViewById(R.id.btnDelComment).performClick();
        rows(adapter, 11);
        assertEquals(View.GONE, shown(row(1), R.id.llComment));
    }

    private String report(int position) {
        row(position).findViewById(R.id.btnReport).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click before the next assertion.
        shadowOf(getMainLooper()).idle();
        return message;
    }

    @Test
    public void reportingShowsAnEarlierReportsStatusOrMarksTheReviewPending() throws Exception {
        openReviews();
        rows(null, 11);
        // Position 1 already has a pending report, so only its status is shown and no
        // "markAsAbuse" call is made.
        assertEquals(reviews.getString(R.string.review_pending_msg), report(1));
        assertFalse(server.state().calls.contains("markAsAbuse"));

        // Reporting position 0 asks for confirmation; after OK its icon turns to the disabled one
        // while its reply text is kept.
        assertEquals(reviews.getString(R.string.review_inappropriate_msg), report(0));
        waitFor(() -> icon(row(0)) == R.drawable.ic_report_disable_24dp);
        assertEquals("Thank you for your feedback!", text(row(0), R.id.tvComment)); // the reply stays
    }
}
