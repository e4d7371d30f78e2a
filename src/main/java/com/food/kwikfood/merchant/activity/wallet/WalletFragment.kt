/*
 * Shows one of two wallets: type 0 shows only a balance, and type 1 (the restaurant wallet) also
 * shows a paged transaction history and a withdraw button. The wallet type and the starting
 * balance come from the fragment arguments. Every AccountViewModel result reaches onResponse,
 * which routes it by tag: wallet pages are appended to the shared transactions list and shown
 * through updateList, and profile results replace the balance. Add-money and withdraw screens
 * report back through onActivityResult, which shows the loading overlay and reloads the profile
 * after a delay.
 */
package com.food.kwikfood.merchant.activity.wallet

import android.app.Activity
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.account.model.MyProfile
import com.food.kwikfood.merchant.activity.account.viewmodel.AccountViewModel
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.wallet.adapter.TransactionAdapter
import com.food.kwikfood.merchant.activity.wallet.model.Wallet
import app.ui.databinding.WalletBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.EndlessScrollListener
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

/**
 * The fragment passes itself as the observer of the view model's result in onActivityCreated, and
 * onResponse handles each result it receives.
 */
class WalletFragment : CommonNewFragment() {

    private var adapter: TransactionAdapter? = null
    /**
     * Is 0 for my wallet and 1 for the restaurant wallet. It stays 0 until onActivityCreated reads
     * the arguments.
     */
    private var walletType: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Starts as the argument amount and is replaced on a successful profile load. It is shown in
     * tvBalance and passed to the add-money and withdraw screens.
     */
    private var balance: String? = null
    /**
     * Backs TransactionAdapter directly, so rows are appended here before notifying. Paging resets
     * detach the adapter before clearing this list.
     */
    private val transactions: MutableList<Wallet.Transaction> = mutableListOf()
    /**
     * Is 1-based. Resets set it back to 1, and the scroll listener sets it to its currentPage.
     */
    private var page: Int = 1
    /**
     * Becomes false once a page comes back empty after rows exist. onLoadMore then stops
     * requesting until a reset sets it back to true.
     */
    private var hasMore: Boolean = true
    private val viewModel: AccountViewModel by viewModels()

    companion object {
        // The keys written here are read back in onActivityCreated. The amount may be null, which
        // leaves tvBalance empty.
        fun newInstance(walletType: Int, amount: String?): WalletFragment {
            val fragment = WalletFragment()

            val bundle = Bundle()
            bundle.putInt("wallet_type", walletType)
            bundle.putString("wallet_amount", amount)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Casts the binding held by the base class, so it is usable only after onCreateView has called
     * bindView.
     */
    private val binding: WalletBinding
        get() = getBinding() as WalletBinding

    /**
     * Undoes showLoading. Clearing FLAG_NOT_TOUCHABLE gives touch back to the whole window.
     */
    private fun hideLoading() {
        binding.progressLayout.animationView.cancelAnimation()
        binding.progressLayout.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * failedTag decides what the retry button sends again. The secondary text always comes from
     * getNetworkErrorMessage.
     */
    private fun showNoInternet(message: String?, failedTag: Int?) {
        binding.noInternetLayout.llNoInternet.visibility = View.VISIBLE

        // Fade the image in, restarting every 6 seconds
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 6000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding.noInternetLayout.noInternetImage.animation = animation

        binding.noInternetLayout.secondaryText.text =
            KwikfoodUtils.getNetworkErrorMessage(context)

        binding.noInternetLayout.retryButton.setOnClickListener {
            binding.noInternetLayout.llNoInternet.visibility = View.GONE
            page = 1
            hasMore = true
            // The old adapter is taken off the list first, so no row stays on it that the cleared
            // list no longer holds.
            binding.listTransactions.adapter = null
            transactions.clear()
            adapter = null
            // Retry sends the failed request again. My wallet (type 0) has no history: its only
            // request is the balance reload, which for the restaurant wallet also reloads the
            // history from page 1.
            if (walletType == 0 || failedTag == AppConstants.profileTag) {
                viewModel.fetchAccountProfile()
            } else {
                viewModel.fetchWalletTransactions(page.toString())
                // setOnScrollListener replaces the earlier listener, so only one listener issues
                // page requests.
                initPagination()
            }
        }
    }

    /**
     * Runs after the new page is already appended, so transactions holds the total and list holds
     * only the new page. For example, a first page of 10 rows gives size 10, and the adapter is
     * created. A later empty page leaves size 10 with list size 0, so hasMore turns false. An
     * empty first page gives size 0 and shows the empty text with no adapter.
     */
    private fun updateList(list: MutableList<Wallet.Transaction>) {
        if (transactions.size == 0) {
            showEmptyState(true)
        } else {
            if (transactions.size > 0 && list.size == 0) {
                KwikfoodUtils.logDebug("list empty")
                hasMore = false
            }
            showEmptyState(false)

            // The adapter is created lazily on the first non-empty page. Later pages only notify
            // it, because it holds the same list object.
            if (adapter == null) {
                adapter = TransactionAdapter(requireActivity(), transactions)
                binding.listTransactions.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Uses the layoutManager set in onActivityCreated. Scrolling near the end triggers onLoadMore,
     * which fetches only while hasMore is true.
     */
    private fun initPagination() {
        binding.listTransactions.setOnScrollListener(object :
            EndlessScrollListener(layoutManager) {
            override fun onLoadMore(currentPage: Int) {

                KwikfoodUtils.logDebug("current_page : $currentPage")
                if (hasMore) {
                    page = currentPage
                    viewModel.fetchWalletTransactions(page.toString())
                }
            }
        })
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window until hideLoading runs. onResponse calls
     * hideLoading for every result, including errors.
     */
    private fun showLoading() {
        binding.progressLayout.animationView.playAnimation()
        binding.progressLayout.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Is shown only for the first history load of the restaurant wallet, and onResponse hides it
     * with the overlay.
     */
    private fun showShimmer() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.stopShimmer()
    }

    private fun showEmptyState(empty: Boolean) {
        if (empty) {
            binding.listTransactions.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.listTransactions.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * Request code 200 comes from the add-money button and 300 from the withdraw button. A
     * RESULT_OK from either reloads the profile after 3000 or 2500 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled screen never triggers a reload.
        if (resultCode == Activity.RESULT_CANCELED) return

        // Reload the profile a little after the launched screen reports success
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading()
                // Handler() posts to the looper of the calling thread, here the main thread.
                val handler = Handler()
                handler.postDelayed({
                    viewModel.fetchAccountProfile()
                }, 3000)
            }
        } else if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading()
                val handler = Handler()
                handler.postDelayed({
                    viewModel.fetchAccountProfile()
                }, 2500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = WalletBinding.inflate(inflater, container, false)
        return super.bindView(binding)
    }

    /**
     * Returns early when the fragment is no longer added, so no view is touched. An error is
     * checked before the tag, so any failed request shows the retry screen with its tag.
     */
    override fun onResponse(response: MyResponse<*>?) {
        if (!isAdded) return
        hideLoading()
        hideShimmer()

        if (response?.error != null) {
            showNoInternet(response.error!!.message, response.tag)
        } else {
            if (response?.tag != null && response.tag == AppConstants.walletTag) {
                // Status success appends the page. Status forbidden shows the message and logs
                // out. Any other status shows the retry screen.
                val dataModel = response.body as Wallet
                if (dataModel.status == StatusCodes.successCode) {
                    transactions.addAll(dataModel.data!!.wallet_listing)
                    updateList(dataModel.data.wallet_listing)
                } else if (dataModel.status == StatusCodes.forbiddenCode) {
                    KwikfoodUtils.showLongToast(context, dataModel.msg, true)
                    KwikfoodUtils.logout(context)
                } else {
                    showNoInternet(null, response.tag)
                }
            } else if (response?.tag != null && response.tag == AppConstants.profileTag) {
                // The body is a nullable cast, and a null body falls to the retry screen.
                val dataModel = response.body as MyProfile?
                if (dataModel != null && dataModel.status == StatusCodes.successCode) {
                    // For the restaurant wallet a fresh balance also means the list may be stale,
                    // so paging restarts from page 1 with an empty list, a new adapter and a new
                    // scroll listener.
                    if (walletType == 1) {
                        // The restaurant wallet reads restaurant_wallet_balance, and my wallet
                        // reads wallet_balance.
                        balance = dataModel.data!!.restaurant_wallet_balance
                        page = 1
                        hasMore = true
                        binding.listTransactions.adapter = null
                        transactions.clear()
                        adapter = null
                        viewModel.fetchWalletTransactions(page.toString())
                        initPagination()
                    } else {
                        balance = dataModel.data!!.wallet_balance
                    }
                    binding.tvBalance.text = balance
                } else if (dataModel != null && dataModel.status == StatusCodes.forbiddenCode) {
                    KwikfoodUtils.showLongToast(context, dataModel.msg, true)
                    KwikfoodUtils.logout(context)
                } else {
                    showNoInternet(null, response.tag)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before any fetch below, so the first results are delivered.
        viewModel.getResult().observe(viewLifecycleOwner, this)

        walletType = requireArguments().getInt("wallet_type")
        balance = requireArguments().getString("wallet_amount")

        binding.tvBalance.text = balance
        // My wallet hides the withdraw button, the divider view, the restaurant name and the list,
        // and never loads history.
        if (walletType == 0) {
            binding.btnWithDraw.visibility = View.GONE
            binding.view.visibility = View.GONE
            binding.tvRestaurantName.visibility = View.GONE
            binding.listTransactions.visibility = View.GONE
        } else {
            binding.btnWithDraw.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.restaurant_wallet)
            binding.tvRestaurantName.visibility = View.VISIBLE
            val restaurant = KwikfoodUtils.getRestaurant(context)
            binding.tvRestaurantName.text = restaurant?.restaurant_name
        }

        // Must be set before initPagination, because the scroll listener is built with this layout
        // manager.
        layoutManager = LinearLayoutManager(context)

        binding.listTransactions.layoutManager = layoutManager

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnWithDraw.setOnClickListener {
            val intent = Intent(context, CommonActivity::class.java)
            intent.putExtra("view_type", 101)
            intent.putExtra("balance", balance)
            // Request code 300 links this screen's result to the profile reload in
            // onActivityResult.
            startActivityForResult(intent, 300)
        }
        binding.btnAddMoney.setOnClickListener {
            val intent = Intent(context, CommonActivity::class.java)
            intent.putExtra("view_type", 104)
            intent.putExtra("wallet_type", walletType)
            intent.putExtra("balance", balance)
            startActivityForResult(intent, 200)
        }

        // Only the restaurant wallet loads history at start, from page 1, with the shimmer in
        // place of the overlay.
        if (walletType == 1) {
            showShimmer()
            viewModel.fetchWalletTransactions(page.toString())
            initPagination()
        }
    }
}
