package com.gardavan.android.alertdialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutAlertDeleteBinding

/**
 * A yes/no confirm dialog with the view model's message: "No" calls the main option back, "Yes"
 * the alternative one; either closes the dialog first.
 */
class MyAlertDialog(
    context: Context,
    private val listener: AlertDialogInterface,
    private val viewModel: MyAlertDialogViewModel
) : Dialog(context) {

    interface AlertDialogInterface {
        fun alertDialogMainOption(alertType: AlertType?)
        fun alertDialogAlternativeOption(alertType: AlertType?)
    }

    init {
        // No parent is given; the dialog's window becomes the parent through setContentView.
        val binding = DataBindingUtil.inflate<LayoutAlertDeleteBinding>(
            LayoutInflater.from(context), R.layout.layout_alert_delete, null, false
        )
        setContentView(binding.root)
        // The message is read once, at construction.
        binding.messageText.text = viewModel.message
        binding.noText.setOnClickListener {
            // Dismissed before the callback, so the listener may open another dialog at once.
            dismiss()
            // The type is read at click time, so a later showMyDialog on the same view model
            // changes what is reported.
            listener.alertDialogMainOption(viewModel.alertType)
        }
        binding.yesText.setOnClickListener {
            dismiss()
            listener.alertDialogAlternativeOption(viewModel.alertType)
        }
    }
}
