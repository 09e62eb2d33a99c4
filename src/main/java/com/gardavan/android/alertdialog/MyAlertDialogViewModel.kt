package com.gardavan.android.alertdialog

import androidx.lifecycle.ViewModel

/** What the confirm dialog shows: its kind and its message. */
class MyAlertDialogViewModel : ViewModel() {
    /**
     * Both stay null until showMyDialog sets them.
     */
    var alertType: AlertType? = null
    var message: String? = null
}
