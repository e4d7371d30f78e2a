package com.food.kwikfood.merchant;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.SplashActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;
import standin.server.State;

/** The stand-in server the app talks to in tests, and the steps tests share. */
public final class StandIn {
    /**
     * One server for the whole JVM. It is started on first use and then only reset, never
     * restarted.
     */
    private static StandInServer server;

    /** The server, seeded anew; the app's URL settings point at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            // Port 0 takes any free port; baseUrl gives the one actually bound.
            server = StandInServer.start(0);
            // Set once, when the server starts, so both URLs keep pointing at this one server.
            System.setProperty("merchant.api.url", server.baseUrl());
            System.setProperty("merchant.maps.url", server.baseUrl());
        }
        // Reset on every call, so each test begins from the seeded state even though the server
        // outlives it.
        server.reset();
        // The lifecycle library keeps the first test's application in a static factory: view
        // models of later tests would read that one's stored session.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on it), for at most 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, since replies come from the server's threads rather
        // than from the looper's clock.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Runs whatever is queued before testing the condition, so a reply already posted is
            // seen at once.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // Leaves the server threads time to reply without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that {@code from} started next, waiting for it. */
    public static Intent nextStarted(Activity from) {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // hands each intent out once, so the non-null result must be kept.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the text view with that id under the parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Logs in at the server as the seeded merchant, as the login screen does, and stores the token. */
    public static String login() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/2.0/app/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("user_email=" + URLEncoder.encode(State.EMAIL, "UTF-8") + "&user_password="
                    + URLEncoder.encode(State.PASSWORD, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String reply;
        try (InputStream in = c.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the value of "token" from the JSON reply. The greedy (?s).* makes the last "token"
        // key win. With no match, the whole reply comes back unchanged.
        String token = reply.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        Context context = RuntimeEnvironment.getApplication();
        // Stores the session where the app keeps it, so the screens start signed in as this
        // merchant.
        KwikfoodUtils.setToken(context, token);
        KwikfoodUtils.setUserId(context, State.MERCHANT_ID);
        return token;
    }

    /**
     * Logs in, starts the app at its launcher and follows it, through the subscription check, to
     * MainActivity: the merchant's subscription is paid for this.
     */
    public static MainActivity mainActivity() throws IOException {
        // Must be set before the splash runs its check. Otherwise the next screen is not
        // MainActivity and the assert below fails.
        server.state().subscriptionActive = true;
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull(next.getComponent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's own intent, so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the first tab's posted fragment work run before the caller looks at it.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** {@link #mainActivity()}, once the Home tab's dashboard has stored the current restaurant. */
    public static MainActivity mainActivityWithRestaurant() throws IOException {
        MainActivity main = mainActivity();
        // The Home tab stores the restaurant only once its dashboard reply is applied.
        waitFor(() -> KwikfoodUtils.getRestaurant(main) != null);
        return main;
    }
}
