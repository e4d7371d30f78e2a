/*
 * Robolectric tests for the driver tracking screen, a CommonActivity with view_type 106, which
 * follows a position written in FirebaseDatabase at online_drivers/<staffId>. Tests write
 * positions with driver(id).setValue(at(...)) and open the screen with open or, to drive its
 * lifecycle, track. They take the GoogleMap from the nested SupportMapFragment and check markers,
 * polylines and camera, along with the count of directions calls on server.state(). They cover the
 * route and car, a missing staff id, position or restaurant, a late first position, an unreadable
 * or late route reply, a database error and logout.
 */
package com.food.kwikfood.merchant.activity.orders;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.State;
import standin.server.StandInServer;

/** Each test listens at its own driver path: the database stand-in lives as long as the JVM. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        main = StandIn.mainActivityWithRestaurant();
        // Clears the data earlier tests wrote under the root; listeners they left behind are why
        // each test uses its own staff id.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /** The screen as the Today tab's track button opens it. */
    private static CommonActivity open(String staffId, String orderId) {
        // Returns just the started activity; track returns the controller for tests that pause,
        // stop and destroy it.
        return track(staffId, orderId).get();
    }

    private static ActivityController<CommonActivity> track(String staffId, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class);
        intent.putExtra("view_type", 106);
        intent.putExtra("staff_id", staffId);
        intent.putExtra("order_id", orderId);
        return Robolectric.buildActivity(CommonActivity.class, intent).setup();
    }

    /** Runs the main looper for a second, for a reply and its parsing to end. */
    private static void settle() {
        // The deadline is fixed once, and waitFor keeps running the looper until the wall clock
        // passes it.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static DatabaseReference driver(String staffId) {
        return FirebaseDatabase.getInstance().getReference("online_drivers/" + staffId);
    }

    private static Map<String, Object> at(double lat, double lng) {
        return Map.of("lat", lat, "lng", lng);
    }

    /**
     * The map fragment is a child of the fragment in llContainer, so it is found through that
     * fragment's child manager; the one-element array lets the callback hand the map out of the
     * lambda.
     */
    private static GoogleMap map(CommonActivity a) {
        SupportMapFragment fragment = (SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.llContainer)
                .getChildFragmentManager().findFragmentById(R.id.mMap);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    private static void assertNear(double lat, double lng, LatLng actual) {
        // Tolerance 1e-5 degrees, which allows for float rounding in map coordinates.
        assertEquals(lat, actual.latitude, 1e-5);
        assertEquals(lng, actual.longitude, 1e-5);
    }

    private static void assertMapHidden(CommonActivity a) {
        waitFor(() -> a.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.llMap).getVisibility());
    }

    @Test
    public void theDriverIsFollowedFromARouteDrawnFromTheRestaurant() {
        // Written before the screen opens, so the first read finds a position at once.
        driver("7").setValue(at(40.7306, -73.9866));
        CommonActivity a = open("7", "1002");
        TextView name = a.findViewById(R.id.tvDriverName);
        waitFor(() -> "Dan Driver".contentEquals(name.getText()));
        GoogleMap map = map(a);
        // Two markers are expected: the first at the route's start and the second, the car, at the
        // driver's position.
        waitFor(() -> map.getMarkers().size() == 2);
        Polyline grey = map.getPolylines().get(0), green = map.getPolylines().get(1);
        assertEquals(Color.GRAY, grey.getColor());
        assertNear(40.7128, -74.0060, map.getMarkers().get(0).getPosition());
        Marker car = map.getMarkers().get(1);
        assertNear(40.7306, -73.9866, car.getPosition());
        // The camera centres on the midpoint of the two points: (40.7128 + 40.7306) / 2 = 40.7217
        // and (-74.0060 - 73.9866) / 2 = -73.9963.
        assertNear((40.7128 + 40.7306) / 2, (-74.0060 - 73.9866) / 2, map.getCameraPosition().target);
        // After 2.5 s of looper time the green line holds every point of the grey route.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(grey.getPoints(), green.getPoints());

        driver("7").setValue(at(40.7200, -73.9900));
        // After 3.5 s the car and camera have moved to the new position at zoom 16.5, and the
        // directions count stays 1, so a move does not fetch the route again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNear(40.7200, -73.9900, car.getPosition());
        assertNear(40.7200, -73.9900, map.getCameraPosition().target);
        assertEquals(16.5f, map.getCameraPosition().zoom, 0);
        assertEquals(1, Collections.frequency(server.state().calls, "directions"));

        a.findViewById(R.id.btnCallUser).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number comes from order 1002's reply.
        assertEquals("tel:+15550107", dial.getDataString());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutStaffIdPositionOrRestaurantTheMapGivesWayToTheEmptyText() {
        // Three cases must hide the map: staff id "0", a driver entry with no lat and lng, and a
        // position with no restaurant stored; none may call directions.
        assertMapHidden(open("0", "1001"));
        driver("8").setValue(Collections.singletonMap("online", true));
        assertMapHidden(open("8", "1004"));
        driver("8").setValue(at(40.7200, -73.9900));
        KwikfoodUtils.setRestaurant(main, null);
        assertMapHidden(open("8", "1004"));
        assertFalse(server.state().calls.contains("directions"));
    }

    @Test
    public void theDriversFirstPositionBringsTheMapWithTheRoute() {
        // Opened before any position exists; writing one later must bring the map and route, so
        // the listener keeps watching after the empty first read.
        CommonActivity a = open("10", "1004");
        assertMapHidden(a);
        driver("10").setValue(at(40.7200, -73.9900));
        GoogleMap map = map(a);
        waitFor(() -> map.getPolylines().size() == 2 && map.getMarkers().size() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llMap).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void anUnreadableRouteReplyDrawsNothingAndTheNextPositionFetchesTheRouteAgain() {
        // The next directions reply fails with code -1 and an HTML body.
        server.state().failNext("directions", -1, "<html>Bad gateway</html>");
        driver("12").setValue(at(40.7200, -73.9900));
        CommonActivity a = open("12", "1004");
        GoogleMap map = map(a);
        waitFor(() -> server.state().calls.contains("directions"));
        // Gives the failed reply time to be handled before checking that nothing was drawn.
        settle();
        assertTrue(map.getPolylines().isEmpty());
        driver("12").setValue(at(40.7210, -73.9910));
        waitFor(() -> map.getPolylines().size() == 2 && map.getMarkers().size() == 2);
        // The second position fetched the route again, making 2 directions calls.
        assertEquals(2, Collections.frequency(server.state().calls, "directions"));
    }

    @Test
    public void aRouteThatArrivesAfterTheScreenIsLeftIsNotDrawn() {
        driver("13").setValue(at(40.7200, -73.9900));
        ActivityController<CommonActivity> screen;
        synchronized (server.state()) { // no reply until the screen is gone
            screen = track("13", "1004");
            shadowOf(getMainLooper()).idle();
            // The screen is destroyed while the route reply is still held back.
            screen.pause().stop().destroy();
        }
        waitFor(() -> server.state().calls.contains("directions"));
        // There is no assertion: the test passes if handling the late reply during settle raises
        // no error.
        settle();
    }

    @Test
    public void aDatabaseErrorIsAlertedAndAForbiddenReplyLogsOut() {
        CommonActivity a = open("9", "2002");
        assertMapHidden(a);
        // The failure on this driver's listener must surface as a dialog showing its message.
        driver("9").failListeners("Permission denied");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Permission denied", message.getText().toString());

        // A new screen with staff id "0" still loads its order through viewOrder, so a FORBIDDEN
        // reply there must open login.
        server.state().failNext("viewOrder", State.FORBIDDEN, "Session expired");
        CommonActivity b = open("0", "1001");
        assertEquals(NewLoginActivity.class.getName(), nextStarted(b).getComponent().getClassName());
    }
}
