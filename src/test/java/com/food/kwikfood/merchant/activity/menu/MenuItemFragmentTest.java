/*
 * Tests the Menu tab's item list: loading page by page, the stock switch on each row, rebuilding
 * the view, and the retry panel after a failed load. openMenu selects the tab and waits for the
 * first row. row maps an adapter position to its holder's view, or null when that position is not
 * laid out. names lists product names straight from the adapter, including rows off screen. These
 * helpers are package-visible so MenuFragmentTest can share them. Each test starts with a new
 * server and a MainActivity with a restaurant chosen.
 */
package com.food.kwikfood.merchant.activity.menu;

import static com.food.kwikfood.merchant.StandIn.text;
import static com.food.kwikfood.merchant.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.StandIn;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.activity.menu.adapter.MenuItemAdapter;
import com.food.kwikfood.merchant.activity.menu.model.MenuItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MenuItemFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        main = StandIn.mainActivityWithRestaurant();
    }

    /** The Menu tab's item list, once its first page is in. */
    static RecyclerView openMenu(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionMenu);
        // The tab's fragment builds its view after the selection, so the list is polled for.
        waitFor(() -> main.findViewById(R.id.listMenuItem) != null);
        RecyclerView list = main.findViewById(R.id.listMenuItem);
        // Waits for the first item to be bound, not just for the adapter to be set.
        waitFor(() -> list.getAdapter() != null && row(list, 0) != null);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Returns null for positions that are not laid out, which is why callers poll.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's current item list, which is the filtered list while a filter is on.
        for (MenuItem.Item item : ((MenuItemAdapter) list.getAdapter()).getItemList()) names.add(item.getProduct_name());
        return names;
    }

    @Test
    public void activeItemsLoadPageByPageUpToTheEndOfListRow() {
        RecyclerView list = openMenu(main);
        assertEquals("Veggie Bowl", text(row(list, 0), R.id.tvItemName));
        assertEquals(main.getString(R.string.available), text(row(list, 0), R.id.itemStatus));
        assertEquals(main.getString(R.string.unavailable), text(row(list, 1), R.id.itemStatus));
        // Row 1's switch is unchecked to match its unavailable status.
        assertFalse(((Checkable) row(list, 1).findViewById(R.id.switchStatus)).isChecked());
        // Each scroll to the end can load another page and grow the count, so this repeats until
        // the last item has view type 1.
        waitFor(() -> {
            int last = list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(last);
            return list.getAdapter().getItemViewType(last) == 1;
        });
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(names(list).contains("Lemonade"));
        assertFalse(names(list).contains("Garlic Bread"));
        // Three menu requests brought in the items: Lemonade is among them and Garlic Bread is
        // not.
        assertEquals(3, Collections.frequency(server.state().calls, "menu"));
    }

    @Test
    public void aRebuiltViewLoadsTheItemsAgainFromPageOne() {
        RecyclerView list = openMenu(main);
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 1;
        });
        // The Menu tab fragment's child manager holds the page that owns the list.
        FragmentManager pages = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getChildFragmentManager();
        Fragment page = pages.getFragments().get(0);
        // Detaching and then attaching with commitNow destroys the page's view and builds it again
        // at once.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        RecyclerView rebuilt = main.findViewById(R.id.listMenuItem);
        waitFor(() -> rebuilt.getAdapter() != null);
        // The rebuilt view starts again from page one and has to scroll back up to 12 items.
        assertEquals("Veggie Bowl", names(rebuilt).get(0));
        waitFor(() -> {
            int last = rebuilt.getAdapter().getItemCount() - 1;
            rebuilt.scrollToPosition(last);
            return rebuilt.getAdapter().getItemViewType(last) == 1;
        });
        assertEquals(12, rebuilt.getAdapter().getItemCount());
    }

    @Test
    public void aRowSwitchChangesTheStockAndARefusalPutsItBack() {
        RecyclerView list = openMenu(main);
        // The server's record for product 301, shown as Veggie Bowl in row 0.
        State.Product veggieBowl = State.find(server.state().menu, p -> p.id == 301);
        row(list, 0).findViewById(R.id.switchStatus).performClick();
        waitFor(() -> "Item is out of stock".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, veggieBowl.outOfStock);
        assertEquals(main.getString(R.string.unavailable), text(row(list, 0), R.id.itemStatus));

        // The next markMenuInStock request fails. The server's message shows in a dialog, and the
        // switch returns to unchecked.
        server.state().failNext("markMenuInStock", State.ERROR, "Stock is locked");
        row(list, 0).findViewById(R.id.switchStatus).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Stock is locked", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(((Checkable) row(list, 0).findViewById(R.id.switchStatus)).isChecked());
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.btnUnavailable).performClick();
        // Under the Unavailable filter, putting Veggie Bowl back in stock removes it from the
        // filtered list and sets outOfStock to 0 on the server.
        waitFor(() -> names(list).equals(List.of("Veggie Bowl", "Chicken Wrap", "Mango Lassi", "Hummus Dip")));
        row(list, 0).findViewById(R.id.switchStatus).performClick();
        waitFor(() -> names(list).equals(List.of("Chicken Wrap", "Mango Lassi", "Hummus Dip")));
        assertEquals(0, veggieBowl.outOfStock);
    }

    @Test
    public void aFailedMenuShowsARetryPanelThatReloadsIt() {
        // Only the first menu request fails, so the retry click loads the list and hides the
        // panel.
        server.state().failNext("menu", State.ERROR, "Try again");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionMenu);
        waitFor(() -> main.findViewById(R.id.retryButton) != null && main.findViewById(R.id.retryButton).isShown());
        main.findViewById(R.id.retryButton).performClick();
        RecyclerView list = main.findViewById(R.id.listMenuItem);
        waitFor(() -> list.getAdapter() != null && row(list, 0) != null);
        assertFalse(main.findViewById(R.id.retryButton).isShown());
        assertEquals("Veggie Bowl", text(row(list, 0), R.id.tvItemName));
    }
}
