package com.gardavan.android.model.reminder

import java.io.Serializable

/** One saved reminder; newlyAdded is 1 on the row that a save just wrote. */
class RemindersData : Serializable {
    var occasion: String? = null
    var relationship: String? = null
    var date: Int? = null
    var month: String? = null
    var name: String? = null
    var customerTimestamp: String? = null
    /**
     * Nullable; only the value 1 marks the row a save just wrote.
     */
    var newlyAdded: Int? = null
}
