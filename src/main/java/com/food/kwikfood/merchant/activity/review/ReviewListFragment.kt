/*
 * Shows a merchant's paged list of customer reviews and lets the merchant reply to a review, edit
 * or delete that reply, and report a review as abusive. Replies, deletions, reports and page loads
 * go through ReviewViewModel, and their results come back to onResponse, which branches on the
 * response tag. A list page is appended to the shared reviews list, a successful reply or delete
 * resets paging and reloads from page 1, and a successful report updates one row in place. The
 * fields pageNumber, hasMore, reviews, adapter and selectedPosition are shared state between the
 * row callbacks, the scroll listener and onResponse.
 */
package com.food.kwikfood.merchant.activity.review

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.review.adapter.ReviewAdapter
import com.food.kwikfood.merchant.activity.review.listener.ReviewActionListener
import com.food.kwikfood.merchant.activity.review.model.Review
import com.food.kwikfood.merchant.activity.review.viewmodel.ReviewViewModel
import app.ui.databinding.CommentDialogBinding
import app.ui.databinding.ReviewListBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.EndlessScrollListener
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

/**
 * The adapter's row buttons call back into the ReviewActionListener methods here, and the fragment
 * itself is passed as the observer of the view model's result stream.
 */
class ReviewListFragment : CommonNewFragment(), ReviewActionListener {

    // The binding is held by the base fragment
    private val binding: ReviewListBinding
        get() = getBinding() as ReviewListBinding
    /**
     * Sent as a string to loadReviews; it takes the page number from the scroll listener and goes
     * back to 1 on every full reload.
     */
    private var pageNumber: Int = 1
    private val viewModel: ReviewViewModel by viewModels()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays null until the first non-empty page arrives, and is set back to null on each full
     * reload.
     */
    private var adapter: ReviewAdapter? = null
    /**
     * Row index that the next abuse-mark result is applied to; it is set by each action before its
     * request goes out.
     */
    private var selectedPosition: Int = 0
    private var replyText: String? = null
    /**
     * Becomes false once a page comes back empty after rows are already loaded, which stops the
     * scroll listener from asking for more.
     */
    private var hasMore: Boolean = true
    /**
     * All rows from every loaded page; the adapter is built on this same list, so swapping in a
     * new list needs a new adapter.
     */
    private var reviews: MutableList<Review.Item> = ArrayList()

    companion object {

        // These are status codes matched against abreport_taken_care in onReport.
        val statusPending = "0"
        val statusApproved = "1"
        val statusDeclined = "2"

        // Takes no parameters; the empty Bundle only gives the fragment a non-null arguments
        // object.
        fun newInstance(): ReviewListFragment {
            return ReviewListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // bindView hands the binding to the base fragment, and the binding property later casts it
        // back to ReviewListBinding.
        val binding = ReviewListBinding.inflate(inflater, container, false)
        return bindView(binding)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed; the
        // observer is registered before the first load is requested.
        viewModel.getResult().observe(viewLifecycleOwner, this)

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The layout manager must exist before setupScrollListener runs, because
        // EndlessScrollListener is built from it.
        layoutManager = LinearLayoutManager(activity)
        binding.listReviews.layoutManager = layoutManager
        startShimmer()
        viewModel.loadReviews(pageNumber.toString())
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // setOnScrollListener replaces the single previous listener, so calling this again on a
        // reload gives a fresh EndlessScrollListener with its own page count.
        binding.listReviews.setOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {

                KwikfoodUtils.logDebug("current_page : $page")

                // When paging has ended, pageNumber is left unchanged and no request is sent.
                if (hasMore) {
                    pageNumber = page
                    viewModel.loadReviews(pageNumber.toString())
                }

            }
        })
    }

    override fun onReply(position: Int, review: Review.Item?) {

        showReplyDialog(position, review)
    }


    override fun onDeleteReply(position: Int, review: Review.Item?) {

        showProgress()
        selectedPosition = position
        // Both review and its comment_id must be non-null here, or the !! throws before any
        // request is made.
        viewModel.deleteComment(review?.comment_id!!)
    }

    override fun onReport(position: Int, review: Review.Item?) {

        // abreport_taken_care must be non-null. For example "1" gives the approved message with
        // only an OK button. An empty string or any value other than the three codes falls to the
        // last branch, which is the only one that offers Cancel and sends a report.
        if (review?.abreport_taken_care!!.length > 0 && review?.abreport_taken_care!! == statusPending) {

            showConfirmDialog(requireActivity(), getString(R.string.review_pending_msg), position, review, false)
        } else if (review?.abreport_taken_care!!.length > 0 && review?.abreport_taken_care!! == statusApproved) {

            showConfirmDialog(requireActivity(), getString(R.string.review_approved_msg), position, review, false)
        } else if (review?.abreport_taken_care!!.length > 0 && review?.abreport_taken_care!! == statusDeclined) {

            showConfirmDialog(requireActivity(), getString(R.string.review_decline_msg), position, review, false)
        } else {

            showConfirmDialog(requireActivity(), getString(R.string.review_inappropriate_msg), position, review, true)
        }
    }

    override fun onEditReply(position: Int, review: Review.Item?) {
        showReplyDialog(position, review)
    }

    override fun onResponse(response: MyResponse<*>?) {

        // Results can arrive after the fragment has been detached, when requireActivity and
        // getString would fail.
        if (!isAdded) {
            return
        }

        // Every response clears both loaders, including the touch-blocking progress overlay set by
        // showProgress.
        stopShimmer()
        hideProgress()

        if (response?.error != null) {
            // A failed list load shows the retry screen, while a failed action only shows an alert
            // and leaves the list as it is.
            if (response.tag == null || response.tag != AppConstants.reviewListTag) {

                KwikfoodUtils.showAlertDialog(activity, response.error!!.message)

            } else {
                KwikfoodUtils.logError(response.error!!.message)
                showErrorView(getString(R.string.text_somthing_wrong))
            }
            return
        }

        // The tags are tested in the order list, delete comment, reply, mark abuse. A response
        // whose tag matches none of them only hides the loaders.
        if (response?.tag == null || response.tag != AppConstants.reviewListTag) {
            if (response?.tag == null || response.tag != AppConstants.deleteCommentTag) {
                if (response?.tag == null || response.tag != AppConstants.replyTag) {
                    // A successful abuse mark updates the row in place at selectedPosition, so
                    // selectedPosition must be set before the request is sent. The report is now
                    // pending.
                    if (response?.tag != null && response.tag == AppConstants.markAbuseTag) {
                        // The body must be a non-null Common, or the cast and !! throw.
                        val common = (response.body as Common?)!!
                        when {
                            common.status == StatusCodes.successCode -> {
                                reviews[selectedPosition].setAbreport_taken_care(statusPending)
                                adapter!!.notifyItemChanged(selectedPosition)
                                KwikfoodUtils.showShortToast(activity, common.msg, true)
                            }
                            // A forbidden status logs the user out here and in each of the other
                            // branches.
                            common.status == StatusCodes.forbiddenCode -> {
                                KwikfoodUtils.showLongToast(activity, common.msg, true)
                                KwikfoodUtils.logout(activity)
                            }
                            else -> {
                                KwikfoodUtils.showAlertDialog(activity, common.msg)
                            }
                        }
                    }
                } else {
                    // The posted reply is not inserted locally, so on success the whole list is
                    // reloaded from page 1 to show it.
                    val common = (response.body as Common?)!!
                    when {
                        common.status == StatusCodes.successCode -> {
                            startShimmer()
                            pageNumber = 1
                            hasMore = true
                            reviews = ArrayList()
                            adapter = null
                            binding.listReviews.adapter = null
                            viewModel.loadReviews(pageNumber.toString())
                            setupScrollListener()
                            KwikfoodUtils.showShortToast(activity, common.msg, true)
                        }
                        common.status == StatusCodes.forbiddenCode -> {
                            KwikfoodUtils.showLongToast(activity, common.msg, true)
                            KwikfoodUtils.logout(activity)
                        }
                        else -> {
                            KwikfoodUtils.showShortToast(activity, common.msg, true)

                        }
                    }
                }
            } else {
                // A deleted reply gets the same full reset and reload as a posted reply.
                val common = (response.body as Common?)!!
                when {
                    common.status == StatusCodes.successCode -> {
                        startShimmer()
                        pageNumber = 1
                        hasMore = true
                        reviews = ArrayList()
                        adapter = null
                        binding.listReviews.adapter = null
                        viewModel.loadReviews(pageNumber.toString())
                        setupScrollListener()
                        KwikfoodUtils.showShortToast(activity, common.msg, true)
                    }
                    common.status == StatusCodes.forbiddenCode -> {
                        KwikfoodUtils.showLongToast(activity, common.msg, true)
                        KwikfoodUtils.logout(activity)
                    }
                    else -> {
                        KwikfoodUtils.showShortToast(activity, common.msg, true)
                    }
                }
            }
        } else {

            // The body must be a non-null Review whose data is non-null when the status is
            // success.
            val reviewPage = (response.body as Review?)!!
            if (reviewPage.status != null && reviewPage.status == StatusCodes.successCode) {
                reviews.addAll(reviewPage.data!!.reviews)
                // updateList gets the new page, so an empty one ends the paging.
                updateList(reviewPage.data!!.reviews)
            } else if (reviewPage.status != null && reviewPage.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(activity, reviewPage.msg, true)
                KwikfoodUtils.logout(activity)
            } else {
                showErrorView(null)
            }
        }
    }

    /**
     * The adapter is created once around this.reviews and then only notified. A reset must set
     * adapter to null, or the new list would never be shown, and take it off the list, or the
     * fresh scroll listener would count the old rows.
     */
    private fun updateList(reviews: MutableList<Review.Item>) {

        // Runs after the page has been appended. For example, if the first page has 0 items,
        // this.reviews is empty, so the empty message is shown and no adapter is created.
        if (this.reviews.size == 0) {
            setListVisibility(true)
            return
        }

        // Example: with 20 rows loaded and a later page of 0 items, paging stops but the 20 rows
        // stay on screen.
        if (this.reviews.size > 0 && reviews.size == 0) {
            KwikfoodUtils.logDebug("list empty")
            hasMore = false
        }

        setListVisibility(false)

        // The first non-empty page creates the adapter; later pages only notify it, because it
        // already holds this.reviews.
        if (adapter == null) {
            adapter = ReviewAdapter(requireActivity(), this.reviews)
            binding.listReviews.adapter = adapter
            adapter!!.setClickListener(this)
        } else {
            adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Passing true shows the empty-state text and hides the list, and false does the reverse.
     */
    private fun setListVisibility(show: Boolean) {

        if (show) {
            binding.listReviews.isVisible = false
            binding.tvEmpty.isVisible = true
        } else {
            binding.listReviews.isVisible = true
            binding.tvEmpty.isVisible = false
        }
    }

    private fun showErrorView(errorMsg: String?) {
        binding.noInternetLayout.llNoInternet.visibility = View.VISIBLE

        // The image fades from transparent to opaque, restarting without end while the error view
        // is shown.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000 //You can manage the time of the blink with this parameter
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        binding.noInternetLayout.noInternetImage.animation = anim

        // The secondary text always comes from getNetworkErrorMessage, whatever the cause of the
        // failure.
        binding.noInternetLayout.secondaryText.text = KwikfoodUtils.getNetworkErrorMessage(activity)

        // Retry does the same full reset as a successful reply: page 1, open paging, empty list,
        // and no adapter.
        binding.noInternetLayout.retryButton.setOnClickListener {

            binding.noInternetLayout.llNoInternet.visibility = View.GONE
            startShimmer()
            pageNumber = 1
            hasMore = true
            reviews = ArrayList()
            adapter = null
            binding.listReviews.adapter = null
            viewModel.loadReviews(pageNumber.toString())
            setupScrollListener()
        }

    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole window until hideProgress clears it, which
     * happens only in onResponse, so every request started after this call needs a response to
     * unblock the screen.
     */
    private fun showProgress() {
        binding.progressLayout.animationView.playAnimation()
        binding.progressLayout.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideProgress() {
        binding.progressLayout.animationView.cancelAnimation()
        binding.progressLayout.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * isShowNegative also decides whether OK sends the abuse report; otherwise OK only closes the
     * dialog.
     */
    private fun showConfirmDialog(context: Context, message: String, position: Int, review: Review.Item?, isShowNegative: Boolean) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        // Not cancelable, so the dialog closes only through its buttons.
        builder.setCancelable(false)
        builder.setPositiveButton(context.getString(android.R.string.ok)) { dialog, _ ->
            if (isShowNegative) {
                showProgress()
                selectedPosition = position
                viewModel.markReviewAsAbuse(review!!.review_id.toString())
            }
            dialog.cancel()
        }

        if (isShowNegative) {
            builder.setNegativeButton(context.getString(android.R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }
        }

        val materialDesignDialog = builder.create()
        materialDesignDialog.show()
        // The AlertDialog's buttons exist only once show() has run, so the colour is set after it.
        materialDesignDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
    }

    private fun showReplyDialog(position: Int, review: Review.Item?) {

        val builder = AlertDialog.Builder(requireActivity())
        // Inflates layout_post_reply with no parent, because the dialog supplies the container
        // through setView.
        val binding: CommentDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_post_reply, null, false)
        addReplyWatcher(binding)
        // review must be non-null, or the !! throws before the dialog is built.
        binding.tvTitle.text = getString(R.string.reply_to) + " "+ review!!.user_name
        // When editing, the existing reply is pre-filled; a new reply starts with an empty field.
        if (review?.comment != null && review.comment!!.isNotEmpty()) {
            binding.etComment.setText(review.comment)
        }

        builder.setView(binding.root)

        val dialog = builder.create()

        // The layout's own buttons are used instead of builder buttons, so an empty comment can
        // keep the dialog open and show an error.
        binding.btnOk.setOnClickListener {

            val comment = binding.etComment.text.toString()
            when {
                comment.isEmpty() -> {
                    binding.inputLayoutComment.error = getString(R.string.error_comment)
                }
                else -> {
                    selectedPosition = position
                    replyText = comment
                    // The keyboard is hidden before the dialog is cancelled, while the field's
                    // window token is still valid.
                    hideKeyboard(binding.etComment)
                    showProgress()
                    viewModel.postReply(review.review_id.toString(), comment)
                    dialog.cancel()
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * The shimmer is visible during each full load and is stopped by the first response of any
     * kind.
     */
    private fun startShimmer() {
        binding.shimmerViewContainer.isVisible = true
        binding.shimmerViewContainer.startShimmer()
    }

    private fun stopShimmer() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.isVisible = false
    }

    private fun addReplyWatcher(binding: CommentDialogBinding) {
        binding.etComment.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clears the empty-comment error as soon as the user types.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                binding.inputLayoutComment.error = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun hideKeyboard(view: View) {

        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the soft keyboard unconditionally for the window that holds the given
        // view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
