/*
 * Shows a merchant's dashboard: wallet balance, two report cards, an order pager with status tabs,
 * and the current restaurant with an open/close switch. Startup, the switch, the restaurant
 * picker, withdrawal and retry each call DashboardViewModel. Its results come back through one
 * LiveData observed in onActivityCreated, and onResponse dispatches them by tag: dashboard,
 * open/close status, restaurant change or FCM token. Switch and picker requests lock the window
 * with showLoading, and onResponse lifts the lock before it handles a result. The current
 * restaurant lives in the KwikfoodUtils store; each dashboard load overwrites it, and a picked
 * restaurant is written there only after the server accepts the change.
 */
package com.food.kwikfood.merchant.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.callback.RestaurantSelectListener
import com.food.kwikfood.merchant.activity.home.model.Dashboard
import com.food.kwikfood.merchant.activity.home.model.DashboardCard
import com.food.kwikfood.merchant.activity.home.model.NewOrder
import com.food.kwikfood.merchant.activity.home.model.Restaurant
import com.food.kwikfood.merchant.activity.home.viewmodel.DashboardViewModel
import com.food.kwikfood.merchant.activity.home.adapter.DashboardAdapter
import com.food.kwikfood.merchant.activity.home.adapter.OrdersPagerAdapter
import app.ui.databinding.FragmentDashboardBinding
import com.food.kwikfood.merchant.utils.ActionBottomDialogFragment
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.CenterZoomLayoutManager
import com.food.kwikfood.merchant.utils.StatusCodes
import com.annimon.stream.Stream
import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.android.synthetic.main.fragment_dashboard.*

class DashboardFragment : CommonNewFragment(), RestaurantSelectListener {
    // Request code for the withdrawal screen; when a result comes back with it, onActivityResult
    // reloads the dashboard so the new balance shows.
    private val requestCode = 100
    val dashboardViewModel: DashboardViewModel by viewModels()
    private var pagerAdapter: OrdersPagerAdapter? = null
    // Set when the picker returns a choice and read only once the TAG_CHANGE_RESTAURANT success
    // arrives, so the stored restaurant changes only after the server accepts it.
    private var selectedRestaurant: Restaurant? = null
    private var currencySymbol: String? = null
    // Shared with cardAdapter as the same list object. buildCards only appends to it, so each
    // dashboard load clears it first, or the cards would pile up two at a time.
    private var cards: MutableList<DashboardCard> = ArrayList()
    private var cardAdapter: DashboardAdapter? = null
    // Choices for the picker; replaced only by a dashboard load that returns at least one
    // restaurant.
    private var restaurants: List<Restaurant> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            dashboardViewModel.loadDashboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return bindView(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter = null
    }

    // Shows the loading lock and remembers the choice; the switch result is handled in onResponse
    // under TAG_CHANGE_RESTAURANT.
    override fun onRestaurantSelected(restaurant: Restaurant?) {
        showLoading()
        selectedRestaurant = restaurant
        dashboardViewModel.switchRestaurant(restaurant?.restaurant_id.toString())
    }

    fun showRestaurantPicker() {
        val dialog =
            ActionBottomDialogFragment.newInstance(
                restaurants
            )
        dialog.setListener(this)
        dialog.show(
            requireActivity().supportFragmentManager,
            "ActionBottomDialog"
        )
    }

    // Results for every tag arrive here. Status, change-restaurant and dashboard bodies each carry
    // a status: success applies the data, forbidden shows the message and logs out, and any other
    // status shows an alert, the retry panel or just a log entry.
    override fun onResponse(response: MyResponse<*>?) {
        if (!isAdded) return
        hideLoading()
        if (response?.error != null) {
            KwikfoodUtils.logError(response.error!!.message)
            // FCM token errors are only logged. Dashboard errors show the retry panel, and any
            // other tag gets a generic dialog; a failed open/close also puts the switch back, as
            // the restaurant's state did not change.
            if (response.tag != null && response.tag == AppConstants.TAG_SAVE_FCM_TOKEN) {
                // token registration errors are not shown to the user
            } else if (response.tag != null && response.tag == AppConstants.TAG_DASHBOARD) {
                showNoInternet(getString(R.string.text_somthing_wrong))
            } else {
                if (response.tag == AppConstants.TAG_RESTAURANT_STATUS) switchRestaurant.setCheckedAnimated(!switchRestaurant.isChecked, false)
                KwikfoodUtils.showErrorDialog(activity)
            }
            return
        }
        if (response?.tag != null && response.tag == AppConstants.TAG_RESTAURANT_STATUS) {
            val common = response.body as Common
            if (common.status == StatusCodes.successCode) {
                KwikfoodUtils.showLongToast(activity, common.msg, true)

                // Success flips the cached online flag and the label: a restaurant stored as
                // online (1) becomes 0 with the "close" label, and any other value, null included,
                // becomes 1 with "open". The result is then written back to the store.
                val restaurant = KwikfoodUtils.getRestaurant(activity)
                if (restaurant.restaurant_is_online != null && restaurant.restaurant_is_online == 1) {
                    restaurant.restaurant_is_online = 0
                    tvRestaurantStatus.text = getString(R.string.close)
                } else {
                    tvRestaurantStatus.text = getString(R.string.open)
                    restaurant.restaurant_is_online = 1
                }
                KwikfoodUtils.setRestaurant(activity, restaurant)
            } else if (common.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, common.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                // On a refused change the switch goes back to its earlier position, and the label
                // matches that position. If the user turned it off (unchecked), it is checked
                // again and shows "open"; if the user turned it on, it is unchecked and shows
                // "close".
                tvRestaurantStatus.text = if (!switchRestaurant.isChecked) {
                    switchRestaurant.setCheckedAnimated(!switchRestaurant.isChecked, false)
                    getString(R.string.open)
                } else {
                    switchRestaurant.setCheckedAnimated(!switchRestaurant.isChecked, false)
                    getString(R.string.close)
                }

                KwikfoodUtils.showAlertDialog(activity, common.msg)
            }
        } else if (response?.tag != null && response.tag == AppConstants.TAG_SAVE_FCM_TOKEN) {

            val common = response.body as Common
            if (common.status == StatusCodes.successCode) {
                // Marking the token as registered stops the token callback in onActivityCreated
                // from sending it again.
                KwikfoodUtils.setFcmTokenRegistered(activity, true)
            } else if (common.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, common.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.logError(common.msg)
            }

        } else if (response?.tag != null && response.tag == AppConstants.TAG_CHANGE_RESTAURANT) {

            val common = response.body as Common
            if (common.status == StatusCodes.successCode) {
                KwikfoodUtils.showLongToast(activity, common.msg, true)


                KwikfoodUtils.setRestaurant(activity, selectedRestaurant)
                tvRestaurantName.text = selectedRestaurant?.restaurant_name
                dashboardViewModel.loadDashboard()

            } else if (common.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, common.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, common.msg)
            }

        } else if (response?.tag != null && response.tag == AppConstants.TAG_DASHBOARD) {
            val dashboard = response.body as Dashboard
            if (dashboard.status == StatusCodes.successCode) {
                KwikfoodUtils.setCurrencySymbol(activity, dashboard.data?.reports?.currency_symbol)
                tvBalance.text = dashboard.data?.wallet_balance
                // The first character of the balance is dropped and the rest trimmed before it is
                // compared with "0". A balance such as "$ 0" gives "0", which hides the withdraw
                // button. A non-zero balance still hides it when user_type is 0.
                if (dashboard.data?.wallet_balance?.substring(1)?.trim().equals("0")) {
                    btnWithdraw.visibility = View.GONE
                } else {
                    if (dashboard.data?.user_type == 0) {
                        btnWithdraw.visibility = View.GONE
                    } else {
                        btnWithdraw.visibility = View.VISIBLE
                    }
                }

                // order_list must be non-null here, or the !! throws. A new pager adapter is built
                // on every load.
                setupOrderPager(dashboard.data?.order_list!!)

                if (dashboard.data!!.reports != null) {
                    currencySymbol = dashboard.data!!.reports?.currency_symbol
                    tvCurrencySymbol.text = currencySymbol
                    // The shared list is cleared before rebuilding, then the adapter is told that
                    // the whole data set changed.
                    cards.clear()
                    buildCards(dashboard.data!!.reports)
                    cardAdapter?.notifyDataSetChanged()
                }


                // The listener is set again on each load, so the balance passed to the withdrawal
                // screen is the one from the latest dashboard.
                btnWithdraw.setOnClickListener {
                    val intent = Intent(activity, CommonActivity::class.java)
                    intent.putExtra("view_type", 101)
                    intent.putExtra("balance", dashboard.data!!.wallet_balance)
                    startActivityForResult(intent, requestCode)
                }

                // With an empty restaurant list, the stored restaurant, the labels and the picker
                // button are left as they were.
                if (dashboard.merchant_restaurants.isNotEmpty()) {
                    restaurants = dashboard.merchant_restaurants
                    // If no restaurant matches current_restaurant, null is stored and the status
                    // shows "close" with the switch off.
                    val restaurant = findRestaurantById(
                        dashboard.merchant_restaurants,
                        dashboard.current_restaurant
                    )
                    KwikfoodUtils.setRestaurant(activity, restaurant)
                    tvRestaurantName.text = restaurant?.restaurant_name
                    if (restaurant != null && restaurant.restaurant_is_online == 1) {
                        tvRestaurantStatus.text = getString(R.string.open)
                        switchRestaurant.setCheckedAnimated(true, false)
                    } else {
                        tvRestaurantStatus.text = getString(R.string.close)
                        switchRestaurant.setCheckedAnimated(false, false)
                    }

                    btnChangeRestaurant.setOnClickListener {
                        showRestaurantPicker()
                    }
                }

            } else if (dashboard.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, dashboard.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                showNoInternet(null)
            }
        }
    }

    // Called once per dashboard load; the pager's pages come from orderList through a new adapter
    // built on the child fragment manager.
    fun setupOrderPager(orderList: MutableList<NewOrder>) {
        pagerAdapter = OrdersPagerAdapter(
            requireActivity(),
            childFragmentManager,
            orderList
        )
        ViewPager.adapter = pagerAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment itself is the observer, and observing with viewLifecycleOwner ties updates
        // to the view's lifetime, so onResponse only runs while the view exists.
        dashboardViewModel.getResult().observe(viewLifecycleOwner, this)


        // Four tabs are added in the order all, preparing, completed, cancelled, and the tab row
        // is then tied to the order pager.
        tabs.addTab(tabs.newTab().setText(getString(R.string.all)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.preparing)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.completed)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.cancelled)))
        tabs.setupWithViewPager(ViewPager)
        // Read here for the labels; the switch listener reads it again, as the restaurant shown
        // changes with each dashboard load and restaurant switch.
        var restaurant: Restaurant? = KwikfoodUtils.getRestaurant(activity)

        tvRestaurantName.text = restaurant?.restaurant_name
        if (restaurant != null && restaurant.restaurant_is_online == 1) {
            tvRestaurantStatus.text = getString(R.string.open)
            switchRestaurant.setCheckedAnimated(true, false)
        } else {
            tvRestaurantStatus.text = getString(R.string.close)
            switchRestaurant.setCheckedAnimated(false, false)
        }

        // Each toggle shows the loading lock and asks the view model to set the stored restaurant
        // open or closed; the outcome comes back as TAG_RESTAURANT_STATUS.
        switchRestaurant.setOnCheckedChangeListener { _, isChecked ->
            restaurant = KwikfoodUtils.getRestaurant(activity)
            showLoading()
            if (isChecked) {
                dashboardViewModel.setRestaurantOpen(
                    restaurant?.restaurant_id?.toString() ?: null.toString(), true
                )
            } else {
                dashboardViewModel.setRestaurantOpen(
                    restaurant?.restaurant_id?.toString() ?: null.toString(), false
                )
            }
        }

        // An empty Reports object gives two placeholder cards, so the list has items before the
        // first dashboard arrives; later loads refill the same list.
        setupCards(Dashboard.Reports())

        // Fetching the token runs in the background; the callback may fire after the user has left
        // this screen, so the isAdded check below guards it.
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                KwikfoodUtils.logError("getInstanceId failed " + task.exception)
                return@addOnCompleteListener
            }
            // The token may be null if the result is missing, and it is passed on as it is.
            val token = task.result?.token
            KwikfoodUtils.logDebug("TAG FirebaseInstanceId : $token")
            // Only sent while the token is not yet marked registered, and while this screen still
            // shows: once it is left, the next dashboard sends it.
            if (isAdded && !KwikfoodUtils.isFcmTokenRegistered(activity)) {
                dashboardViewModel.saveFcmToken(token)
            }
        }
        // The first dashboard request; its result fills the balance, cards, orders and restaurant
        // state through onResponse.
        dashboardViewModel.loadDashboard()
    }

    // Creates the adapter on the shared cards list, so later clears and refills of that list show
    // through the same adapter.
    private fun setupCards(reports: Dashboard.Reports?) {
        buildCards(reports)
        cardAdapter = DashboardAdapter(activity, cards)
        val layoutManager: CenterZoomLayoutManager =
            CenterZoomLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        listCards.layoutManager = layoutManager
        listCards.setHasFixedSize(true)
        listCards.isNestedScrollingEnabled = false
        listCards.adapter = cardAdapter
        nudgeCardList()

    }

    // Appends exactly two cards, with types 0 and 1, carrying the same report figures. reports
    // must be non-null, or the first dereference throws. Callers that rebuild must clear cards
    // first.
    private fun buildCards(reports: Dashboard.Reports?) {

        cards.addAll(
            (0..1).map { i ->
                DashboardCard().apply {
                    type = i
                    orders = reports!!.order
                    sale = reports.sale
                    totalCancelledOrder = reports.total_cancelled_order
                    totalCompletedOrder = reports.total_completed_order
                    totalPreparingOrder = reports.total_preparing_order
                    currencySymbol = reports.currency_symbol
                }
            }
        )
    }

    // After 10 ms the card list scrolls 2 pixels left. The list is looked up through view, so
    // nothing happens if the view is already gone.
    private fun nudgeCardList() {
        Handler().postDelayed(
            {
                view?.findViewById<RecyclerView>(R.id.listCards)?.scrollBy(
                    -2,
                    0
                )
            }, 10
        )
    }

    // Returns the first restaurant whose id equals id, or null if none does. A null id matches
    // only a restaurant whose id is also null.
    private fun findRestaurantById(list: List<Restaurant>, id: Int?): Restaurant? {
        return Stream.of(list).filter { item -> item.restaurant_id == id }.findFirst().orElse(null)
    }

    // Reverses showLoading: it stops the animation, hides the overlay and makes the window take
    // touches again.
    private fun hideLoading() {
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        llDisableView.visibility = View.GONE
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    // Shows a panel with a blinking image (alpha 0 to 1 over 6 s, restarting forever) and the
    // network error text; Retry hides the panel and loads the dashboard again.
    private fun showNoInternet(message: String?) {
        llNoInternet.visibility = View.VISIBLE
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000 //You can manage the time of the blink with this parameter
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        noInternetImage.animation = anim
        secondaryText.text = KwikfoodUtils.getNetworkErrorMessage(activity)
        retryButton.setOnClickListener { view: View? ->
            llNoInternet.visibility = View.GONE
            dashboardViewModel.loadDashboard()
        }
    }

    // Sets FLAG_NOT_TOUCHABLE so the whole window ignores touches until hideLoading clears it.
    // Every call must therefore be followed by a response that reaches hideLoading.
    private fun showLoading() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}
