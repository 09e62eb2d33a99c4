package com.gardavan.android.model.reminder

/** A card shown with the reminders; the subtitle marks its highlight with <span> tags. */
class RemindersDefaultCard {
    var title: String? = null
    /**
     * Defaults to empty, so the <span> markup is never read from null.
     */
    var subtitle: String = ""
    var image: String? = null
}
