/*
 * Checks OrdersAdapter and DriverAdapter, partly through MainActivity's All page and partly by
 * building an adapter and binding holders by hand. The end-to-end tests find a row by its
 * "#"-prefixed order number and check the Intent that a button or a row tap starts. The direct
 * tests reuse one holder for several orders, showing that each bind resets what the previous order
 * set. That includes the driver arrival time worked out from a position under Firebase's
 * online_drivers. DistanceCallback is called directly to show that a late answer is dropped once
 * its holder shows another order.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import static android.os.Looper.getMainLooper;
import static com.food.kwikfood.merchant.StandIn.nextStarted;
import static com.food.kwikfood.merchant.StandIn.server;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.common.CommonActivity;
import com.food.kwikfood.merchant.activity.common.model.Driver;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;
import com.food.kwikfood.merchant.activity.home.model.Restaurant;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import standin.server.Maps;

/**
 * A very tall screen lays out every row, so row can find any order among the list's children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OrdersAdapterTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Only the server is made here; tests that need the activity start it themselves, after
        // any setup that must come first.
        server();
    }

    /** The row of the order on the All page, once shown. */
    private View row(String id) {
        // A one-element array lets the polling lambda return the found row.
        View[] row = new View[1];
        waitFor(() -> {
            // findViewById returns the first listTodayAllOrders under the pager; the null checks
            // keep polling while pages and adapters are still being built.
            RecyclerView list = main.findViewById(R.id.ViewPager).findViewById(R.id.listTodayAllOrders);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getChildCount(); i++)
                if (("#" + id).contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvOrderNo)).getText()))
                    row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void trackDriverWithLocationAllowedAndRowTapOpenTheirScreens() throws Exception {
        // Location permission is granted before the activity starts, so the track-driver click
        // goes straight to starting an activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = StandIn.mainActivity();
        row("1002").findViewById(R.id.btnTrackDriver).performClick();
        // nextStarted returns the next Intent that main started.
        Intent track = nextStarted(main);
        assertEquals(CommonActivity.class.getName(), track.getComponent().getClassName());
        // The track screen is CommonActivity with view_type 106 plus staff and order ids; a row
        // tap opens view_type 100 with only the order id.
        assertEquals(106, track.getIntExtra("view_type", 0));
        assertEquals("7", track.getStringExtra("staff_id"));
        assertEquals("1002", track.getStringExtra("order_id"));

        row("1001").performClick();
        Intent detail = nextStarted(main);
        assertEquals(100, detail.getIntExtra("view_type", 0));
        assertEquals("1001", detail.getStringExtra("order_id"));
    }

    @Test
    public void driverEtaComesFromItsPositionAndTheDistanceMatrix() throws Exception {
        // Clearing online_drivers means driver 7 has no position at first, so the row shows its
        // arrival progress and no time.
        FirebaseDatabase.getInstance().getReference().child("online_drivers").setValue(null);
        main = StandIn.mainActivity();
        View row = row("1002");
        assertEquals(View.VISIBLE, row.findViewById(R.id.llDriverArriveProgress).getVisibility());
        FirebaseDatabase.getInstance().getReference().child("online_drivers").child("7")
                .setValue(Map.of("lat", 40.7306, "lng", -73.9866));
        // The expected time is the haversine distance between the two points divided by
        // Maps.SPEED, rounded to seconds and shown as whole minutes. Integer division means, for
        // example, 435 seconds shows as "7 min".
        long seconds = Math.round(Maps.haversine(new double[]{40.7128, -74.0060}, new double[]{40.7306, -73.9866}) / Maps.SPEED);
        waitFor(() -> ((seconds / 60) + " min").contentEquals(((TextView) row("1002").findViewById(R.id.tvDriverTime)).getText()));
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnOrdersButtons() {
        // Gson parses leniently, so unquoted names and single quotes work. The three orders differ
        // in delivery type, delivery status and staff id ('7' versus '0').
        List<NewOrder> orders = new Gson().fromJson("[{order_id:'1',process_status:1,delivery_type:1,delivery_status:6,order_date:1},"
                + "{order_id:'2',process_status:1,delivery_type:2,delivery_staff_id:'7',order_date:1},"
                + "{order_id:'3',process_status:1,delivery_type:2,delivery_staff_id:'0',order_date:1}]",
                new TypeToken<List<NewOrder>>() {}.getType());
        // AppTheme gives the inflated row views the theme attributes they need, which the bare
        // application context lacks.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        OrdersAdapter adapter = new OrdersAdapter(context, orders, 1);
        // One holder whose views are taken once, so every bind below must reset visibility on
        // those same views.
        OrdersAdapter.OrderViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        View delivered = holder.itemView.findViewById(R.id.btnDelivered);
        View arrival = holder.itemView.findViewById(R.id.llDriverArriveProgress);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, delivered.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        // Binding order 2 over order 1 hides Delivered and shows arrival progress, since order 2
        // has driver '7'.
        assertEquals(View.GONE, delivered.getVisibility());
        assertEquals(View.VISIBLE, arrival.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        // With staff id '0', both the arrival progress and the driver label stay hidden.
        assertEquals(View.GONE, arrival.getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tvLabelDriver).getVisibility());
    }

    @Test
    public void aRowShowingAnotherOrderNowGetsNoTimeOfTheOldOrdersDriver() {
        DatabaseReference drivers = FirebaseDatabase.getInstance().getReference().child("online_drivers");
        drivers.setValue(null);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Saves the restaurant whose coordinates serve as the origin of the distance.
        KwikfoodUtils.setRestaurant(context, new Gson().fromJson("{restaurant_id:101,restaurant_latitude:40.7128,restaurant_longitude:-74.0060}", Restaurant.class));
        List<NewOrder> orders = new Gson().fromJson("[{order_id:'1',process_status:1,delivery_type:2,delivery_staff_id:'7',order_date:1},"
                + "{order_id:'2',process_status:1,delivery_type:1,order_date:1}]",
                new TypeToken<List<NewOrder>>() {}.getType());
        OrdersAdapter adapter = new OrdersAdapter(context, orders, 1);
        OrdersAdapter.OrderViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        OrdersAdapter.OrderViewHolder other = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        // Captured from the first holder; the final assertion checks it stays empty.
        TextView time = row.getPreparingBinding().tvDriverTime;

        // Order 1's driver moves once its row shows order 2: no time is asked for that row, so
        // the next row to show order 1 gets one.
        adapter.onBindViewHolder(row, 0);
        // Runs work the bind posted before the holder is rebound to order 2.
        shadowOf(getMainLooper()).idle();
        adapter.onBindViewHolder(row, 1);
        drivers.child("7").setValue(Map.of("lat", 40.7306, "lng", -73.9866));
        shadowOf(getMainLooper()).idle();
        adapter.onBindViewHolder(other, 0);
        // The new holder for order 1 gets a time, so the position update still reaches whichever
        // row shows that order.
        waitFor(() -> other.getPreparingBinding().tvDriverTime.length() > 0);

        // A time asked for order 1 that comes once its row shows order 2 is not shown there.
        new DistanceCallback(row, "1").onResponse(null, Response.success(ResponseBody.create(
                "{\"rows\":[{\"elements\":[{\"duration\":{\"value\":435}}]}]}", null)));
        // 435 seconds would have shown as "7 min", but the holder now shows order 2, so the answer
        // for order 1 is dropped.
        assertEquals("", time.getText().toString());
    }

    @Test
    public void aTapOnADriverRowWithNoPositionPicksNoDriver() {
        // This driver has only an id and a name, with no position fields.
        List<Driver> drivers = new Gson().fromJson("[{user_id:7,user_name:'Dan Driver'}]", new TypeToken<List<Driver>>() {}.getType());
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DriverAdapter adapter = new DriverAdapter(context, drivers);
        List<Driver> picked = new ArrayList<>();
        adapter.setListener(picked::add);
        // The holder is created but never bound, so it has no adapter position; the click must not
        // hand any driver to the listener.
        adapter.onCreateViewHolder(new FrameLayout(context), 0).itemView.performClick();
        assertTrue(picked.isEmpty());
    }
}
