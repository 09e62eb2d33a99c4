/*
 * Runs a post-order feedback screen. It greets the logged-in user, asks the server whether
 * feedback for the order was already shared, and submits a rating with a message. Two sliders, a
 * view slider and a Compose slider, both write the shared progress field and change the avatar
 * image, which is picked from a ten-entry image list. The order id arrives through setArguments
 * before the view exists, and onViewCreated must create the view model before it runs the feedback
 * check. Server results and loading state come back as LiveData observed with the view lifecycle,
 * and header back presses come through activity-scoped live data.
 */
package com.gardavan.android.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.activity.base.BaseSupportFragment
import com.gardavan.android.constant.AppCons
import com.gardavan.android.customview.slider.brush.BrushKt
import com.gardavan.android.databinding.FragmentOrderFeedbackBinding
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.model.UserModel
import com.gardavan.android.model.ordermodel.OrderResponseModel
import com.gardavan.android.util.AppLogger
import com.gardavan.android.util.AppProgressHiddenDialog as AppProgressDialog
import com.gardavan.android.util.AppUtils
import com.gardavan.android.util.Constants
import com.gardavan.android.util.InputValidation
import com.gardavan.android.util.SharedPref
import com.smarttoolfactory.slider.ColorfulIconSlider
import com.smarttoolfactory.slider.MaterialSliderDefaults
import com.smarttoolfactory.slider.SliderBrushColor

class OrderFeedbackFragment : BaseSupportFragment() {

    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentOrderFeedbackBinding
    /**
     * Scoped to this fragment; onViewCreated sets it, and both server calls go through it.
     */
    lateinit var mViewModel: OrderHistoryViewModel
    /**
     * Scoped to the activity, so header events from the host reach this fragment.
     */
    private var commonLiveData: CommonLiveData? = null
    /**
     * Stays null unless setArguments gets a bundle; the null then goes out as the text "null" in
     * both requests.
     */
    var orderId: String? = null
    /**
     * Filled in onViewCreated and indexed by slider value minus one. It is appended on every
     * onViewCreated, so a recreated view adds repeats, but indexes 0 to 9 still point to the same
     * ten entries.
     */
    var feedbackImageList =  ArrayList<String>()
    /**
     * The rating sent by postApi. Whichever slider changed last overwrites it.
     */
    var progress:Float=5f

    companion object {
        var TAG: String = "OrderFeedbackFragment"
        /**
         * Takes no bundle, so orderId stays null unless arguments are set separately.
         */
        fun newInstance(): OrderFeedbackFragment {
            return OrderFeedbackFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_feedback,
            container,
            false
        )
        return binding.root
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before checkFeedbackSharedByUser, which calls mViewModel and would otherwise
        // hit the uninitialised lateinit.
        mViewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)
        commonLiveData =
            ViewModelProvider(requireActivity()).get(CommonLiveData::class.java)
        val loginUserData: UserModel = SharedPref.getInstance().loginUserData
        checkFeedbackSharedByUser()
        // Capitalises only the first letter of each name, so "abc" becomes "Abc"; the rest of each
        // name is left as it is.
        binding.tvUserName.text = "Hi ${loginUserData.fname.replaceFirstChar{ el ->
            el.uppercase()
        }} ${loginUserData.lname.replaceFirstChar{ el ->
            el.uppercase()
        }}"
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood01.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood02.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood03.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood04.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood05.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood06.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood07.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood08.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood09.png")
        feedbackImageList.add("https://cdn.gardavan.com/f_auto,q_auto,t_pnopt5prodlp/banners/mood10.png")
        // Indexes the list with the slider's current value minus one, truncated, so a value of 3
        // loads the third image (index 2).
        binding.rangeSlider.addOnChangeListener { slider, value, fromUser ->
            progress = value
            Glide.with(binding.rangeSlider.context).load(feedbackImageList[binding.rangeSlider.value.minus(1).toInt()]).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgAvtar)
        }
        binding.rangeSlider.value = 9f
        // Loads the image for the starting value directly, so the avatar matches it even if the
        // assignment above did not call the listener.
        Glide.with(binding.rangeSlider.context).load(feedbackImageList[binding.rangeSlider.value.minus(1).toInt()]).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgAvtar)

        binding.composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(0.dp),
            ) {

                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // This Compose slider keeps its own state starting at 8, independent of
                    // rangeSlider; the slider moved last sets the submitted rating.
                    var labelProgress by remember {
                        mutableStateOf(8f)
                    }
                    // With values from 1 to 10, chanhgeIcon gets 0 to 9, which stays within the
                    // ten images.
                    ColorfulIconSlider(value = labelProgress, onValueChange = { value, drawThumb ->
                        AppLogger.log("value - $value")
                        labelProgress = value
                        progress = value
                        chanhgeIcon(labelProgress.minus(1))
                    }, valueRange = 1f..10f, thumbWidth = 10.dp,
                        colors = MaterialSliderDefaults.materialColors(
                            activeTrackBrushColor = SliderBrushColor(
                                brush = BrushKt.instaGradient(),
                            ),
                            inActiveTrackBrushColor = SliderBrushColor(
                                brush = BrushKt.instaGradient(),
                            )
                        ),
                        thumbBorder = BorderStroke(width = 2.dp, brush = BrushKt.instaGradient()),
                        setTicks = {
                        }, thumb = ComposableSingletonsOrderFeedbackFragment.sliderThumb
                    )
                }
            }
        }
        // Sends the page-load event with the show-header-back type as a string through the
        // activity-shared live data.
        sendCommonEvent(
            commonLiveData,
            Constants.LiveDataEventType.TYPE_VIEW_PAGE_LOAD,
            Constants.LiveDataEventType.TYPE_SHOW_HEADER_BACK.toString()
        )
        binding.tvSubmit.setOnClickListener {
            when {
                // When validation of the message fails, this branch is empty, so no request goes
                // out.
                !InputValidation.hasQuery(
                    binding.edtMessage,
                    binding.messageErrorTV,
                    AppCons.MESSAGE_TEXT
                ) -> {
                }

                else -> {
                    postApi()
                }
            }
        }
        binding.tvBackToOrder.setOnClickListener {
            onBackPressed()
        }
        //header event listener
        commonLiveData!!.selectedItem.observe(viewLifecycleOwner) { viewModel: CommonViewModel ->
            if (viewModel.eventType === Constants.LiveDataEventType.HEADER_BACK_PRESS) {
                onBackPressed()
            }
        }
    }

    override fun getScreenName(): String {
       return TAG
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            // An empty string is the default when the key is missing; a null bundle leaves orderId
            // as it was.
            orderId = args.getString(OrderHistoryFragment.ARG_ORDER_ID, "")
        }
    }

     /**
      * Converts the position to an index with toInt, which drops the fraction: 7.6 minus 1 is 6.6,
      * giving index 6, the seventh image.
      */
     fun chanhgeIcon(i: Float) {
        Glide.with(binding.rangeSlider.context).load(feedbackImageList[i.toInt()]).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgAvtar)
    }
    /*Check whether feedback was already shared*/
    private fun checkFeedbackSharedByUser() {
        val mParams = HashMap<String, Any>()
        mParams["orderid"] = orderId.toString()
        mParams["emailId"] = SharedPref.getInstance().loginUserData.email
        // Must run after orderId and mViewModel are set, since both go into this request.
        val checkFeedback = mViewModel.getResponse("customerFeedback", mParams)
        // Observed with the view as owner, so the observer goes with this fragment's view.
        checkFeedback.observe(viewLifecycleOwner) { data ->
            val feedbackResponse: OrderResponseModel = gson.fromJson(data, OrderResponseModel::class.java)
            // The match ignores case, so "SUCCESS" also shows the pending layout. Any other status
            // shows the shared layout. Neither branch hides the other layout.
            if (feedbackResponse.status.equals("Success", ignoreCase = true)) {
                binding.llFeedbackPending.visibility = View.VISIBLE
            } else {
                binding.llFeedbackShared.visibility = View.VISIBLE
            }
        }
        val progressData = mViewModel.isLoading
        // Both this method and postApi observe the same isLoading data with the same loader key,
        // so each change shows or hides a single shared loader; postApi's observer replaces this.
        progressData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                AppProgressDialog.showLoader(
                    binding.root.context,
                    "customerFeedback"
                )
            } else {
                AppProgressDialog.hideLoader("customerFeedback")
            }
        }
    }
    /*Navigate back*/
    private fun onBackPressed() {
        // Uses the activity's nav host, so navigation is handled by the host's graph and not by
        // this fragment.
        Navigation.findNavController(requireActivity(), R.id.navHostFragment).navigateUp()
    }
    /*Submit customer feedback*/
    private fun postApi() {
        val mParams = HashMap<String, Any>()
        mParams["orderid"] = orderId.toString()
        mParams["email"] = SharedPref.getInstance().loginUserData.email
        // Trimmed so that leading and trailing spaces are not sent.
        mParams["feedback"] = binding.edtMessage.text.toString().trim()
        // The rating is the raw Float of the slider moved last, for example 9.0 when untouched.
        mParams["rating"] = progress
        val data = mViewModel.postData(mParams, "customerFeedback")
        // Each submit observes its own result with the view as owner.
        data.observe(viewLifecycleOwner) { dataModel ->
            val feedbackSuc:OrderResponseModel=gson.fromJson(dataModel, OrderResponseModel::class.java)
            // On success it swaps the layouts so that only the shared one is visible. Otherwise it
            // shows the server's error text from data.error.
            if (feedbackSuc.status.equals("Success",ignoreCase = true)){
                binding.llFeedbackShared.isVisible = true
                binding.llFeedbackPending.isVisible = false
            }else{
                AppUtils.showLongToast(binding.root.context, feedbackSuc.data.error)
            }
        }
        val progressData = mViewModel.isLoading
        // Removes every isLoading observer tied to the view owner before adding this one, so
        // repeated submits keep a single loader observer.
        progressData.removeObservers(viewLifecycleOwner)
        progressData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                AppProgressDialog.showLoader(
                    binding.root.context,
                    "customerFeedback"
                )
            } else {
                AppProgressDialog.hideLoader("customerFeedback")
            }
        }
    }
}
