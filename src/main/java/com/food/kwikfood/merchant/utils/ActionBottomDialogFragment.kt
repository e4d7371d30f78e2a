/*
 * Bottom-sheet restaurant picker. newInstance stores the list in the arguments, and onCreateView
 * reads it back and gives it to a RestaurantAdapter with this fragment as its update listener.
 * onRestaurantUpdated forwards the chosen restaurant to the listener installed through setListener
 * and closes the sheet.
 */
package com.food.kwikfood.merchant.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.databinding.LayoutBottomSheetBinding
import com.food.kwikfood.merchant.activity.home.adapter.RestaurantAdapter
import com.food.kwikfood.merchant.activity.home.callback.RestaurantSelectListener
import com.food.kwikfood.merchant.activity.home.callback.RestaurantUpdateListener
import com.food.kwikfood.merchant.activity.home.model.Restaurant
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Restaurant picker: lists the merchant's restaurants in a bottom sheet. A tapped row goes to the
 * RestaurantSelectListener and closes the sheet.
 */
class ActionBottomDialogFragment : BottomSheetDialogFragment(), RestaurantUpdateListener {

    companion object {
        fun newInstance(restaurants: List<Restaurant>): ActionBottomDialogFragment {
            val fragment = ActionBottomDialogFragment()
            val args = Bundle()
            // Copied into an ArrayList so that putSerializable receives a Serializable. Kept in
            // the arguments, the list survives the fragment being recreated.
            args.putSerializable("restaurants", ArrayList(restaurants))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Not saved in the arguments, so on a recreated sheet it stays null until setListener is
     * called again. Until then a pick only dismisses the sheet.
     */
    private var selectListener: RestaurantSelectListener? = null

    fun setListener(listener: RestaurantSelectListener) {
        selectListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBottomSheetBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST")
        val restaurants = requireArguments().getSerializable("restaurants") as List<Restaurant>
        binding.listRestaurants.layoutManager = LinearLayoutManager(activity)
        binding.listRestaurants.adapter = RestaurantAdapter(requireActivity(), restaurants, this)
        return binding.root
    }

    override fun onRestaurantUpdated(restaurant: Restaurant) {
        selectListener?.onRestaurantSelected(restaurant)
        dismiss()
    }
}
