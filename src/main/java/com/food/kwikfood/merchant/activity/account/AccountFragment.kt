/*
 * Shows a merchant's account screen: it loads the profile (name, email, picture and two wallet
 * balances), handles logout, and opens the notification, review and wallet screens.
 * onActivityCreated subscribes this fragment to the view model's result LiveData, wires the
 * buttons, shows the shimmer header and requests the profile. Profile and logout replies both come
 * back through onResponse, which tells them apart by tag and hides both loaders first. The
 * balances saved from the profile are later passed to the wallet screens. While a logout request
 * is pending, showLoading blocks touches on the whole window until onResponse clears the flag.
 */
package com.food.kwikfood.merchant.activity.account

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.account.model.MyProfile
import com.food.kwikfood.merchant.activity.account.viewmodel.AccountViewModel
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.MainActivity
import com.food.kwikfood.merchant.activity.home.model.NewOrder
import com.food.kwikfood.merchant.activity.notifications.NotificationActivity
import com.food.kwikfood.merchant.activity.orders.listener.OrderEventHandler
import app.ui.databinding.AccountFragmentBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

class AccountFragment : CommonNewFragment(), View.OnClickListener,OrderEventHandler {

    /**
     * Set only by a successful profile reply and read by onClick for the wallet screens, so a
     * wallet tap before the profile arrives passes a null amount.
     */
    private var restaurantWalletBalance : String?=null
    private var walletBalance : String?=null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return bindView(AccountFragmentBinding.inflate(inflater, group, false))
    }

    /**
     * Opens CommonActivity with view_type 100 for the given order; a null order throws at the !!
     * below.
     */
    override fun onOrderEvent(order: NewOrder?) {
        val intent= Intent(activity, CommonActivity::class.java)
        intent.putExtra("order_id",order!!.order_id)
        intent.putExtra("view_type",100)
        startActivity(intent)
    }

    override fun onResponse(response: MyResponse<*>?) {
        // Replies can arrive after the fragment is detached, when binding and activity can no
        // longer be used.
        if(!isAdded){
            return
        }
        // Both loaders are cleared for every reply, so whichever was shown is undone and window
        // touches are enabled again.
        hideTopLoader()
        hideLoading()
        // A response carrying an error is handled here and never reaches the body parsing below.
        // Errors of the profile fetch (FETCH_PROFILE) show the retry panel instead
        // of an alert.
        response?.error?.let { error->
            if(response.tag!=AppConstants.FETCH_PROFILE){
                KwikfoodUtils.showAlertDialog(activity,error.message)
            }else{
                KwikfoodUtils.logError(error.message)
                showNoInternet(getString(R.string.text_somthing_wrong))
            }

        }?:run{
            // This branch is reached only when error is null, so a profile reply's body is a
            // MyProfile.
            if(response?.tag==AppConstants.FETCH_PROFILE){
                val body:MyProfile?= response?.body as MyProfile?
                if(body!=null && body.status==StatusCodes.successCode){
                    // A success status with null data throws here.
                    binding.tvUserName.text= body.data!!.user_name
                    binding.tvEmail.text= body.data!!.user_email
                    walletBalance=body.data!!.wallet_balance
                    restaurantWalletBalance=body.data!!.restaurant_wallet_balance
                    // The memory cache is skipped while the disk cache keeps every form, so each
                    // bind reloads from disk; corners are rounded by 20 pixels.
                    Glide.with(this)
                        .load(body.data!!.user_image)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        .into(binding.userImage)
                }else if(body!=null && body.status==StatusCodes.forbiddenCode){
                    // On a forbidden status, shows the server message and then signs the user out.
                    KwikfoodUtils.showLongToast(activity,body.msg,true)
                    KwikfoodUtils.logout(activity)
                }else {
                    // A null body or any other status also shows the retry panel.
                    showNoInternet(null)
                }
            }else if(response?.tag==AppConstants.LOGOUT){
                // A null logout body throws here.
                val commonModel= (response?.body as Common?)!!
                if(commonModel.status==StatusCodes.successCode){
                    KwikfoodUtils.showShortToast(activity,getString(R.string.logout_successFull),true)
                    navigateToLogin()
                }else if(commonModel.status==StatusCodes.forbiddenCode){
                    KwikfoodUtils.showLongToast(activity,commonModel.msg,true)
                    KwikfoodUtils.logout(activity)
                }else {
                    // Any status other than forbidden still signs out locally.
                    navigateToLogin()
                }
            }
        }
    }

    private fun navigateToLogin(){
        KwikfoodUtils.logout(activity)
    }

    /**
     * Shows the retry panel with its image fading from 0 to 1 over 6 seconds and restarting
     * without end. Retry hides the panel and fetches the profile again, and the reply comes back
     * through onResponse. The top shimmer is not shown again for a retry.
     */
    private fun showNoInternet(message:String?){
        binding.noInternetInclude.llNoInternet.visibility= View.VISIBLE
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000 //You can manage the blinking time with this parameter
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        binding.noInternetInclude.noInternetImage.animation = anim
        binding.noInternetInclude.secondaryText.text=
            KwikfoodUtils.getNetworkErrorMessage(activity);
        binding.noInternetInclude.retryButton.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                binding.noInternetInclude.llNoInternet.visibility= View.GONE
                viewModel.fetchAccountProfile()
            }
        })
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the activity window, so the whole screen ignores touches until
     * hideLoading runs from onResponse.
     */
    private fun showLoading(){
        binding.progressInclude.animationView.playAnimation()
        binding.progressInclude.animationView.visibility=View.VISIBLE
        binding.llDisableView.visibility= View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideLoading(){
        binding.progressInclude.animationView.cancelAnimation()
        binding.progressInclude.animationView.visibility=View.GONE
        binding.llDisableView.visibility= View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Parses item as an integer and compares it with the saved restaurant id. For example, with
     * restaurant id 7 an item of "7" selects the orders tab and "8" refreshes home. It needs a
     * non-numeric-free item, a saved restaurant and a MainActivity host, or it throws.
     */
    override fun onMessage(item: String?) {
        val restaurantId: Int? = KwikfoodUtils.getRestaurant(activity)!!.restaurant_id
        val orderId = Integer.parseInt(item!!)
        val mainActivity = activity as MainActivity?
        if (restaurantId != null && restaurantId == orderId) {
            mainActivity!!.selectOrdersTab()
        }else{
            mainActivity!!.selectHomeAndRefresh()
        }
    }

    /**
     * Each button except logout builds an intent; logout shows the blocking loader and asks the
     * view model to sign out. Ids without a branch leave intent null, so nothing starts. Both
     * wallet screens use view_type 103, with wallet_type 0 for the user wallet and 1 for the
     * restaurant wallet.
     */
    override fun onClick(view: View) {
        var intent:Intent?=null
        when(view.id){
            R.id.btnNotifications->{
                intent = Intent(
                    activity,
                    NotificationActivity::class.java
                )
            }
            R.id.btnReviews->{
                intent= Intent(activity,CommonActivity::class.java)
                intent.putExtra("view_type", 102)
            }
            R.id.btnLogout->{
                showLoading()
                viewModel.requestLogout()
            }
            R.id.btnBalance->{
                intent= Intent(activity,CommonActivity::class.java)
                intent.putExtra("view_type", 103)
                intent.putExtra("wallet_amount", walletBalance)
                intent.putExtra("wallet_type", 0)
            }
            R.id.btnRestaurantWallet->{
                intent= Intent(activity,CommonActivity::class.java)
                intent.putExtra("view_type", 103)
                intent.putExtra("wallet_type", 1)
                intent.putExtra("wallet_amount", restaurantWalletBalance)
            }
        }
        intent?.let {
            // A value above 20 means API 21 or later, where scene transition animations exist.
            if (Build.VERSION.SDK_INT > 20) {
                val options =
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity
                    )
                startActivity(it, options.toBundle())
            } else {
                startActivity(it)
            }
        }
    }

    /**
     * The observer is bound to the view lifecycle, so replies stop when the view is destroyed. The
     * profile fetch comes after showTopLoader so the shimmer is already up when the reply hides
     * it.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        viewModel.getResult().observe(viewLifecycleOwner,this)
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.restaurantsButton.setOnClickListener(this)
        binding.btnBalance.setOnClickListener(this)
        binding.btnReviews.setOnClickListener(this)
        binding.btnRestaurantWallet.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.btnNotifications.setOnClickListener(this)
        showTopLoader()
        viewModel.fetchAccountProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Swaps the header for its shimmer placeholder until the profile reply arrives.
     */
    private fun showTopLoader(){
        binding.llTopLoader.visibility=View.VISIBLE
        binding.llTopLoader.startShimmer()
        binding.llTopHeader.visibility=View.GONE
    }

    private fun hideTopLoader(){
        binding.llTopLoader.visibility=View.GONE
        binding.llTopLoader.stopShimmer()
        binding.llTopHeader.visibility=View.VISIBLE
    }

    /**
     * Casts the base class's binding on each access; it is usable only while the view created in
     * onCreateView exists.
     */
    private val binding:AccountFragmentBinding
    get() = getBinding() as AccountFragmentBinding
    /**
     * Scoped to this fragment, so the view model lasts for the fragment and not for the host
     * activity.
     */
    private val viewModel:AccountViewModel by viewModels()
}
