/*
 * Robolectric tests for the order details screen, a CommonActivity with view_type 100 opened as an
 * Orders tab row tap opens it. Tests wait for llBottom to show, then read texts from the header,
 * the body and the rows of the product, add-on, extra charge and payment split lists. They also
 * exercise call, print, back, retry and logout. Printing runs under PrintShadows, whose Spooler
 * exposes the job name and adapter, so the test can write the document to a temp file and inspect
 * the PDF bytes.
 */
package com.food.kwikfood.merchant.activity.orders;

import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.text;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.State;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.mainActivity();
    }

    /** The screen as a row tap in the Orders tab opens it. */
    private static CommonActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("view_type", 100);
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    /** A text of the row at the position of the list. */
    private static String rowText(Activity a, int listId, int position, int id) {
        // Rows are laid out only after the reply arrives, so this waits until the holder at the
        // position exists before reading it.
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    @Test
    @Config(shadows = {PrintShadows.Spooler.class, PrintShadows.PdfWriter.class, PrintShadows.PageText.class})
    public void anOrderShowsInFullAndCanBeCalledPrintedAndClosed() throws Exception {
        CommonActivity a = open("1006");
        View body = a.findViewById(R.id.llBottom), header = a.findViewById(R.id.llRoot);
        // The body showing marks the order reply as handled.
        waitFor(() -> body.getVisibility() == View.VISIBLE);
        assertEquals("#1006", text(a.getWindow().getDecorView(), R.id.tvOrderId));
        assertEquals("Frank Lee", text(header, R.id.tvCustomerName));
        assertEquals(a.getString(R.string.delivery), text(header, R.id.tvOrderType));
        assertEquals("Ring the bell", text(header, R.id.tvOrderNotes));
        assertEquals("Veggie Bowl (Regular)", rowText(a, R.id.listProducts, 0, R.id.tvItemName));
        assertEquals("Extra cheese", rowText(a, R.id.listAddon, 0, R.id.tvItemName));
        assertEquals("$0.75", rowText(a, R.id.listAddon, 0, R.id.tvTotalPrice));
        // Worked numbers for order 1006: subtotal $12.25 and total $15.85 differ by $3.60, of
        // which $2.50 is delivery charges in extra charge row 1.
        assertEquals("Sub total: $12.25", text(body, R.id.tvOrderSubTotal));
        assertEquals("Delivery charges", rowText(a, R.id.listExtraCharges, 1, R.id.tvLabel));
        assertEquals("$2.50", rowText(a, R.id.listExtraCharges, 1, R.id.tvValue));
        assertEquals("Total: $15.85", text(body, R.id.tvOrderTotal));
        assertEquals("Payment method: Wallet", text(body, R.id.tvPaymentMethod));
        // The second payment split row carries $10.85 of the $15.85 total.
        assertEquals("$10.85", rowText(a, R.id.listOrderPaymentSpilt, 1, R.id.tvAmount));
        assertEquals("Payment status: Paid", text(body, R.id.tvPaymentStatus));
        // Order 1006 has no delivery staff, so the whole staff section is hidden; order 1002 in
        // the retry test shows one.
        assertEquals(View.GONE, a.findViewById(R.id.llDeliveryStaff).getVisibility());
        // The shown address is the order's address followed by ", 10001".
        assertEquals(server.state().order("1006").address + ", 10001", text(body, R.id.tvAddress));

        a.findViewById(R.id.btnCallUser).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15551006", dial.getDataString());

        a.findViewById(R.id.btnPrint).performClick();
        // The print job is named with the app name, a space and "#" plus the order id.
        assertEquals(a.getString(R.string.app_name) + " #1006", PrintShadows.Spooler.name);
        File out = File.createTempFile("print", ".pdf");
        boolean[] written = new boolean[1];
        try (FileOutputStream sink = new FileOutputStream(out)) {
            // Calls the captured adapter's onWrite directly for all pages, writing into the temp
            // file through its descriptor; the callback sets the flag only when writing finishes.
            PrintShadows.Spooler.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, new ParcelFileDescriptor(sink.getFD()),
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = true;
                        }
                    });
        }
        // ISO-8859-1 maps each byte to exactly one char, so the PDF's markers can be found as
        // plain text.
        String pdf = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
        // Expects one page whose MediaBox width equals the width of the llBottom view.
        assertTrue(written[0] && pdf.startsWith("%PDF-") && pdf.contains("/Count 1 ") && pdf.contains("/MediaBox [0 0 " + body.getWidth() + " "));
        assertTrue(PrintShadows.PageText.drawn.contains("#1006"));

        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailureShowsARetryPanelWhoseRetryLoadsTheOrder() {
        // Only the first viewOrder call fails, so the retry gets the real order.
        server.state().failNext("viewOrder", State.ERROR, "Try again");
        CommonActivity a = open("1002");
        View panel = a.findViewById(R.id.llNoInternet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.llBottom).getVisibility());
        a.findViewById(R.id.retryButton).performClick();
        waitFor(() -> a.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, panel.getVisibility());
        // Order 1002 has a delivery staff name but no notes, so the notes row is hidden.
        assertEquals("Delivery staff: Dan Driver", text(a.findViewById(R.id.llBottom), R.id.tvDeliveryStaff));
        assertEquals(View.GONE, a.findViewById(R.id.llOrderNotes).getVisibility());
    }

    @Test
    public void aForbiddenReplyLogsOut() {
        // FORBIDDEN on the first load must send the screen to login.
        server.state().failNext("viewOrder", State.FORBIDDEN, "Session expired");
        CommonActivity a = open("1002");
        assertEquals(NewLoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
