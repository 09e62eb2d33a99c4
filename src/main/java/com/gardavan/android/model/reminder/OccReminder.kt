package com.gardavan.android.model.reminder

import java.io.Serializable

/** The form's choices: occasions (birthday first) and relations. */
class OccReminder : Serializable {
    /**
     * Both lists start empty, never null, until filled.
     */
    var occasion: ArrayList<String> = ArrayList()
    var relationship: ArrayList<String> = ArrayList()
}
