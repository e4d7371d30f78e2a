/*
 * Runs the merchant menu screen: a tabbed pager of menu pages, a search box and two filter buttons
 * whose choices go to the shared MenuCallback listener, a switch that asks the view model to open
 * or close the stored restaurant, and a picker dialog that asks it to switch restaurant. The
 * fragment observes the view model's result once onActivityCreated has run, and onResponse handles
 * each reply by its tag. Every request first calls showLoadingOverlay, and each reply that arrives
 * while the fragment is added calls hideLoadingOverlay. Successful replies write the restaurant
 * back through KwikfoodUtils, and a forbidden status logs the user out.
 */
package com.food.kwikfood.merchant.activity.menu

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.MainActivity
import com.food.kwikfood.merchant.activity.home.callback.RestaurantSelectListener
import com.food.kwikfood.merchant.activity.home.model.Restaurant
import com.food.kwikfood.merchant.activity.menu.adapter.MenuPagerAdapter
import com.food.kwikfood.merchant.activity.menu.listener.MenuCallback
import com.food.kwikfood.merchant.activity.menu.viewmodel.MenuViewModel
import app.ui.databinding.FragmentMenuBinding
import com.food.kwikfood.merchant.utils.ActionBottomDialogFragment
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes
import kotlinx.android.synthetic.main.fragment_menu.*

class MenuFragment : CommonNewFragment(), RestaurantSelectListener {

        // Holds the pager adapter made in onActivityCreated; until then it is null.
        private var adapter: MenuPagerAdapter? = null
        companion object {
            /**
             * Receives the search text and the filter choices from this screen; while it is null,
             * those calls are dropped.
             */
            @JvmField
            var listener: MenuCallback? = null
            /**
             * The three values the filter buttons can leave in currentStatus; NO_STATUS means
             * neither button is selected.
             */
            private const val NO_STATUS = -1
            private const val AVAILABLE_STATUS = 1
            private const val UNAVAILABLE_STATUS = 0
            /**
             * Shared by every instance through the companion object and seen by other screens;
             * each new view starts it at NO_STATUS, as its buttons and pages do. It holds only
             * NO_STATUS, AVAILABLE_STATUS or UNAVAILABLE_STATUS.
             */
            private var currentStatus = NO_STATUS
            /**
             * Passed as given to the picker dialog that btnChangeRes opens; this class only reads
             * it.
             */
            @JvmField
            var restaurants: MutableList<Restaurant> = arrayListOf()
            /**
             * These accessors let callers compare against the private status constants.
             */
            fun getAvailableStatus(): Int {
                return AVAILABLE_STATUS
            }
            fun getCurrentStatus(): Int {
                return currentStatus
            }

            fun getUnavailableStatus(): Int {
                return UNAVAILABLE_STATUS
            }
            fun getNoStatus(): Int {
                return NO_STATUS
            }
            /**
             * Stores the value as given; the calls in this class pass only values from the
             * accessors above.
             */
            fun setCurrentStatus(status: Int) {
                currentStatus = status
            }
        }

        // The restaurant picked in the dialog, kept until the switch reply arrives so it can be
        // saved and shown on success.
        private var restaurant: Restaurant? = null

        // Scoped to this fragment, so its pending results end with the fragment.
        private val viewModel by viewModels<MenuViewModel>()

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflated without attaching to the container; the returned view comes from the base
            // class's bindView.
            val binding = FragmentMenuBinding.inflate(inflater, container, false)
            return bindView(binding)
        }



        // Called by the picker dialog, which gets this fragment as its listener. Nothing stored or
        // shown changes here; that waits for a successful switch reply. With a null restaurant,
        // the id sent is the text "null".
        override fun onRestaurantSelected(restaurant: Restaurant?) {
            showLoadingOverlay()
            this.restaurant = restaurant
            viewModel.switchRestaurant(restaurant?.restaurant_id.toString())
        }

        override fun onResponse(response: MyResponse<*>?) {
            if (!isAdded) return
            hideLoadingOverlay()
            // Any error reply hides the overlay and shows its message, whatever the request was.
            if (response?.error != null) {
                // A failed open/close puts the switch back, as the restaurant's state did not change.
                if (response.tag == AppConstants.TAG_RESTAURANT_STATUS) switchRestaurant.setCheckedAnimated(!switchRestaurant.isChecked, false)
                KwikfoodUtils.showAlertDialog(activity, response.error!!.message)
                return
            }
            if (response?.tag == AppConstants.TAG_RESTAURANT_STATUS) {
                val common = response.body as Common
                when {
                    // The stored flag is flipped rather than read from the switch: null or any
                    // value other than 1 becomes 1 with the Open label, and 1 becomes 0 with the
                    // Close label. For example, a stored value of null shows Open and saves 1.
                    common.status == StatusCodes.successCode -> {
                        KwikfoodUtils.showLongToast(activity, common.msg, true)
                        val savedRestaurant = KwikfoodUtils.getRestaurant(activity)
                        if (savedRestaurant.restaurant_is_online == null || savedRestaurant.restaurant_is_online != 1) {
                            tvResStatus.text = getString(R.string.open)
                            savedRestaurant.restaurant_is_online = 1
                        } else {
                            savedRestaurant.restaurant_is_online = 0
                            tvResStatus.text = getString(R.string.close)
                        }
                        KwikfoodUtils.setRestaurant(activity, savedRestaurant)
                    }
                    // A forbidden status ends the session for either kind of request.
                    common.status == StatusCodes.forbiddenCode -> {
                        KwikfoodUtils.showLongToast(activity, common.msg, true)
                        KwikfoodUtils.logout(activity)
                    }
                    else -> {
                        // A refusal puts the switch and label back to the opposite of what the tap
                        // set. If the switch was turned on, isChecked is true, so isOnline is
                        // false: the label reads Close and the switch is unchecked.
                        val isOnline = !switchRestaurant.isChecked
                        if (isOnline) {
                            tvResStatus.text = getString(R.string.open)
                            switchRestaurant.setCheckedAnimated(isOnline, false)
                        } else {
                            tvResStatus.text = getString(R.string.close)
                            switchRestaurant.setCheckedAnimated(isOnline, false)
                        }
                        KwikfoodUtils.showAlertDialog(activity, common.msg)
                    }
                }
            } else if (response?.tag == AppConstants.TAG_SWITCH_RESTAURANT) {
                val common = response.body as Common
                when {
                    // The restaurant is saved and shown only now, and then the activity is told so
                    // it can react to the change.
                    common.status == StatusCodes.successCode -> {
                        KwikfoodUtils.showLongToast(activity, common.msg, true)
                        KwikfoodUtils.setRestaurant(activity, restaurant)
                        tvRestaurantName.text = restaurant?.restaurant_name
                        (activity as MainActivity?)!!.onRestaurantChanged()

                    }
                    common.status == StatusCodes.forbiddenCode -> {
                        KwikfoodUtils.showLongToast(activity, common.msg, true)
                        KwikfoodUtils.logout(activity)
                    }
                    else -> {
                        KwikfoodUtils.showAlertDialog(activity, common.msg)
                    }
                }
            }
        }


        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Observation starts before any handler below can send a request, and it is tied to
            // the view's lifecycle, so replies stop with the view.
            viewModel.getResult().observe(viewLifecycleOwner, this)
            tabs.addTab(tabs.newTab().setText(getString(R.string.items)))
            tabs.setupWithViewPager(ViewPager)
            // Built with this fragment's child fragment manager, so the pages belong to this
            // fragment and come anew with it.
            adapter = MenuPagerAdapter(requireActivity(), childFragmentManager)
            ViewPager.adapter = adapter
            setCurrentStatus(getNoStatus())
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Sends the whole current text on every change, not only the typed characters.
                    listener?.filterByName(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {

                }
            })
            // A tap on the background hides the keyboard for the search box and drops its focus.
            llRoot.setOnClickListener {
                // Hide Keyboard
                hideKeyboardOnRootClick(etSearch)
                etSearch.clearFocus()
            }
            // Shown as stored when the view is created; the open/closed requests below read the
            // stored restaurant again at each tap, so they follow a restaurant chosen since.
            var currentRestaurant: Restaurant? = KwikfoodUtils.getRestaurant(activity)
            tvRestaurantName.text = currentRestaurant?.restaurant_name
            // Only the value 1 counts as open; null or any other value shows the switch off with
            // the Close label.
            if (currentRestaurant?.restaurant_is_online == 1) {
                tvResStatus.text = getString(R.string.open)
                switchRestaurant.setCheckedAnimated(true, false)
            } else {
                tvResStatus.text = getString(R.string.close)
                switchRestaurant.setCheckedAnimated(false, false)
            }
            // Attached after the initial state is set above, so setting that state sends no
            // request. Each toggle asks to open when checked and to close when unchecked.
            switchRestaurant.setOnCheckedChangeListener { _, isChecked ->
                currentRestaurant = KwikfoodUtils.getRestaurant(activity)
                showLoadingOverlay()
                if (isChecked) {
                    viewModel
                        .setRestaurantOpen(currentRestaurant?.restaurant_id.toString(), true)
                } else {
                    viewModel
                        .setRestaurantOpen(currentRestaurant?.restaurant_id.toString(), false)
                }
            }
            // Toggles the available filter. From NO_STATUS or UNAVAILABLE_STATUS, a tap clears the
            // other filter first, highlights this button, stores AVAILABLE_STATUS and calls
            // filterAvailable(false). A second tap resets the buttons to NO_STATUS and calls
            // filterAvailable(true).
            btnAvailable.setOnClickListener {

                if (getCurrentStatus() == getNoStatus() || getCurrentStatus() == getUnavailableStatus()) {
                    resetUnavailableButton()
                    btnAvailable.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_completed
                        )
                    )
                    btnAvailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_medium))
                    btnAvailable.setLeftIconDrawable(resources.getDrawable(R.drawable.ic_cancel_white_24dp))
                    setCurrentStatus(getAvailableStatus())
                    listener?.filterAvailable(false)
                } else {
                    resetAvailableButton()

                }
            }

            // Mirror of the available button. From NO_STATUS or AVAILABLE_STATUS, a tap clears the
            // available filter first, so filterAvailable(true) runs before
            // filterUnavailable(false), and UNAVAILABLE_STATUS is stored.
            btnUnavailable.setOnClickListener {
                if (getCurrentStatus() == getNoStatus() || getCurrentStatus() == getAvailableStatus()) {
                    resetAvailableButton()
                    btnUnavailable.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_completed
                        )
                    )
                    btnUnavailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_medium))
                    btnUnavailable.setLeftIconDrawable(
                        resources.getDrawable(
                            R.drawable.ic_cancel_white_24dp
                        )
                    )
                    setCurrentStatus(getUnavailableStatus())
                    listener?.filterUnavailable(false)
                } else {
                    resetUnavailableButton()
                }
            }
            // The dialog shows the shared restaurants list, and its choice comes back through
            // onRestaurantSelected.
            btnChangeRes.setOnClickListener {
                val addBottomDialogFragment = ActionBottomDialogFragment.newInstance(restaurants)
                addBottomDialogFragment.setListener(this)
                addBottomDialogFragment.show(requireActivity().supportFragmentManager, "ActionBottomDialog")
            }
        }


        // Undoes every step of showLoadingOverlay: it stops the animation, hides the blocking
        // layer and lets the window take touches again.
        private fun hideLoadingOverlay() {
            animationView.cancelAnimation()
            animationView.visibility = View.GONE
            llDisableView.visibility = View.GONE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        /*
         * Hide keyboard
         */
        private fun hideKeyboard() {
            // Uses whichever view has focus; with none, a null token is passed.
            if (!isAdded) return
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view = requireActivity().currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        /**
         * Hide keyboard on root layout clicked
         */
        private fun hideKeyboardOnRootClick(v: View?) {
            // Uses the given view's window token, and falls back to the focused view when none is
            // given.
            if (!isAdded) return
            if (v != null) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            } else {
                hideKeyboard()
            }
        }

        // Resets both buttons to their accent colour, the available button's font and icon, and
        // clears the status filter; also used when the available button is deselected.
        private fun resetAvailableButton() {
            btnUnavailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            btnAvailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            btnAvailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular))
            btnAvailable.setLeftIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_sort_white_24dp))
            // The filter state is cleared here too, so a later tap on either button selects it
            // again.
            currentStatus = NO_STATUS
            // Passes true, where selecting the button passes false.
            listener?.filterAvailable(true)

        }



        // Resets both buttons, the unavailable button's font and icon, and clears the filter; used
        // when switching to the available filter or leaving the unavailable one.
        private fun resetUnavailableButton() {
            btnAvailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            btnUnavailable.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            btnUnavailable.setLeftIconDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unavailable))
            btnUnavailable.setFont(ResourcesCompat.getFont(requireActivity(), R.font.poppins_regular))
            // Clearing the state here is what lets the available handler go on to store
            // AVAILABLE_STATUS right after this call.
            currentStatus = NO_STATUS
            listener?.filterUnavailable(true)
        }


        /*
         * Show loader and disable touches
         */
        private fun showLoadingOverlay() {
            // Each request handler calls this before asking the view model, and onResponse hides
            // it again when the fragment is still added.
            animationView.playAnimation()
            animationView.visibility = View.VISIBLE
            llDisableView.visibility = View.VISIBLE
            // Blocks touches on the entire window, not just this view, until hideLoadingOverlay
            // runs or the view is destroyed.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // A reply that comes after the view is gone is no longer observed, so the touch block
            // of a request still loading is lifted here.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
}
