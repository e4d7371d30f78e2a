/*
 * Shows one tab of today's merchant orders, filtered by process status, and turns row actions from
 * OrdersAdapter into requests on TodayOrderViewModel. newInstance builds the starting list into
 * the arguments; onActivityCreated shows it, then asks the view model for a fresh list, and every
 * reply arrives in onResponse, which branches on the response tag. Before sending a request, each
 * action stores actionType, pendingPosition or selectedOrder, because onResponse reads those
 * fields to choose between marking a row locally and asking MainActivity to reload the dashboard.
 * Every action request shows a touch-blocking overlay, and each reply handled while the fragment
 * is added hides it.
 */
package com.food.kwikfood.merchant.activity.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.facebook.shimmer.ShimmerFrameLayout
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.Driver
import com.food.kwikfood.merchant.activity.common.model.DriverList
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.adapter.DriverAdapter
import com.food.kwikfood.merchant.activity.home.adapter.OrdersAdapter
import com.food.kwikfood.merchant.activity.home.callback.DriverSelectListener
import com.food.kwikfood.merchant.activity.home.model.NewOrder
import com.food.kwikfood.merchant.activity.home.viewmodel.TodayOrderViewModel
import com.food.kwikfood.merchant.activity.orders.listener.OrderActionListener
import com.food.kwikfood.merchant.activity.orders.model.OrderListing
import app.ui.databinding.TodayAllOrdersBinding
import app.ui.databinding.DeliveryBoyBinding
import app.ui.databinding.OrderCancelBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.Serializable

class TodayAllOrdersFragment : CommonNewFragment(), OrderActionListener {

    companion object {
        /**
         * The list is stored under "data" and read back in onActivityCreated, and listType picks
         * the process_status that filterByListType keeps. The Serializable cast fails at run time
         * for a List implementation that is not Serializable.
         */
        fun newInstance(orderList: List<NewOrder>, type: Int): TodayAllOrdersFragment {
            val fragment = TodayAllOrdersFragment()
            val args = Bundle()
            args.putSerializable("data", orderList as Serializable)
            args.putInt("listType", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The values 1, 3 and 4 keep only orders with that process_status, and any other value shows
     * the whole list. OrdersAdapter also receives this value.
     */
    private var listType: Int = 0

    private val viewModel: TodayOrderViewModel by viewModels()

    /**
     * Each showOrders call replaces this, and it stays null when the list is empty, so the
     * markCancelled and markDelivered calls in onResponse then do nothing.
     */
    private var adapter: OrdersAdapter? = null
    private var currentRestaurant: Int = 0
    /**
     * Set in onAssignDriver and read only when the DRIVER_LIST reply arrives.
     */
    private var selectedOrder: NewOrder? = null
    /**
     * One slot is shared by every row action, so a second action started before the first reply
     * overwrites the position the first reply will mark.
     */
    private var pendingPosition: Int? = 0
    /**
     * Stays -1 until the first action. It is 1 for accept, 3 for a status change and 4 for cancel
     * or reject. onMealReady and onAssignDriver leave it unchanged.
     */
    private var actionType: Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must be read before showOrders, since filterByListType and the OrdersAdapter
        // constructor both use it.
        listType = requireArguments().getInt("listType")
        // Observed for the fragment's life: each dashboard reload re-attaches this page and runs
        // this again, and a new view owner would be handed the last reply a second time.
        viewModel.getResult().observe(this, this)
        // recycler view configurations
        val layoutManager = LinearLayoutManager(activity)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders)
        recyclerView.setLayoutManager(layoutManager)
        // The argument list fills the adapter at once, but showShimmer then hides the recycler
        // until a reply reaches onResponse and hideShimmer shows it again.
        val data = (requireArguments().getSerializable("data")) as List<NewOrder>
        showOrders(filterByListType(data))
        showShimmer()
        viewModel.loadOrders()
    }

    override fun onResponse(myResponse: MyResponse<*>?) {
        // A reply can arrive after the fragment is detached, and requireView and requireActivity
        // below would throw then, so the reply is dropped.
        if (!isAdded) {
            return
        }
        // Overlay and shimmer are both cleared on every handled reply, whichever of them was
        // started, so an error reply also unblocks touches.
        hideOverlay()
        hideShimmer()
        // An error carried in the response ends handling here before the tag is examined.
        if (myResponse?.error != null) {
            KwikfoodUtils.showAlertDialog(activity, myResponse.error!!.message)
            return
        }
        // Each branch casts the body to the type that belongs to its tag. A reply with a tag
        // outside these six branches only clears the overlay and shimmer.
        if (myResponse?.tag == AppConstants.ORDER_LIST) {
            val response = myResponse.body as OrderListing
            if (response.status == StatusCodes.successCode) {
                // The !! throws when data or order_list is null on a success status.
                val list = response.data?.order_list!!
                showOrders(filterByListType(list))
                // currentRestaurant stays 0 until the first successful ORDER_LIST, and
                // onAssignDriver sends it as the restaurant for the staff lookup.
                currentRestaurant = response.current_restaurant
            } else if (response.status == StatusCodes.forbiddenCode) {
                // In this branch and the ones below, a forbidden status shows the message and then
                // logs the merchant out.
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, response.msg)
            }
        } else if (myResponse?.tag == AppConstants.ORDER_ACTION) {
            val response = myResponse.body as Common
            if (response.status == StatusCodes.successCode) {
                KwikfoodUtils.showAlertDialog(activity, response.msg)

                // actionType 1 comes from onOrderAccept and triggers a full reload; any other
                // value here only marks the row at pendingPosition as cancelled.
                if (actionType == 1) {
                    showShimmer()
                    (activity as MainActivity?)!!.refreshDashboardData()
                } else {
                    adapter?.markCancelled(pendingPosition)
                }

            } else if (response.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, response.msg)
            }
        } else if (myResponse?.tag == AppConstants.ORDER_STATUS) {
            val response = myResponse.body as Common
            if (response.status == StatusCodes.successCode) {
                KwikfoodUtils.showAlertDialog(activity, response.msg)

                // Accept (1) and status change (3) reload the dashboard. For example, a reject on
                // row 2 sets actionType 4 and pendingPosition 2, so a success here marks row 2
                // cancelled instead of reloading.
                if (actionType == 1 || actionType == 3) {
                    showShimmer()
                    (activity as MainActivity?)!!.refreshDashboardData()
                } else {
                    adapter?.markCancelled(pendingPosition)
                }
            } else if (response.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)

            } else {
                KwikfoodUtils.showAlertDialog(activity, response.msg)

            }
        } else if (myResponse?.tag == AppConstants.DELIVERY_STATUS) {
            val response = myResponse.body as Common
            if (response.status == StatusCodes.successCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                // pendingPosition was set in onMealReady; the row is marked delivered locally
                // before the dashboard reload replaces the list.
                adapter?.markDelivered(pendingPosition)
                (activity as MainActivity?)!!.refreshDashboardData()
            } else if (response.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, response.msg)
            }
        } else if (myResponse?.tag == AppConstants.DRIVER_LIST) {
            // The body is cast as nullable, so a missing body falls through to the alert with a
            // null message instead of throwing.
            val response = myResponse.body as DriverList?
            if (response != null && response.status == StatusCodes.successCode) {
                // selectedOrder was saved in onAssignDriver because the order is not part of the
                // driver list response.
                showDriverPicker(selectedOrder, response.data.listing)
            } else if (response != null && response.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, response?.msg)
            }
        } else if (myResponse?.tag == AppConstants.DRIVER_ASSIGNED) {
            val response = myResponse.body as Common?
            if (response != null && response.status == StatusCodes.successCode) {
                // The assignment is not applied to any row locally; the dashboard reload brings
                // the updated order.
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                (activity as MainActivity?)!!.refreshDashboardData()
            } else if (response != null && response.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, response.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                KwikfoodUtils.showAlertDialog(activity, response?.msg)
            }
        }

    }

    /**
     * For example, with listType 3 and statuses [1, 3, null, 3], two orders are kept and the null
     * one is dropped. Any other listType returns the same list instance.
     */
    private fun filterByListType(list: List<NewOrder>): List<NewOrder> {
        var filteredList = list
        if (listType == 1) {
            filteredList = Stream.of(list).filter { value -> value.process_status != null && value.process_status == 1 }.collect(Collectors.toList())
        } else if (listType == 3) {
            filteredList = Stream.of(list).filter { value -> value.process_status != null && value.process_status == 3 }.collect(Collectors.toList())
        } else if (listType == 4) {
            filteredList = Stream.of(list).filter { value -> value.process_status != null && value.process_status == 4 }.collect(Collectors.toList())
        }
        return filteredList
    }

    /**
     * The adapter field is cleared first, so an empty list leaves it null. On that path the
     * RecyclerView is only hidden, and its adapter is not replaced.
     */
    private fun showOrders(list: List<NewOrder>) {
        adapter = null
        if (list.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            // specify an adapter for recycler view
            adapter = OrdersAdapter(requireActivity(), list, listType)
            adapter!!.setListener(this)
            requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).adapter = adapter
        }
    }

    /**
     * The shimmer stays until the next reply reaches onResponse. The `as MainActivity?` cast
     * followed by !! throws when another activity hosts this fragment.
     */
    override fun onRefresh() {
        showShimmer()
        (activity as MainActivity?)!!.refreshDashboardData()
    }

    /**
     * CommonActivity is opened with view_type 100 here, while openOrderDetail uses the same
     * activity with 106.
     */
    override fun onOrderTap(order: NewOrder?) {
        val intent = Intent(activity, CommonActivity::class.java)
        intent.putExtra("order_id", order?.order_id)
        intent.putExtra("view_type", 100)
        startActivity(intent)
    }

    /**
     * The status goes to the view model as the string "1", and actionType 1 makes a successful
     * reply reload the dashboard.
     */
    override fun onOrderAccept(position: Int, order: NewOrder?) {
        actionType = 1
        pendingPosition = position
        showOverlay()
        viewModel.changeOrderStatus(order?.order_id, 1.toString())
    }

    override fun onOrderReject(position: Int, order: NewOrder?) {
        // Reject and cancel both open the cancel dialog; only the title differs, and both send
        // status 4.
        showCancelDialog(position, order, 2)
    }

    /**
     * Type 1 selects the cancel title; any other type shows the reject title.
     */
    override fun onOrderCancel(position: Int, order: NewOrder?) {
        showCancelDialog(position, order, 1)
    }

    /**
     * The tracking screen opens only after the fine location permission is granted.
     */
    override fun onTrackDriver(order: NewOrder?) {
        requestLocationPermission(order)
    }

    /**
     * Delivery status is sent as "6". actionType is not touched, and the DELIVERY_STATUS branch
     * does not read it.
     */
    override fun onMealReady(position: Int, order: NewOrder?) {
        pendingPosition = position
        showOverlay()
        viewModel.changeDeliveryStatus(order?.order_id, 6.toString())
    }

    /**
     * currentRestaurant is still 0 here if no ORDER_LIST reply has succeeded yet.
     */
    override fun onAssignDriver(order: NewOrder?) {
        selectedOrder = order
        showOverlay()
        viewModel.loadDeliveryStaff(currentRestaurant.toString())
    }

    /**
     * show cancel dialog
     */
    private fun showCancelDialog(position: Int, order: NewOrder?, type: Int) {
        // An empty reason shows a toast and keeps the dialog open. A reason of only spaces passes,
        // since only isEmpty is checked.
        val builder = AlertDialog.Builder(requireActivity())
        val binding: OrderCancelBinding = OrderCancelBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)

        if (type == 1) {
            binding.tvTitle.text = getString(R.string.cancel_order)
        } else {
            binding.tvTitle.text = getString(R.string.reject_order)
        }

        binding.tvOrderId.text = order?.order_id

        val dialog = builder.create()

        binding.btnCancel.setOnClickListener { dialog.cancel() }
        binding.btnOk.setOnClickListener {
            val reason = binding.etReason.text.toString()
            if (reason.isEmpty()) {
                KwikfoodUtils.showShortToast(activity, getString(R.string.error_cancellation_reason), true)
            } else {
                // State is written only on OK, so closing with the cancel button leaves the
                // previous actionType and pendingPosition as they were.
                actionType = 4
                pendingPosition = position
                showOverlay()
                viewModel.cancelOrder(order?.order_id, 4.toString(), reason)
                dialog.cancel()
            }
        }

        dialog.show()
    }

    /*
    *  Location permission dialog
    */
    private fun requestLocationPermission(order: NewOrder?) {
        // The rationale callback continues the request without explaining, and onSameThread
        // delivers the callbacks on the calling thread. Request errors only show a toast.
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }

                    @SuppressLint("MissingPermission")
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The two checks are independent. With a single permission requested, at
                        // most one of them holds.
                        if (report.areAllPermissionsGranted()) {
                            openOrderDetail(order)
                        }
                        if (report.isAnyPermissionPermanentlyDenied) {
                            KwikfoodUtils.showShortToast(activity, getString(R.string.permission_error), true)
                        }
                    }
                }).withErrorListener {
                    KwikfoodUtils.showShortToast(activity, getString(R.string.permission_denied), true)
                }.onSameThread()
                .check()
    }

    /**
     * view_type 106 comes with staff_id and order_id from the same order.
     */
    private fun openOrderDetail(order: NewOrder?) {
        val intent = Intent(activity, CommonActivity::class.java)
        intent.putExtra("view_type", 106)
        intent.putExtra("staff_id", order?.delivery_staff_id)
        intent.putExtra("order_id", order?.order_id)
        startActivity(intent)
    }

    /**
     * show driver picker dialog
     */
    private fun showDriverPicker(order: NewOrder?, driverList: List<Driver>) {
        // Choosing a driver sends that driver's user_id as a string and closes the dialog. A touch
        // outside dismisses it without any request.
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        val binding: DeliveryBoyBinding = DeliveryBoyBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)

        val layoutManager = LinearLayoutManager(activity)
        binding.listDrivers.layoutManager = layoutManager
        binding.listDrivers.isNestedScrollingEnabled = false
        binding.listDrivers.setHasFixedSize(true)

        val dialog = builder.create()
        val adapter = DriverAdapter(requireActivity(), driverList)
        adapter.setListener(object : DriverSelectListener {
            override fun onDriverSelected(driver: Driver) {
                showOverlay()
                viewModel.assignDriver(order?.order_id, driver.user_id.toString())
                dialog.cancel()
            }
        })

        binding.listDrivers.adapter = adapter

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * actionType 3 makes a successful ORDER_STATUS reply reload the dashboard instead of marking
     * the row.
     */
    override fun onOrderStatusChange(position: Int, order: NewOrder?) {
        actionType = 3
        pendingPosition = position
        showOverlay()
        viewModel.changeOrderStatus(order?.order_id, 3.toString())
    }

    /**
     * FLAG_NOT_TOUCHABLE covers the whole activity window and is lifted only by hideOverlay, which
     * runs when the next reply reaches onResponse.
     */
    private fun showOverlay() {
        requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.animationView).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.llDisableView).visibility = View.VISIBLE
        // block touches while a request is running
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideOverlay() {
        requireView().findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.animationView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.llDisableView).visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The same view id is looked up as FrameLayout and as ShimmerFrameLayout. ShimmerFrameLayout
     * extends FrameLayout, so both lookups return the same view.
     */
    private fun showShimmer() {
        requireView().findViewById<FrameLayout>(R.id.shimmerViewContainer).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.GONE
    }

    private fun hideShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()
        requireView().findViewById<FrameLayout>(R.id.shimmerViewContainer).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listTodayAllOrders).visibility = View.VISIBLE
    }

    /**
     * The binding is inflated without attaching it to the container, and the result of bindView
     * becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: TodayAllOrdersBinding = TodayAllOrdersBinding.inflate(inflater, container, false)
        return bindView(binding)
    }

}
