/*
 * Exercises the Menu tab's header and filters in MainActivity with a restaurant already chosen:
 * search text, the Available and Unavailable toggles, the open/close switch and the
 * change-restaurant sheet. It reuses openMenu, names and row from MenuItemFragmentTest; names
 * reads the adapter's item list rather than laid-out rows. Toggle state is checked through the
 * button's ColorDrawable colour, and server effects through its recorded restaurants and current
 * restaurant. setUp builds both server and activity, so each test starts afresh.
 */
package com.food.kwikfood.merchant.activity.menu;

import static com.food.kwikfood.merchant.StandIn.waitFor;
import static com.food.kwikfood.merchant.activity.menu.MenuItemFragmentTest.names;
import static com.food.kwikfood.merchant.activity.menu.MenuItemFragmentTest.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.menu.adapter.MenuItemAdapter;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        main = StandIn.mainActivityWithRestaurant();
    }

    private int background(int id) {
        // Assumes the toggle's background is a ColorDrawable, since the selected and plain states
        // are told apart by its colour.
        return ((ColorDrawable) main.findViewById(id).getBackground()).getColor();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void searchAndTheStockTogglesFilterTheItemsAndSwitchBack() {
        RecyclerView list = openMenu(main);
        // color_completed marks a selected toggle and colorAccent an unselected one.
        int selected = ContextCompat.getColor(main, R.color.color_completed), plain = ContextCompat.getColor(main, R.color.colorAccent);
        EditText search = main.findViewById(R.id.etSearch);
        // Android filters on a worker thread: that step must leave the shown list to the main thread's publishResults.
        List<String> all = names(list);
        // performFiltering is protected, so reflection calls it. The list must stay as it was
        // until publishResults runs.
        ReflectionHelpers.callInstanceMethod(((MenuItemAdapter) list.getAdapter()).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "bowl"));
        assertEquals(all, names(list));
        search.setText("bowl");
        // Lowercase "bowl" matches names spelled "Bowl", so the search ignores case.
        waitFor(() -> names(list).equals(List.of("Veggie Bowl", "Quinoa Bowl")));
        search.setText("");
        // Uses >= 10 because further pages can load after the filter is cleared.
        waitFor(() -> names(list).size() >= 10);

        main.findViewById(R.id.btnAvailable).performClick();
        assertEquals(selected, background(R.id.btnAvailable));
        assertTrue(names(list).contains("Veggie Bowl"));
        // Available keeps in-stock items only; a second click restores the plain colour and the
        // full list.
        assertFalse(names(list).contains("Chicken Wrap") || names(list).contains("Mango Lassi"));
        main.findViewById(R.id.btnAvailable).performClick();
        assertEquals(plain, background(R.id.btnAvailable));
        assertTrue(names(list).contains("Chicken Wrap") && names(list).contains("Veggie Bowl"));

        main.findViewById(R.id.btnUnavailable).performClick();
        assertEquals(List.of("Chicken Wrap", "Mango Lassi", "Hummus Dip"), names(list));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionOrders);
        waitFor(() -> main.findViewById(R.id.listMenuItem) == null);
        RecyclerView rebuilt = openMenu(main);
        assertTrue(names(rebuilt).contains("Veggie Bowl"));
        main.findViewById(R.id.btnUnavailable).performClick();
        assertEquals(selected, background(R.id.btnUnavailable));
        assertEquals(List.of("Chicken Wrap", "Mango Lassi", "Hummus Dip"), names(rebuilt));
        main.findViewById(R.id.btnUnavailable).performClick();
        assertEquals(plain, background(R.id.btnUnavailable));
        assertTrue(names(rebuilt).contains("Chicken Wrap") && names(rebuilt).contains("Veggie Bowl"));
    }

    @Test
    public void aFailedOpenOrCloseRequestPutsTheSwitchBack() {
        openMenu(main);
        // The next markRestauarntClose request fails, so the switch, the status text and the
        // server must all still read open.
        server.state().failNext("markRestauarntClose", -1, "Bad gateway");
        main.findViewById(R.id.switchRestaurant).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(((Checkable) main.findViewById(R.id.switchRestaurant)).isChecked());
        assertEquals(main.getString(R.string.open), text(R.id.tvResStatus));
        assertEquals(1, server.state().restaurant(101).online);
    }

    @Test
    public void theHeaderOpensAndClosesAndChangesTheRestaurantShown() {
        openMenu(main);
        assertEquals("Green Bowl", text(R.id.tvRestaurantName));
        assertEquals(main.getString(R.string.open), text(R.id.tvResStatus));
        main.findViewById(R.id.switchRestaurant).performClick();
        waitFor(() -> main.getString(R.string.close).equals(text(R.id.tvResStatus)));
        assertEquals(0, server.state().restaurant(101).online);
        // Closing updates the server and the locally saved restaurant alike.
        assertEquals(0, (int) KwikfoodUtils.getRestaurant(main).getRestaurant_is_online());

        // The restaurant sheet is a DialogFragment tagged ActionBottomDialog; its list fills
        // later, so row 1 is polled for before the tap.
        main.findViewById(R.id.btnChangeRes).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog") != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        RecyclerView restaurants = sheet.requireDialog().findViewById(R.id.listRestaurants);
        waitFor(() -> MenuItemFragmentTest.row(restaurants, 1) != null);
        MenuItemFragmentTest.row(restaurants, 1).performClick();
        waitFor(() -> KwikfoodUtils.getRestaurant(main).getRestaurant_id() == 102);
        assertEquals(102, server.state().currentRestaurant);
        // Changing restaurant reloads the menu, so the test waits for a new list with an adapter
        // before reading names.
        waitFor(() -> main.findViewById(R.id.listMenuItem) != null && ((RecyclerView) main.findViewById(R.id.listMenuItem)).getAdapter() != null);
        waitFor(() -> names(main.findViewById(R.id.listMenuItem)).size() >= 2);
        assertEquals(List.of("Margherita", "Pepperoni"), names(main.findViewById(R.id.listMenuItem)).subList(0, 2));
        assertEquals("Pizza Corner", text(R.id.tvRestaurantName));
        assertEquals(main.getString(R.string.close), text(R.id.tvResStatus));
        assertFalse(((Checkable) main.findViewById(R.id.switchRestaurant)).isChecked());

        main.findViewById(R.id.switchRestaurant).performClick();
        waitFor(() -> main.getString(R.string.open).equals(text(R.id.tvResStatus)));
        // Opening restaurant 102 leaves 101 closed on the server.
        assertEquals(1, server.state().restaurant(102).online);
        assertEquals(0, server.state().restaurant(101).online);
    }
}
