/*
 * Robolectric tests for the withdraw screen reached from the restaurant wallet: its PayPal and
 * bank-transfer sections, the order in which each form validates its fields, and the server's
 * refusal or acceptance of a bank transfer. setUp opens the screen anew for each test. submit
 * types values into the fields in order, taps a submit button and joins the errors shown under the
 * given layouts, so one expected message means exactly one error is shown. The server's state is
 * read afterwards for its recorded calls, wallet entries and balance.
 */
package com.food.kwikfood.merchant.activity.wallet;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.accountTab;
import static com.food.kwikfood.merchant.activity.account.AccountFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawAmountFragmentTest {
    private StandInServer server;
    private CommonActivity withdraw;

    @Before
    public void setUp() throws Exception {
        server = server();
        withdraw = open(open(accountTab(), R.id.btnRestaurantWallet), R.id.btnWithDraw);
    }

    /**
     * The field order is the order in which each form reports errors; BANK_VALUES lines up with
     * BANK by index.
     */
    private static final int[] PAYPAL = {R.id.etPAmount, R.id.etPEmail, R.id.etPPhone},
            BANK = {R.id.etBAmount, R.id.etBPhone, R.id.etBName, R.id.etAccNumberB, R.id.etBankName, R.id.etAddress,
                    R.id.etBranch, R.id.etIfscCode};
    private static final String[] BANK_VALUES = {"200", "5550100", "Sam Merchant", "12345678", "First Bank", "1 Main St",
            "Central", "FB0001"};

    /** Types the values into the fields, taps the button and returns the errors the layouts show. */
    private String submit(int button, int[] fields, String[] values, int... layouts) {
        for (int i = 0; i < fields.length; i++) ((TextView) withdraw.findViewById(fields[i])).setText(values[i]);
        withdraw.findViewById(button).performClick();
        StringBuilder errors = new StringBuilder();
        for (int layout : layouts) {
            CharSequence error = ((TextInputLayout) withdraw.findViewById(layout)).getError();
            // Layouts without an error add nothing, so the result is just the messages that are
            // shown.
            if (error != null) errors.append(error);
        }
        return errors.toString();
    }

    @Test
    public void sectionsCollapseEachOtherAndEachFormChecksItsFieldsInOrder() {
        ExpandableLayout paypal = withdraw.findViewById(R.id.expandableLayoutPaypal);
        ExpandableLayout bank = withdraw.findViewById(R.id.expandableLayoutBankTransfer);
        withdraw.findViewById(R.id.btnTogglePaypal).performClick();
        assertTrue(paypal.isExpanded());
        // Opening the bank section closes the PayPal one.
        withdraw.findViewById(R.id.btnToggleBankTransfer).performClick();
        assertTrue(bank.isExpanded());
        assertFalse(paypal.isExpanded());

        // Each row fixes one more field: {"5", "sam", ""} has a valid amount but an invalid email,
        // giving error_valid_email; "0", "0.00" and "." all give error_valid_amount_.
        String[][] typed = {{"", "", ""}, {"0", "", ""}, {"0.00", "", ""}, {".", "", ""}, {"5", "", ""}, {"5", "sam", ""},
                {"5", "s@x.com", ""}};
        int[] errors = {R.string.amount_error, R.string.error_valid_amount_, R.string.error_valid_amount_,
                R.string.error_valid_amount_, R.string.error_email, R.string.error_valid_email, R.string.error_phone};
        for (int i = 0; i < typed.length; i++)
            assertEquals(withdraw.getString(errors[i]), submit(R.id.btnSubmitPaypal, PAYPAL, typed[i],
                    R.id.llInputLAmount, R.id.llInputLEmail, R.id.llInputLPhone));

        errors = new int[]{R.string.amount_error, R.string.error_phone, R.string.error_name, R.string.error_account_no,
                R.string.error_bank_name, R.string.error_address, R.string.error_branch_name, R.string.error_ifsc_code};
        // The first filled fields get values and the rest stay empty, so the error is that of the
        // first empty field: filled = 2 leaves the name empty and gives error_name.
        for (int filled = 0; filled < BANK.length; filled++) {
            String[] values = new String[BANK.length];
            for (int i = 0; i < BANK.length; i++) values[i] = i < filled ? BANK_VALUES[i] : "";
            assertEquals(withdraw.getString(errors[filled]), submit(R.id.btnSubmitBankTrasfer, BANK, values,
                    R.id.llInputLAmountB, R.id.illInputLPhoneB, R.id.llInputLNameB, R.id.llInputLAccNumberB,
                    R.id.llInputLBankNameB, R.id.llInputLAddress, R.id.llInputLBranch, R.id.llInputLIFSC));
        }
        // Every field is filled but the amount is ".", so only the amount error remains.
        String[] noNumber = BANK_VALUES.clone();
        noNumber[0] = ".";
        assertEquals(withdraw.getString(R.string.error_valid_amount_), submit(R.id.btnSubmitBankTrasfer, BANK, noNumber,
                R.id.llInputLAmountB));
        // None of the failed forms reached the server.
        assertFalse(server.state().calls.contains("withdrawRequestAction"));
    }

    @Test
    public void bankTransferIsRefusedWithAnAlertThenSentWithItsFields() {
        withdraw.findViewById(R.id.btnToggleBankTransfer).performClick();
        String[] tooMuch = BANK_VALUES.clone();
        // 5000 is more than the seeded 1250.50 balance, so the server refuses the request.
        tooMuch[0] = "5000";
        submit(R.id.btnSubmitBankTrasfer, BANK, tooMuch);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Insufficient balance", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) refusal).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After the refusal the screen stays open for another try.
        assertFalse(withdraw.isFinishing());

        submit(R.id.btnSubmitBankTrasfer, BANK, BANK_VALUES);
        // Waits for a dialog other than the refusal, i.e. the server's answer to the second
        // request.
        waitFor(() -> ShadowDialog.getLatestDialog() != refusal);
        synchronized (server.state()) {
            assertEquals("Withdrawal request (bank transfer)", server.state().wallet.get(0).desc);
            // 1250.50 less the 200 requested gives 1050.50.
            assertEquals(1050.50, server.state().balance, 0.001);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // OK on the confirmation finishes the screen with RESULT_OK, and the bank fields are
        // emptied.
        assertTrue(withdraw.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        assertEquals("", ((TextView) withdraw.findViewById(R.id.etBName)).getText().toString());
    }
}
