/*
 * Fills a shared view model and shows a new MyAlertDialog built from it.
 */
package com.gardavan.android.alertdialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Opens MyAlertDialog confirmations for a screen. */
object AlertDialogManager {

    fun initializeViewModel(fragment: Fragment): MyAlertDialogViewModel =
        ViewModelProvider(fragment).get(MyAlertDialogViewModel::class.java)

    fun showMyDialog(
        listener: MyAlertDialog.AlertDialogInterface,
        alertType: AlertType,
        message: String,
        viewModel: MyAlertDialogViewModel?,
        context: Context
    ) {
        // The message must be set before the dialog is built, because the dialog copies it into
        // its text at construction; a null view model throws.
        viewModel!!.alertType = alertType
        viewModel.message = message
        MyAlertDialog(context, listener, viewModel).show()
    }
}
