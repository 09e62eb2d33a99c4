/*
 * Reacts to taps on a compound drawable of the address form's tag field. A tap on the right
 * drawable hides the static tag text and shows the save button and the tag editor. A null position
 * or any other position does nothing.
 */
package com.gardavan.android.address

import android.view.View
import com.gardavan.android.databinding.LayoutAddAddressBinding
import com.gardavan.android.util.DrawableClickListener

class AddressListFragmentDrawableClickListener(private val binding: LayoutAddAddressBinding) : DrawableClickListener {
    override fun onClick(position: DrawableClickListener.DrawablePosition?) {
        if (position != null) {
            when (position) {
                DrawableClickListener.DrawablePosition.RIGHT -> {
                    binding.tagText.setVisibility(View.GONE)
                    binding.saveTag.setVisibility(View.VISIBLE)
                    binding.tagsEditText1.setVisibility(View.VISIBLE)
                }
                else -> {}
            }
        }
    }
}
