/*
 * Shows one order fetched by id and lets the merchant print it or dial the customer.
 * onActivityCreated reads the id that newInstance put in the arguments, subscribes this fragment
 * to the view model's result, wires the buttons and calls loadOrder. loadOrder shows the shimmer
 * and asks the view model for the details; a false return brings up the no-internet view at once.
 * The reply comes back through onResponse, which fills the screen through showOrder, shows the
 * no-internet view or logs out. showOrder keeps the data in detail, which printOrder and the call
 * button read later.
 */
package com.food.kwikfood.merchant.activity.orders

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.databinding.OrderDetailsFragmentBinding

import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.orders.adapter.ExtraChargeAdapter
import com.food.kwikfood.merchant.activity.orders.adapter.FilePrintAdapter
import com.food.kwikfood.merchant.activity.orders.adapter.OrderItemAdapter
import com.food.kwikfood.merchant.activity.orders.adapter.PaymentAdapter
import com.food.kwikfood.merchant.activity.orders.adapter.ShimmerAdapter
import com.food.kwikfood.merchant.activity.orders.model.OrderDetail
import com.food.kwikfood.merchant.activity.orders.viewmodel.OrderDetailViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

import java.io.File
import java.io.FileOutputStream

/**
 * One order in full: customer, products with their addons, charges, totals and payments. The order
 * can be printed through the Android print framework.
 */
class OrderDetailsFragment : CommonNewFragment() {
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Empty until onActivityCreated reads "order_id". A null id passed to newInstance reads back
     * as "" because Bundle.getString returns the default for a null value.
     */
    private var orderId = ""
    /**
     * Null until a successful reply reaches showOrder. printOrder returns early while it is null.
     */
    private var detail: OrderDetail.Data? = null

    companion object {
        fun newInstance(orderId: String?): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Casts whatever bindView stored in onCreateView, so it is valid only once the view has been
     * created.
     */
    private val orderBinding: OrderDetailsFragmentBinding
        private get() = getBinding() as OrderDetailsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.bindView(OrderDetailsFragmentBinding.inflate(inflater, container, false))
    }

    /**
     * Leaves only the shimmer placeholder visible. showOrder makes the app bar and bottom
     * container visible again once data arrives.
     */
    private fun showLoading() {
        orderBinding.noInternetInclude.llNoInternet.visibility = View.GONE
        orderBinding.appBar.visibility = View.GONE
        orderBinding.bottomContainer.visibility = View.GONE
        orderBinding.loadingContainer.visibility = View.VISIBLE
        orderBinding.shimmerContainer.startShimmer()
    }

    private fun hideLoading() {
        orderBinding.shimmerContainer.stopShimmer()
        orderBinding.loadingContainer.visibility = View.GONE
    }

    /**
     * Also the retry action, so each call resets the screen to the loading state before asking
     * again.
     */
    private fun loadOrder() {
        showLoading()
        if (!viewModel.loadOrderDetails(orderId)) showNoInternet()
    }

    /**
     * Used for a request that could not start, an error reply and any unexpected status. Each case
     * leaves the retry button on screen.
     */
    private fun showNoInternet() {
        hideLoading()
        orderBinding.noInternetInclude.llNoInternet.visibility = View.VISIBLE
        orderBinding.noInternetInclude.secondaryText.text = KwikfoodUtils.getNetworkErrorMessage(context)
    }

    // Shows a text view with the text, or hides its container (the view itself if none) when blank.
    private fun showText(view: TextView, container: View, text: String?) {
        // Null, empty or whitespace-only text hides the container. For example, order_notes of " "
        // hides orderNotesContainer. The text is still assigned either way.
        container.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        view.text = text
    }

    private fun showOrder(data: OrderDetail.Data) {
        detail = data
        val b = orderBinding
        val currency = data.currency_symbol ?: ""
        b.orderIdText.text = "#" + data.order_id
        showText(b.customerNameText, b.customerNameText, data.customer_name)
        b.dateTimeText.text = getString(R.string.on) + " " + KwikfoodUtils.formatDateTime(data.order_date)
        // Shipping type 2 shows delivery; every other value shows pickup.
        b.orderTypeText.text = getString(if (data.order_shipping_type == 2) R.string.delivery else R.string.pickup)
        b.btnCallUser.visibility = if (data.customer_phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        showText(b.orderNotesText, b.orderNotesContainer, data.order_notes)

        b.productList.layoutManager = LinearLayoutManager(context)
        b.productList.adapter = OrderItemAdapter(requireContext(), currency, data.product_lists, data.addon)
        // The sub-total is recomputed from unit price times quantity, and a missing price or
        // quantity counts as 0. For example, two products at 4.5 plus one addon at 1.0 give 10.0.
        // The total below is not derived from it but is taken from data.amount as sent.
        var subTotal = 0.0
        for (product in data.product_lists) subTotal += (product.unit_price ?: 0.0) * (product.qty ?: 0)
        for (addon in data.addon) subTotal += (addon.opadd_unit_price ?: 0.0) * (addon.opadd_qty ?: 0)
        // subTotal.toString() gives text such as "10.0", and formatAmount applies the currency
        // symbol to it.
        b.orderSubTotalText.text = getString(R.string.sub_total, KwikfoodUtils.formatAmount(currency, subTotal.toString()))
        b.extraChargesList.layoutManager = LinearLayoutManager(context)
        b.extraChargesList.adapter = ExtraChargeAdapter(requireContext(), currency, data.extra_charges, data.ordercharge_type_arr)
        b.orderTotalText.text = getString(R.string.total, KwikfoodUtils.formatAmount(currency, data.amount))

        // The text view is its own container, so without a payment method the view itself is
        // hidden.
        showText(b.paymentMethodText, b.paymentMethodText,
            data.order_payment_method?.let { getString(R.string.payment_method, it) })
        b.paymentSplitList.layoutManager = LinearLayoutManager(context)
        b.paymentSplitList.adapter = PaymentAdapter(data.order_payments, currency, requireContext())
        b.remainingBalanceContainer.visibility = View.GONE
        showText(b.paymentStatusText, b.paymentStatusText,
            data.order_payment_status?.let { getString(R.string.payment_status, it) })
        // A blank staff name becomes null before formatting, so the row hides instead of showing
        // the label with nothing after it.
        showText(b.deliveryStaffText, b.deliveryStaffContainer,
            data.delivery_staff?.takeIf { it.isNotBlank() }?.let { getString(R.string.delivery_staff, it) })
        showText(b.addressText, b.addressContainer, data.address)
        // These are revealed last, undoing showLoading only after every field holds the new order.
        b.appBar.visibility = View.VISIBLE
        b.bottomContainer.visibility = View.VISIBLE
    }

    /**
     * Draws the order number (in black: the toolbar's is white), the header and the order body
     * into one PDF page in the cache directory and hands that file to the print framework.
     */
    private fun printOrder() {
        if (detail == null) return
        val header = orderBinding.appBar
        val body = orderBinding.bottomContainer
        val numberPaint = Paint(orderBinding.orderIdText.paint).apply { color = Color.BLACK }
        // Height of the strip above the header: the body's top padding plus one line spacing of
        // the number's font.
        val numberHeight = body.paddingTop + numberPaint.fontSpacing.toInt()
        val document = PdfDocument()
        // One page as wide as the body and as tall as the number strip, header and body stacked.
        val page = document.startPage(PdfDocument.PageInfo.Builder(body.width, numberHeight + header.height + body.height, 1).create())
        // ascent() is negative, so paddingTop minus ascent puts the baseline low enough for the
        // glyph tops to sit on the padding line.
        page.canvas.drawText(orderBinding.orderIdText.text.toString(), body.paddingLeft.toFloat(), body.paddingTop - numberPaint.ascent(), numberPaint)
        // View.draw paints at the canvas origin, so each translate moves the origin below what was
        // just drawn: first past the number strip, then past the header.
        page.canvas.translate(0f, numberHeight.toFloat())
        header.draw(page.canvas)
        page.canvas.translate(0f, header.height.toFloat())
        body.draw(page.canvas)
        document.finishPage(page)
        // The file is named by order id, so printing the same order again overwrites the earlier
        // file.
        val file = File(requireContext().cacheDir, "order_$orderId.pdf")
        // use closes the stream even if writeTo throws. The document itself is closed on the next
        // line.
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(getString(R.string.app_name) + " #" + orderId, FilePrintAdapter(file), null)
    }

    override fun onResponse(response: MyResponse<*>?) {
        // A reply can arrive after the fragment is detached. Returning here avoids touching views
        // or resources then.
        if (!isAdded) return
        hideLoading()
        if (response?.error != null) {
            KwikfoodUtils.logError(response.error!!.message)
            showNoInternet()
            return
        }
        // Replies with any other tag are ignored, but the loading view has already been hidden.
        if (response?.tag != null && response.tag == AppConstants.orderDetailTag) {
            val informationResponse = response.body as OrderDetail?
            if (informationResponse?.status == StatusCodes.successCode && informationResponse.data != null) {
                showOrder(informationResponse.data)
            } else if (informationResponse?.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(context, informationResponse.msg, true)
                KwikfoodUtils.logout(context)
            } else {
                // Any other status, or success without data, falls back to the no-internet view.
                showNoInternet()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribing before loadOrder means the first reply is caught. viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.getResult().observe(viewLifecycleOwner, this)
        orderId = requireArguments().getString("order_id", "") ?: ""
        orderBinding.loadingList.layoutManager = LinearLayoutManager(context)
        // Six blank entries give the shimmer list rows to draw while loading.
        orderBinding.loadingList.adapter = ShimmerAdapter(requireContext(), List(6) { "" })
        orderBinding.btnBack.setOnClickListener { requireActivity().finish() }
        orderBinding.btnPrint.setOnClickListener { printOrder() }
        orderBinding.btnCallUser.setOnClickListener {
            // The dial code and number are joined with no separator. ACTION_DIAL only opens the
            // dialer with the number filled in. showOrder hides this button when customer_phone is
            // empty.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail?.customer_phone_code + detail?.customer_phone))
            startActivity(intent)
        }
        orderBinding.noInternetInclude.retryButton.setOnClickListener { loadOrder() }
        loadOrder()
    }
}
