package com.food.kwikfood.merchant.activity.home

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.account.AccountFragment
import com.food.kwikfood.merchant.activity.menu.MenuFragment
import com.food.kwikfood.merchant.activity.orders.AllOrderFragment
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    // Set on the first back press from the home tab and cleared two seconds later, so only a
    // second press inside that window exits.
    private var exitPending: Boolean = false
    // Tab ids are local to this activity; only the default-versus-other distinction drives back
    // handling.
    private val defaultTab: Int = 0
    private var currentTab: Int = defaultTab
    private val ordersTab: Int = 1
    private val menuTab: Int = 2
    private val accountTab: Int = 3

    // Each branch swaps in a fresh fragment, so reselecting a tab discards that tab's previous
    // fragment state.
    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actionHome -> {
                    replaceFragment(DashboardFragment())
                    currentTab = defaultTab
                    return@OnNavigationItemSelectedListener true
                }
                R.id.actionOrders -> {
                    currentTab = ordersTab
                    replaceFragment(AllOrderFragment())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.actionMenu -> {
                    replaceFragment(MenuFragment())
                    currentTab = menuTab
                    return@OnNavigationItemSelectedListener true
                }
                R.id.actionAccount -> {
                    replaceFragment(AccountFragment())
                    currentTab = accountTab
                    return@OnNavigationItemSelectedListener true
                }
            }
            // Unknown item ids return false so the bottom bar does not mark them as selected.
            false
        }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frameContainer, fragment)
        transaction.commit()
    }

    // Selecting the item runs the navigation listener, which commits a new DashboardFragment. The
    // commit is asynchronous, so the picker is opened after a delay rather than immediately.
    fun selectHomeAndRefresh() {
        bottomNavigation.selectedItemId = R.id.actionHome

        Handler().postDelayed({
            // The picker opens only if the home tab is still showing when the delay ends; a
            // switch to another tab, or a closed screen, leaves nothing to open it on.
            val fragment = supportFragmentManager.findFragmentById(R.id.frameContainer) as? DashboardFragment
            fragment?.showRestaurantPicker()
        }, 2000)
    }

    fun selectHome() {
        bottomNavigation.selectedItemId = R.id.actionHome
    }

    fun selectOrdersTab() {
        bottomNavigation.selectedItemId = R.id.actionOrders
    }

    // As above: the dashboard reloads only if the container still holds it when the 800 ms delay
    // ends.
    fun refreshDashboardData() {
        Handler().postDelayed({
            val fragment = supportFragmentManager.findFragmentById(R.id.frameContainer) as? DashboardFragment
            fragment?.dashboardViewModel?.loadDashboard()
        }, 800)
    }

    // Called by MenuFragment after a restaurant switch: the Menu tab is rebuilt for the new one.
    fun onRestaurantChanged() {
        replaceFragment(MenuFragment())
    }

    fun setExitPending(pending: Boolean) {
        exitPending = pending
    }

    // Back returns to the home tab first; on home a second press within two seconds exits
    override fun onBackPressed() {
        // Leaving a non-home tab always lands on home first; exitPending is not touched here.
        if (currentTab != defaultTab) {
            currentTab = defaultTab
            // Setting the selected id runs the navigation listener, which replaces the fragment
            // and resets currentTab again.
            bottomNavigation.selectedItemId = R.id.actionHome
        } else {
            if (exitPending) {
                super.onBackPressed()
            } else {
                exitPending = true
                KwikfoodUtils.showShortToast(this, getString(R.string.exit_msg), true)
                // Clears the pending flag after the same two-second window the toast announces.
                Handler().postDelayed({ setExitPending(false) }, 2000)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTab", currentTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bottomNavigation?.setOnNavigationItemSelectedListener(navigationListener)

        // The listener is not triggered by setting it, so the initial dashboard is loaded
        // explicitly here. A screen rebuilt after a rotation keeps the tab it restores.
        if (savedInstanceState == null) replaceFragment(DashboardFragment())
        currentTab = savedInstanceState?.getInt("currentTab") ?: defaultTab

        // A null tint list makes the bottom bar show the menu icons' own colours instead of a
        // tint.
        bottomNavigation?.itemIconTintList = null
    }
}
