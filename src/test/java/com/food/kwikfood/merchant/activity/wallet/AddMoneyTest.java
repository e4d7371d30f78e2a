/*
 * Robolectric tests for adding money to a wallet: the amount form is checked, the payment page
 * posts to a WebView, and the wallet reloads on the result. The PostingWebView shadow keeps the
 * URL and body the page posts, and pageReaches plays the WebViewClient callbacks a real page load
 * would make. Each screen is built from the intent the previous one started, and results are
 * handed back by hand with receiveResult or callOnActivityResult. Progress on the server side is
 * checked by counting its recorded "myAccount" calls.
 */
package com.food.kwikfood.merchant.activity.wallet;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.accountTab;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.server.StandInServer;

/**
 * Registers the shadow for every WebView in this class's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddMoneyTest.PostingWebView.class)
public class AddMoneyTest {
    /** Robolectric's WebView, keeping what postUrl is given. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * The URL and body from the latest postUrl call; null until the page posts.
         */
        String url, data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // Nothing is loaded, so no page callbacks happen by themselves; pageReaches calls them
            // instead.
            this.url = url;
            // The body is decoded as UTF-8 so it can be compared with the expected form text.
            this.data = new String(postData, StandardCharsets.UTF_8);
        }
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Returns the error under the amount field, or null when none is shown.
     */
    private static String submit(Activity form, String amount) {
        ((TextView) form.findViewById(R.id.etAmount)).setText(amount);
        form.findViewById(R.id.btnAddMoney).performClick();
        CharSequence error = ((TextInputLayout) form.findViewById(R.id.inputLayoutAddMoney)).getError();
        return error == null ? null : error.toString();
    }

    /** Shows the page's dialog for the URL, checks its message and taps OK. */
    private static void pageReaches(CommonActivity page, String url, boolean finished, int message) {
        WebView web = page.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (finished) client.onPageFinished(web, url);
        else client.onPageStarted(web, url, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void amountIsCheckedThenPaidOnThePageAndTheWalletReloads() throws Exception {
        CommonActivity wallet = open(accountTab(), R.id.btnBalance);
        wallet.findViewById(R.id.btnAddMoney).performClick();
        // Robolectric tells results apart by intent filter, which both screens here share: keep the code.
        int walletRequest = shadowOf(wallet).peekNextStartedActivityForResult().requestCode;
        Intent formIntent = nextStarted(wallet);
        CommonActivity form = Robolectric.buildActivity(CommonActivity.class, formIntent).setup().get();
        assertEquals("$40.00", ((TextView) form.findViewById(R.id.tvBalance)).getText().toString());
        // Empty text gives amount_error; "0" and "." both give error_valid_amount; "25" passes and
        // starts the payment page.
        assertEquals(form.getString(R.string.amount_error), submit(form, ""));
        assertEquals(form.getString(R.string.error_valid_amount), submit(form, "0"));
        assertEquals(form.getString(R.string.error_valid_amount), submit(form, "."));
        assertEquals(null, submit(form, "25"));

        Intent pageIntent = nextStarted(form);
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, pageIntent).setup().get();
        PostingWebView web = Shadow.extract(page.findViewById(R.id.webview));
        assertEquals("https://payments.example/api/2.0/wallet/inWallet", web.url);
        // The form posts the user's token with the amount; the restaurant wallet adds user_type=1,
        // as the second test checks.
        assertEquals("token=" + KwikfoodUtils.getToken(page) + "&amount_to_load=25", web.data);
        pageReaches(page, "https://payments.example/api/2.0/wallet/success?id=1", true, R.string.money_added_successfully);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Passes the page's OK back to the form, which must then set its own result to OK.
        shadowOf(form).receiveResult(pageIntent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Counted before the result is delivered, so the wait below needs exactly one more profile
        // call.
        int profiles = Collections.frequency(server.state().calls, "myAccount");
        // The request code kept above is used because receiveResult could not tell this wallet's
        // request from the form's.
        shadowOf(wallet).callOnActivityResult(walletRequest, Activity.RESULT_OK, null);
        // Advances the main looper clock by 3000 ms so work posted with a delay runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitFor(() -> Collections.frequency(server.state().calls, "myAccount") == profiles + 1
                && wallet.findViewById(R.id.llDisableView).getVisibility() == View.GONE);
    }

    @Test
    public void aCancelledPaymentShowsTheErrorAndGivesNoResult() throws Exception {
        CommonActivity form = open(open(accountTab(), R.id.btnRestaurantWallet), R.id.btnAddMoney);
        submit(form, "25");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, nextStarted(form)).setup().get();
        PostingWebView web = Shadow.extract(page.findViewById(R.id.webview));
        assertTrue(web.data.endsWith("&amount_to_load=25&user_type=1"));
        // The cancel URL is acted on when the page starts loading, not when it finishes, and
        // leaves RESULT_CANCELED.
        pageReaches(page, "https://payments.example/api/2.0/wallet/cancel", false, R.string.money_added_error);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
