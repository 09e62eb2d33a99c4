package com.gardavan.android.alertdialog

/** Kind of confirmation a MyAlertDialog asks for; handed back to the listener with the answer. */
enum class AlertType {
    /**
     * Listeners get it as nullable because the view model field starts null.
     */
    exampleSuccess
}
