/*
 * Shows address items as swipeable cards with the name, phone numbers, email, address line and an
 * icon for the address type. In multi-select mode it also keeps a checked state for each position.
 * onCreateViewHolder inflates the row and reloads userModel; onBind fills the views, restores the
 * checkbox and sends edit, delete and checkbox taps to the listener. isSelectAll is shared by
 * selectAll, selectAllUpdateValue and onBind, where it is the default for positions with no
 * recorded choice. The pagination methods add and remove one trailing placeholder item, and
 * isLoaderVisible stops a second footer from being added or a non-footer from being removed.
 */
package com.gardavan.android.address

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutAddressItemBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.UserModel
import com.gardavan.android.model.address.AddressItem
import com.gardavan.android.util.SharedPref

class AddressListAdapter(
    context: Context?,
    listener: OnHomeItemClickListener<Any?>?,
    private val isAddressTypeSingle: Boolean,
) : GenericRecyclerViewAdapter<AddressItem, OnHomeItemClickListener<Any?>, BaseViewHolder<AddressItem, OnHomeItemClickListener<Any?>>>(
    context, listener) {
    /**
     * The checked state of rows with no recorded choice (rows added after the last selectAll).
     */
    private var isSelectAll = false
    /**
     * Stores each swipe layout's open or closed state under the id it was bound with, so a
     * recycled view shows the state of its current item.
     */
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Keyed by adapter position, not by item id, so a recorded choice stays with its position when
     * items are inserted or removed before it.
     */
    private val itemStateArray = SparseBooleanArray()
    /**
     * Replaced with the logged-in user from SharedPref each time a view holder is created.
     */
    var userModel: UserModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddressItem, OnHomeItemClickListener<Any?>> {
        // The binding is forced non-null below, so a null result from inflate throws.
        val binding: LayoutAddressItemBinding? = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_address_item,
            parent,
            false
        )
        viewBinderHelper.openOnlyOne = true
        userModel = SharedPref.getInstance().loginUserData
        return ViewHolder(binding!!, listener);
    }

    inner class ViewHolder(
        private val b: LayoutAddressItemBinding,
        listener: OnHomeItemClickListener<Any?>?,
    ) :          BaseViewHolder<AddressItem, OnHomeItemClickListener<Any?>>(b.root, listener) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: AddressItem) {
            b.txtName.setText(item?.title + " " + item.fname + " " + item.lname)
            // Every branch of the when below overwrites txtTag, so this value does not stay on
            // screen.
            b.txtTag.setText(item.tagName)
            b.txtPhone.setText("+" + item.mprefix + " " + item.mob)

            // 0 gives Home, 1 gives Office, and any other value gives Other or the custom name.
            when (item.saddrtype) {
                0 -> {
                    b.txtTag.text = "Home"
                    b.imgHome.setImageDrawable(ResourcesCompat.getDrawable(b.root.context.resources,
                        R.drawable.ic_home_address,
                        null))
                }
                1 -> {
                    b.txtTag.text = "Office"
                    b.imgHome.setImageDrawable(ResourcesCompat.getDrawable(b.root.context.resources,
                        R.drawable.ic_office_vector,
                        null))
                }
                else -> {
                    // isEmpty is true for both null and "", and either one falls back to "Other".
                    if (TextUtils.isEmpty(item.addOtherName)) {
                        b.txtTag.setText("Other")
                    } else {
                        b.txtTag.setText(item.addOtherName)
                    }
                    b.imgHome.setImageDrawable(ResourcesCompat.getDrawable(b.root.context.resources,
                        R.drawable.ic_other_vector,
                        null))
                }
            }

            // Both branches set visibility because a recycled view still holds the previous row's
            // state. The alternate number reuses the primary prefix, so prefix 44 with alternate
            // 7700 shows "+44 7700".
            if (item.alternateMob.length == 0) {
                b.txtAlterPhone.visibility = View.GONE
            } else {
                b.txtAlterPhone.text = "+" + item.mprefix + " " + item.alternateMob
                b.txtAlterPhone.visibility = View.VISIBLE
            }

            if (item.email.length == 0) {
                b.txtEmail.visibility = View.GONE
            } else {
                b.txtEmail.setText(item.email)
                b.txtEmail.visibility = View.VISIBLE
            }
            // Empty fields are still joined with ", ", so a missing second line shows as two
            // commas in a row.
            b.txtAddress.setText(item.saddr + ", " + item.saddr2 + ", " + item.pcode + ", " + item.city + ", " + item.state)
            // The checkbox and tag label appear only in multi-select mode.
            if (!isAddressTypeSingle) {
                b.cbAddress.setVisibility(View.VISIBLE)
                if (item.tagName.length > 0) {
                    b.tagText.setVisibility(View.VISIBLE)
                    b.tagText.setText(item.tagName)
                } else {
                    b.tagText.setVisibility(View.GONE)
                }
            } else {
                b.cbAddress.setVisibility(View.GONE)
                b.tagText.setVisibility(View.GONE)
            }
            // Rebinding keeps this position's recorded choice; a row without one takes the
            // select-all state.
            itemStateArray.put(bindingAdapterPosition, itemStateArray[bindingAdapterPosition, isSelectAll])
            b.cbAddress.setImageResource(if (itemStateArray[bindingAdapterPosition]) R.drawable.ic_check else R.drawable.ic_uncheck)
            // bindingAdapterPosition is read when the tap happens, so the toggle applies to the
            // row's current position, not the position it had at bind time.
            b.cbAddress.setOnClickListener {
                // Toggle this row's checked state
                if (!itemStateArray[bindingAdapterPosition, false]) {
                    b.cbAddress.setImageResource(R.drawable.ic_check)
                    itemStateArray.put(bindingAdapterPosition, true)
                } else {
                    b.cbAddress.setImageResource(R.drawable.ic_uncheck)
                    itemStateArray.put(bindingAdapterPosition, false)
                }
                // Sends "true" while any row of the list is unchecked, so the value means "not all
                // selected"; rows never bound count with the select-all state they would show.
                listener?.onItemClicked(AddressListFragment.IS_ALL_ADDRESS_SELECTED,
                    (0 until itemCount).any { !itemStateArray[it, isSelectAll] }.toString())
                // Sent after the select-all status, so each tap reaches the listener twice in this
                // order.
                listener?.onItemClicked(AddressListFragment.SELECTED_ADDRESS_ID, item.id)
            }
            val id = item.id
            viewBinderHelper.bind(b.swipeRevealLayout, id)
            // Both edit views send the same "updateAddress" callback with zeros for the two
            // numeric arguments.
            b.txtEdit.setOnClickListener {
                listener?.onItemClicked(item,
                    0,
                    0,
                    "updateAddress")
            }
            b.txtEdit2.setOnClickListener {
                listener?.onItemClicked(item,
                    0,
                    0,
                    "updateAddress")
            }
            b.txtDelete.setOnClickListener {
                listener?.onItemClicked(item,
                    0,
                    0,
                    "deleteAddress")
            }
        }
    }

    /**
     * Writes the new select-all state for every row into the state array and rebinds every row so
     * each checkbox shows it.
     */
    fun selectAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        for (position in 0 until itemCount) itemStateArray.put(position, isSelectAll)
        // Rebinds every row so onBind copies the new state onto each checkbox.
        notifyDataSetChanged()
    }

    /**
     * Updates the flag without rebinding; rows keep their recorded choices, and only rows added
     * later take the new value.
     */
    fun selectAllUpdateValue(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
    }

    /** True while a placeholder row stands at the end of the list for the page being loaded. */
    var isLoaderVisible = false

    /**
     * Appends the placeholder only when no footer is present, so repeated calls while a page loads
     * add a single row.
     */
    fun paginationAddLoadingFooter(item: AddressItem) {
        if (isLoaderVisible) return
        isLoaderVisible = true
        addAll(arrayListOf(item))
    }

    fun paginationRemoveLoadingFooter() {
        if (!isLoaderVisible) return
        isLoaderVisible = false
        // Assumes the footer is still the last item, so no items may be appended after it before
        // this call.
        remove(getItem(itemCount - 1))
    }
}
