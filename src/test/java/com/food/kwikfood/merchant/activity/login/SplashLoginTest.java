/*
 * Covers SplashActivity's start-up routing and NewLoginActivity's form against the server from
 * StandIn.server(). Splash with no saved token opens login without any server call. With a token
 * it checks the subscription, opening MainActivity only when that is active and otherwise clearing
 * the token and showing a dialog. A refused token also clears the session. Login checks its fields
 * locally before any request, shows the server's refusal in a dialog, and on success saves the new
 * token, opens MainActivity and finishes.
 */
package com.food.kwikfood.merchant.activity.login;

import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Reads the explicit component of a started Intent.
     */
    private static String className(android.content.Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashWithoutATokenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewLoginActivity.class.getName(), className(nextStarted(splash)));
        // An empty call log shows the splash never contacted the server.
        assertTrue(server.state().calls.isEmpty());
    }

    @Test
    public void splashWithATokenTheServerKnowsOpensMainOnlyWhileTheSubscriptionIsPaid() throws Exception {
        // StandIn.login saves a token that this server accepts.
        com.food.kwikfood.merchant.StandIn.login();
        SplashActivity unpaid = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // An unpaid subscription clears the saved token as well as showing the dialog.
        assertEquals("", KwikfoodUtils.getToken(unpaid));
        ShadowDialog.getLatestDialog().dismiss();

        server.state().subscriptionActive = true;
        // Logs in again because the unpaid run cleared the token.
        com.food.kwikfood.merchant.StandIn.login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), className(nextStarted(splash)));
        assertTrue(server.state().calls.contains("checkSubscription"));
    }

    @Test
    public void splashLeftBeforeTheCheckAnswersClearsTheSessionAndShowsNoDialog() throws Exception {
        com.food.kwikfood.merchant.StandIn.login();
        // The activity is only created, then finished and destroyed before the server's answer can
        // arrive.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).create();
        left.get().finish();
        left.destroy();
        // The session is still cleared after destruction; polled because the answer arrives later.
        waitFor(() -> "".equals(KwikfoodUtils.getToken(RuntimeEnvironment.getApplication())));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashWithARefusedTokenClearsTheSessionAndOkOpensLogin() {
        // A token this server never issued.
        KwikfoodUtils.setToken(RuntimeEnvironment.getApplication(), "not-a-token-of-the-server");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", KwikfoodUtils.getToken(splash));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button is what opens login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(NewLoginActivity.class.getName(), className(nextStarted(splash)));
    }

    @Test
    public void loginChecksTheFieldsThenTheServerAndOpensMain() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        TextView user = login.findViewById(R.id.etUserName), password = login.findViewById(R.id.etPassword);
        TextInputLayout userLayout = login.findViewById(R.id.inputLayoutEmail);
        TextInputLayout passwordLayout = login.findViewById(R.id.inputLayoutPassword);

        login.findViewById(R.id.btnLogin).performClick();
        // The user-name check runs first, with the error on its TextInputLayout.
        assertEquals(login.getString(R.string.user_name_empty), userLayout.getError().toString());
        user.setText(State.EMAIL);
        password.setText("ab");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.password_short), passwordLayout.getError().toString());
        // Both field errors are raised without any request reaching the server.
        assertTrue(server.state().calls.isEmpty());

        password.setText("wrong-password");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Invalid email or password", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();
        // A refused login starts nothing and leaves no valid token.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(KwikfoodUtils.hasValidToken(login));

        password.setText(State.PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted(login)));
        // The saved token must be one the server issued, and login finishes so it is not left
        // behind MainActivity.
        assertTrue(server.state().tokens.contains(KwikfoodUtils.getToken(login)));
        assertTrue(login.isFinishing());
    }
}
