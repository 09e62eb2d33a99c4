package com.gardavan.android.commoncontroller

/** The common widget screen lies outside this code; only its log tag is used here. */
class CommonWidgetFragment {
    companion object {
        /**
         * Declared var, so it can be reassigned; it starts as the class's simple name.
         */
        var TAG: String = CommonWidgetFragment::class.java.simpleName
    }
}
