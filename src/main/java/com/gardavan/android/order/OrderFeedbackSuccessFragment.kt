/*
 * Shows a feedback confirmation screen. It inflates a data-bound layout in onCreateView, then in
 * onViewCreated binds that layout to an OrderHistoryViewModel scoped to this fragment and loads a
 * thumbs-up illustration into the avatar image. The two lateinit fields are therefore only usable
 * after onViewCreated has run.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.databinding.FragmentOrderFeedbackSuccessBinding

class OrderFeedbackSuccessFragment : BaseSupportFragment() {

    lateinit var binding: FragmentOrderFeedbackSuccessBinding
    lateinit var mViewModel: OrderHistoryViewModel

    /**
     * TAG is also returned as the screen name, and newInstance takes no arguments, so the fragment
     * carries no order data.
     */
    companion object {
        var TAG = "OrderFeedbackSuccessFragment"
        fun newInstance(): OrderFeedbackSuccessFragment {
            return OrderFeedbackSuccessFragment()
        }
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_feedback_success,
            container, false
        )
        return binding.root
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes but is not shared with the host activity or with other fragments.
        mViewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)


        // The fragment's view lifecycle owns the binding, so LiveData updates stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel


        // Glide ties the request to the image view's context, shows the placeholder until the
        // image arrives, and caches it on disk with DiskCacheStrategy.ALL.
        Glide.with(binding.imgAvtar.context)
            .load("https://cdn.giftshop.example/raw/upload/assets/svg-icons/illustration-thumbs-up-m.png")
            .placeholder(R.drawable.ic_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgAvtar)
    }
}
