/*
 * Runs a wallet top-up inside a WebView. It POSTs the token and amount from its arguments, then
 * watches page URLs to decide the outcome. A URL containing /wallet/cancel brings up a failure
 * dialog, and a finished page containing /checkout/done or /wallet/success brings up a success
 * dialog whose OK sets RESULT_OK. Both dialogs finish the activity. While a page loads, an overlay
 * covers it and the window ignores touches.
 */
package com.food.kwikfood.merchant.activity.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.food.kwikfood.merchant.R
import app.ui.databinding.FragmentAddMoneyWebviewBinding
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AddMoneyWebView : Fragment() {

    private var walletAmount: String? = null;
    private var walletType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddMoneyBinding = FragmentAddMoneyWebviewBinding.inflate(inflater, container, false)
        return fragmentAddMoneyBinding?.root
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so its OK button is the only way out
     * and always finishes the activity. RESULT_OK is set first only on success, so the caller can
     * tell the two outcomes apart.
     */
    fun showResultDialog(
        context: Context,
        isSuccess: Boolean,
        message: String?
    ) {
        // Declared before the builder so the click listener can reach the dialog, which is created
        // further down.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(context.getString(R.string.message))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            context.getString(android.R.string.ok)
        ) { _, _ ->
            dialog?.cancel()
            if (isSuccess) {
                requireActivity().setResult(Activity.RESULT_OK)
            }
            requireActivity().finish()
        }

        val alert = builder.create()
        dialog = alert
        alert.show()
        // The positive button exists only after show(), so its colour is set afterwards.
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(context.resources.getColor(R.color.colorAccent))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        walletAmount = requireArguments().getString("wallet_amount")
        walletType = requireArguments().getInt("wallet_type", 0)
        KwikfoodUtils.logDebug("onActivityCreated walletType : $walletType")

        fragmentAddMoneyBinding!!.webview.settings.javaScriptEnabled = true;
        fragmentAddMoneyBinding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        fragmentAddMoneyBinding!!.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                KwikfoodUtils.logDebug("onPageStarted : $url")
                // The cancel check runs when navigation starts, so the failure dialog appears
                // without waiting for the page and without the loading overlay.
                if (url.contains("/wallet/cancel")) {
                    showResultDialog(
                        requireActivity(),
                        false,
                        getString(R.string.money_added_error)
                    )
                } else {
                    showLoading()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideLoading()
                KwikfoodUtils.logDebug("onPageFinished : $url")
                // Loading is shown again here, so the overlay and untouchable window stay in place
                // behind the success dialog until its OK finishes the activity.
                if (url.contains("/checkout/done") || url.contains("/wallet/success")) {
                    showLoading()
                    showResultDialog(
                        requireActivity(),
                        true,
                        getString(R.string.money_added_successfully)
                    )
                }

            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Every navigation is loaded back into this same WebView and reported as handled,
                // so links stay inside it. This overload of the callback exists only from Lollipop
                // onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    fragmentAddMoneyBinding!!.webview.loadUrl(request.url.toString())
                }
                return true
            }
        }

        try {
            var postData: String? = null;
            // Wallet type 0 sends token and amount_to_load only, and any other type also adds
            // user_type=1. Values are URL-encoded, so an amount of "10.50" goes through unchanged
            // and "1 000" becomes "1+000".
            if (walletType == 0) {
                postData = "token=" + URLEncoder.encode(
                    KwikfoodUtils.getToken(activity),
                    "UTF-8"
                ) +
                        "&amount_to_load=" + URLEncoder.encode(walletAmount, "UTF-8");
            } else {
                postData = "token=" + URLEncoder.encode(
                    KwikfoodUtils.getToken(activity),
                    "UTF-8"
                ) +
                        "&amount_to_load=" + URLEncoder.encode(walletAmount, "UTF-8") +
                        "&user_type=" + URLEncoder.encode("1", "UTF-8");
            }

            // postUrl sends postData as the body of a POST request, so the token travels in the
            // body rather than in the URL.
            fragmentAddMoneyBinding!!.webview.postUrl(
                "https://payments.example/api/2.0/wallet/inWallet",
                postData.toByteArray()
            );
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the animation, shows a covering layout and sets FLAG_NOT_TOUCHABLE on the activity
     * window so the page cannot be tapped mid-load. hideLoading undoes each of these steps.
     */
    private fun showLoading() {
        fragmentAddMoneyBinding!!.progressLayout.animationView.playAnimation()
        fragmentAddMoneyBinding!!.progressLayout.animationView.visibility = View.VISIBLE
        fragmentAddMoneyBinding!!.llDisableView.visibility = View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideLoading() {
        fragmentAddMoneyBinding!!.progressLayout.animationView.cancelAnimation()
        fragmentAddMoneyBinding!!.progressLayout.animationView.visibility = View.GONE
        fragmentAddMoneyBinding!!.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set in onCreateView and read with !! everywhere else, so the callbacks here assume the view
     * still exists.
     */
    private var fragmentAddMoneyBinding: FragmentAddMoneyWebviewBinding? = null

    companion object {
        fun newInstance(walletAmount: String?, walletType: Int): AddMoneyWebView {
            val args = Bundle()
            args.putString("wallet_amount", walletAmount)
            args.putInt("wallet_type", walletType)
            val fragment = AddMoneyWebView()
            fragment.arguments = args
            return fragment
        }
    }
}
