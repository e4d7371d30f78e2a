/*
 * Shows a restaurant's menu items in a paged list and lets the merchant switch each item between
 * in stock and out of stock, and filter the list by stock state or by name. onActivityCreated
 * resets all paging state, observes the view model and asks for page 1. Every reply arrives in
 * onResponse, which routes it by tag. Menu pages are cut to active items, appended to menuItems
 * and handed to updateAdapter. Stock replies flip the flag of the item that onItemUpdated recorded
 * in selectedItem and selectedPosition. The scroll listener keeps requesting pages until an empty
 * page sets hasMorePages to false.
 */
package com.food.kwikfood.merchant.activity.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.menu.adapter.MenuItemAdapter
import com.food.kwikfood.merchant.activity.menu.adapter.MenuItemAdapter.MenuItemAdapterListener
import com.food.kwikfood.merchant.activity.menu.listener.MenuCallback
import com.food.kwikfood.merchant.activity.menu.model.MenuItem
import com.food.kwikfood.merchant.activity.menu.model.MenuItem.Item
import com.food.kwikfood.merchant.activity.menu.viewmodel.MenuViewModel
import app.ui.databinding.FragmentMenuItemBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.EndlessScrollListener
import com.food.kwikfood.merchant.utils.StatusCodes
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.annimon.stream.function.Predicate

class MenuItemFragment : CommonNewFragment(), MenuCallback, MenuItemAdapterListener {
    /**
     * Both loadMenuItems and setProductStock answer through the observed result, so every reply
     * reaches onResponse.
     */
    private val viewModel: MenuViewModel by viewModels()
    /**
     * Stays null until updateAdapter sees the first non-empty list. Retry and a new view set it
     * back to null, so updateAdapter builds a fresh adapter.
     */
    private var adapter: MenuItemAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The row and item of the stock toggle in flight; onItemUpdated sets them and onResponse reads
     * them when the reply comes.
     */
    private var selectedPosition = 0
    private var selectedItem: Item? = null
    /**
     * True while a stock filter shows only part of the list. A successful toggle then removes the
     * row instead of redrawing it.
     */
    private var filtered = false
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Active items of every loaded page in load order, plus one footer item with viewType 1 once
     * the end is reached; the adapter is built on this list.
     */
    private var menuItems: ArrayList<Item> = ArrayList()
    private var currentPage: Int = 1
    /**
     * Set to false by the first empty page after earlier pages; onLoadMore then stops asking for
     * pages.
     */
    private var hasMorePages = true

    companion object {
        fun newInstance(): MenuItemFragment {
            val args = Bundle()
            val fragment = MenuItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Casts the binding held by the base class, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentMenuItemBinding
        get() = getBinding() as FragmentMenuItemBinding

    /**
     * Keeps only items whose product_active is exactly 1. For example, flags [1, null, 0] keep
     * just the first item.
     */
    private fun filterActive(items: List<Item>): List<Item> {
        return Stream.of(items).filter(object : Predicate<Item> {
            override fun test(item: Item): Boolean {
                return item.product_active != null && item.product_active!! == 1
            }
        }).collect(Collectors.toList()) as List<Item>
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.bindView(FragmentMenuItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Checks the whole of menuItems, not what the adapter shows. An item with a null flag matches
     * neither this filter nor filterOutOfStock, so it appears only in the full list.
     */
    private fun filterInStock(): List<Item> {
        return Stream.of(menuItems).filter(object : Predicate<Item> {
            override fun test(item: Item): Boolean {
                return item.product_out_of_stock != null && item.product_out_of_stock!! == 0
            }
        }).collect(Collectors.toList()) as List<Item>
    }

    /**
     * Matches only a flag of exactly 1 on menuItems.
     */
    private fun filterOutOfStock(): List<Item> {
        return Stream.of(menuItems).filter(object : Predicate<Item> {
            override fun test(item: Item): Boolean {
                return item.product_out_of_stock != null && item.product_out_of_stock!! == 1
            }
        }).collect(Collectors.toList()) as List<Item>
    }

    /**
     * Undoes showProgress: stops the overlay animation and lets the window take touches again.
     */
    private fun hideProgress() {
        binding.progressLayout.animationView.cancelAnimation()
        binding.progressLayout.animationView.setVisibility(View.GONE)
        binding.disableLayout.setVisibility(View.GONE)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showNoInternet(error: String?) {
        binding.noInternetLayout.llNoInternet.visibility = View.VISIBLE
        // Fades the image in over 6 seconds and repeats without end while the screen shows.
        val animation = AlphaAnimation(0.0F, 1.0F)
        animation.duration = 6000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding.noInternetLayout.noInternetImage.animation = animation
        binding.noInternetLayout.secondaryText.text = KwikfoodUtils.getNetworkErrorMessage(context)
        binding.noInternetLayout.retryButton.setOnClickListener {
            binding.noInternetLayout.llNoInternet.visibility = View.GONE
            showShimmer()
            // Retry starts over from page 1 with an empty list and no adapter, just as a new view
            // does.
            currentPage = 1
            menuItems = ArrayList()
            adapter = null
            viewModel.loadMenuItems(KwikfoodUtils.getRestaurant(context)?.restaurant_id?.toString(), currentPage.toString())
        }
    }

    /**
     * Hands the given list to the adapter, which must already exist. An empty list shows the empty
     * text and leaves the adapter unchanged.
     */
    private fun showItems(items: List<Item>) {
        if (items.isEmpty()) {
            showEmptyState(true)
            return
        }
        showEmptyState(false)
        this.adapter!!.setMenuItems(items)
    }

    /**
     * Runs after a page's active items are appended. For example, page 1 brings 10 items; page 2
     * is empty, so the footer is appended, menuItems holds 11 and the adapter is notified. If no
     * active item was loaded, only the empty text shows.
     */
    private fun updateAdapter(items: List<Item>) {
        if (menuItems.size == 0) {
            this.showEmptyState(true)
            return
        }
        // items is the page as the server sent it, before the active filter: an empty page after
        // earlier pages marks the end: paging stops and one item with viewType 1 is appended as a
        // footer row.
        if (menuItems.size > 0 && items.isEmpty()) {
            KwikfoodUtils.logDebug("list empty")
            hasMorePages = false
            val item = Item()
            item.viewType = 1
            menuItems.add(item)
        }
        showEmptyState(false)
        // A new adapter reads menuItems when built, so no notify is needed on this first pass.
        if (adapter == null) {
            adapter = MenuItemAdapter(requireActivity(), menuItems)
            binding.listMenuItem.adapter = this.adapter
            this.adapter!!.setEmptyListener(this)
            this.adapter!!.setMenuItemActionListener(this)
            return
        }
        this.adapter!!.notifyDataSetChanged()
    }

    private fun setupScrollListener() {
        // EndlessScrollListener supplies the page number; nothing is requested after the end is
        // reached.
        binding.listMenuItem.setOnScrollListener(object : EndlessScrollListener(this.layoutManager) {
            override fun onLoadMore(page: Int) {
                KwikfoodUtils.logDebug("current_page : $page")
                if (hasMorePages) {
                    currentPage = page
                    viewModel.loadMenuItems(KwikfoodUtils.getRestaurant(context)?.restaurant_id?.toString(), currentPage.toString())
                }
            }
        })
    }

    /**
     * Covers the list with an animated overlay while a stock update runs.
     */
    private fun showProgress() {
        binding.progressLayout.animationView.playAnimation()
        binding.progressLayout.animationView.visibility = View.VISIBLE
        binding.disableLayout.visibility = View.VISIBLE
        // The window ignores touches while the stock update runs, so no second toggle can change
        // selectedPosition before the reply; hideProgress, or the view's destruction, clears the
        // flag.
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    private fun showShimmer() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }

    /**
     * A non-null query is trimmed and passed to the adapter's filter; nothing happens before the
     * adapter exists.
     */
    override fun filterByName(query: String?) {
        if (query != null && this.adapter != null) {
            this.adapter!!.filter.filter(query.trim())
        }
    }

    /**
     * Replies are ignored once the fragment is detached. An error on a menu load shows the retry
     * screen, and any other error shows an alert.
     */
    override fun onResponse(response: MyResponse<*>?) {
        if (!isAdded) return
        hideProgress()
        hideShimmer()

        if (response != null && null != response.error) {
            if (null != response.tag && response.tag == AppConstants.TAG_MENU_ITEMS) {
                KwikfoodUtils.logError(response.error!!.message)
                showNoInternet(getString(R.string.text_somthing_wrong))
                return
            } else{
                KwikfoodUtils.showAlertDialog(context,getString(R.string.text_somthing_wrong))
                return
            }
        }

        // A stock reply; onItemUpdated must have set selectedItem and selectedPosition before it.
        if (response != null && response.tag == AppConstants.TAG_UPDATE_STOCK) {

            val common = response.body as Common
            if (common.status.equals(StatusCodes.successCode)) {

                KwikfoodUtils.showShortToast(context,common.msg,true)

                // Every entry in menuItems with the toggled product_id has its flag flipped, null
                // counting as in stock. The row at selectedPosition then leaves the adapter's
                // current list.
                if (filtered) {
                    // The toggled item no longer matches the shown stock filter, so it leaves the list
                    run {
                        for (item in menuItems){
                            if (item.product_id == selectedItem?.product_id){
                                if (null != item.product_out_of_stock && item.product_out_of_stock == 1){
                                    item.product_out_of_stock = 0
                                }else{
                                    item.product_out_of_stock = 1
                                }
                            }
                        }
                    }
                    this.adapter!!.getItemList().removeAt(selectedPosition)
                    this.adapter!!.notifyDataSetChanged()
                    if (this.adapter!!.getItemList().size == 0) {
                        showEmptyState(true)
                        return
                    }
                } else {
                    // Unfiltered: flips the selected item's own flag, turning 1 into 0 and 0 or
                    // null into 1, then redraws its row.
                    val item = selectedItem
                    if (null != item!!.product_out_of_stock && item.product_out_of_stock == 1) {
                        selectedItem!!.product_out_of_stock = 0
                    } else {
                        selectedItem!!.product_out_of_stock = 1
                    }
                    this.adapter!!.notifyItemChanged(selectedPosition)
                }
            } else if (common.status.equals(StatusCodes.forbiddenCode)) {
                KwikfoodUtils.showLongToast(context,common.msg,true)
                KwikfoodUtils.logout(context)
            } else {
                // Refused: rebinding the row puts its switch back to the item's unchanged state.
                this.adapter!!.notifyItemChanged(selectedPosition)
                KwikfoodUtils.showAlertDialog(context,common.msg)
            }
        } else if (response != null && response.tag == AppConstants.TAG_MENU_ITEMS) {
            val menu = response.body as MenuItem
            if (menu.status.equals(StatusCodes.successCode)) {

                // The restaurants sent with the page replace the whole MenuFragment.restaurants
                // list.
                if (null != menu.merchant_restaurants){
                    MenuFragment.restaurants.clear()
                    MenuFragment.restaurants.addAll(menu.merchant_restaurants!!)
                }

                // updateAdapter gets the unfiltered page, so a page holding only inactive items is
                // not empty and does not end paging.
                val itemList = filterActive(menu.data.menu_items)
                menuItems.addAll(itemList)
                updateAdapter(menu.data.menu_items)
            } else if (menu.status.equals(StatusCodes.forbiddenCode)) {
                KwikfoodUtils.showLongToast(context,menu.msg,true)
                KwikfoodUtils.logout(context)
            } else {
                // Any other status shows the retry screen.
                this.showNoInternet(null)
                return
            }
        }
    }

    /**
     * False shows only out-of-stock items and true shows the full list.
     */
    override fun filterUnavailable(showAll: Boolean) {
        filtered = !showAll
        if (showAll) {
            this.showItems(this.menuItems)
            return
        }
        this.showItems(this.filterOutOfStock())
    }

    /**
     * Records the selection and blocks touches, then asks for the opposite state: false for an
     * item flagged 1, true for a flag of 0 or null. product_id must be non-null.
     */
    override fun onItemUpdated(item: Item?, position: Int) {
        selectedPosition = position
        selectedItem = item
        showProgress()
        if (null != selectedItem?.product_out_of_stock && selectedItem?.product_out_of_stock == 1) {
            viewModel.setProductStock(selectedItem!!.product_id!!.toString(), false)
        } else {
            viewModel.setProductStock(selectedItem?.product_id!!.toString(), true)
        }
    }

    /**
     * Called by the adapter when its list becomes empty or stops being empty.
     */
    override fun onEmptyStateChanged(empty: Boolean) = showEmptyState(empty)

    /**
     * Shows either the list or the empty text, never both.
     */
    fun showEmptyState(empty: Boolean) {
        if (empty) {
            binding.listMenuItem.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
            return
        }
        binding.listMenuItem.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
    }

    /**
     * False shows only in-stock items and true shows the full list.
     */
    override fun filterAvailable(showAll: Boolean) {
        filtered = !showAll
        if (showAll) {
            this.showItems(this.menuItems)
            return
        }
        this.showItems(this.filterInStock())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before the first load, so the first reply reaches onResponse.
        viewModel.getResult().observe(viewLifecycleOwner, this)
        // Registers itself in MenuFragment.listener.
        MenuFragment.listener = this
        // The layout manager must exist before setupScrollListener, which passes it to the scroll
        // listener.
        this.layoutManager = LinearLayoutManager(context)
        binding.listMenuItem.setLayoutManager(this.layoutManager)
        // A new view starts from page 1 with a fresh adapter, open paging and no stock filter,
        // even when this fragment's fields outlived its previous view.
        currentPage = 1
        menuItems = ArrayList()
        adapter = null
        hasMorePages = true
        filtered = false
        showShimmer()
        viewModel.loadMenuItems(KwikfoodUtils.getRestaurant(context)?.restaurant_id?.toString(), currentPage.toString())
        setupScrollListener()
    }

    /**
     * Clears the view cache and lifts any touch block left by an update still in flight.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // A stock reply that comes after the view is gone is no longer observed, so the touch
        // block of an update still loading is lifted here.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Empties the cache map if one exists; a null map is left as it is.
     */
    override fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
