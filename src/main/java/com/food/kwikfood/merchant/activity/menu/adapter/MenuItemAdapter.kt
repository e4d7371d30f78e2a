package com.food.kwikfood.merchant.activity.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutEmptyMenuItemBinding
import app.ui.databinding.MenuItemBinding
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.menu.listener.MenuCallback
import com.food.kwikfood.merchant.activity.menu.model.MenuItem
import java.util.Locale

/**
 * Adapter to bind the Menu List
 * triggers ActionListener to intimate a stock switch change on a Product
 */
class MenuItemAdapter(private val context: Context, menuItems: List<MenuItem.Item>) :
    RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>(), Filterable {

    /**
     * Full list as last supplied; the filter searches this list, never the filtered view.
     */
    private var items: MutableList<MenuItem.Item>
    /**
     * What the RecyclerView shows. Positions, view types and switch callbacks all index this list,
     * not items.
     */
    private var filteredItems: MutableList<MenuItem.Item>
    private var menuItemActionListener: MenuCallback? = null
    private var emptyListener: MenuItemAdapterListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Setter And getters
    fun setMenuItemActionListener(menuItemActionListener: MenuCallback) {
        this.menuItemActionListener = menuItemActionListener
    }

    fun setEmptyListener(emptyListener: MenuItemAdapterListener) {
        this.emptyListener = emptyListener
    }

    fun setMenuItems(menuItems: List<MenuItem.Item>) {
        // Both lists become the given list itself (not a copy, so what the caller appends to it
        // shows on refresh); any active filter is dropped until the filter runs again.
        items = menuItems as MutableList<MenuItem.Item>
        filteredItems = items
        notifyDataSetChanged()
    }

    fun getItemList(): MutableList<MenuItem.Item> {
        return filteredItems
    }


    /**
     * Inner  class which holds the layout view
     */
    inner class MenuItemViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        var binding: MenuItemBinding? = null
            private set

        constructor(layoutMenuItemBinding: MenuItemBinding) : super(layoutMenuItemBinding.root) {
            binding = layoutMenuItemBinding
            // Reports the item at the holder's position in filteredItems, so the callback receives
            // the visible item even while a filter is active.
            layoutMenuItemBinding.statusSwitch.setOnCheckedChangeListener({ button, isChecked ->
                if (menuItemActionListener != null) menuItemActionListener!!.onItemUpdated(
                    filteredItems[this.absoluteAdapterPosition], absoluteAdapterPosition
                )
            })
        }

        constructor(layoutEmptyMenuItemBinding: LayoutEmptyMenuItemBinding) : super(
            layoutEmptyMenuItemBinding.root
        )

        // No click action for the items
        override fun onClick(view: View) {
        }
    }

    /**
     * binds the Data to Layout view
     * @param viewHolder
     * @param position - adapter position of the item
     */
    override fun onBindViewHolder(viewHolder: MenuItemViewHolder, position: Int) {
        val item = filteredItems[position]
        when (viewHolder.itemViewType) {
            // Only view type 0 is bound; the empty layout keeps its inflated content.
            0 -> {
                val binding = viewHolder.binding!!
                if (position == 0) {
                    binding.topLayout.visibility = View.GONE
                    binding.outOfStockCount.text = "6"
                } else {
                    binding.topLayout.visibility = View.GONE
                }
                binding.itemName.text = item.product_name
                binding.itemDescription.text = item.product_desc
                // Only a value of exactly 1 marks the product unavailable; null or any other
                // number shows it as available.
                if (item.product_out_of_stock == null || item.product_out_of_stock != 1) {
                    binding.statusView.text = context.getString(R.string.available)
                    binding.statusSwitch.setChecked(true, false)
                } else {
                    binding.statusView.text = context.getString(R.string.unavailable)
                    binding.statusSwitch.setChecked(false, false)
                }
            }
        }
    }

    /**
     * Creates the view for the list item
     * @param parent
     * @param viewType
     * @return viewHolder instance
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val viewHolder: MenuItemViewHolder
        when (viewType) {
            0 -> {
                val menuItemBinding = MenuItemBinding.inflate(inflater, parent, false)
                viewHolder = MenuItemViewHolder(menuItemBinding)
            }

            else -> {
                val layoutEmptyBinding = LayoutEmptyMenuItemBinding.inflate(inflater, parent, false)
                viewHolder = MenuItemViewHolder(layoutEmptyBinding)
            }
        }
        return viewHolder
    }

    /**
     * gets the List size
     * @return size
     */
    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * gets the ViewType Different views requires for each item
     * @return viewType
     */
    override fun getItemViewType(position: Int): Int {
        // Every item must carry a viewType, since a null value throws here. 0 selects the menu row
        // and any other value the empty layout.
        return (filteredItems[position].viewType)!!
    }

    /**
     * Filters the items by product name; an empty query shows all items
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // This runs on a worker thread: the result goes out only through the filter
                // results, and publishResults swaps the shown list on the main thread.
                val shownItems: MutableList<MenuItem.Item>
                // An empty query shows every item, including those without a product name.
                if (charString.isEmpty()) {
                    // This shares the items list itself rather than a copy.
                    shownItems = items
                } else {
                    val filteredList: MutableList<MenuItem.Item> = ArrayList()
                    for (item in items) {
                        // Items without a name never match a non-empty query.
                        if (item.product_name == null) {
                            continue
                        }
                        // Case-insensitive match in the device's default locale, so "piz" matches
                        // "Pizza".
                        if (item.product_name.lowercase(Locale.getDefault()).contains(
                                charString.lowercase(
                                    Locale.getDefault()
                                )
                            ) || item.product_name.contains(charString)
                        ) {
                            filteredList.add(item)
                        }
                    }
                    shownItems = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = shownItems
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results leave the shown list untouched and send no empty-state update.
                if (results != null && results.values != null) {
                    filteredItems = results.values as MutableList<MenuItem.Item>
                    // Sent on every published filter, true when nothing matches, so the empty view
                    // follows the latest query.
                    if (emptyListener != null) {
                        if (filteredItems.isEmpty()) {
                            emptyListener!!.onEmptyStateChanged(true)
                        } else {
                            emptyListener!!.onEmptyStateChanged(false)
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface MenuItemAdapterListener {
        /**
         * Notify the empty state of the filtered list
         * @param empty
         */
        fun onEmptyStateChanged(empty: Boolean)
    }

    // used for initial creation of the adapter; the list is kept, not copied
    init {
        items = menuItems as MutableList<MenuItem.Item>
        filteredItems = items
    }
}
