package com.gardavan.android.model.reminder

/** The reminders response: a message and the user's reminder data. */
class ReminderModel {
    var message: String = ""
    var reminderData: ReminderData? = null
}

/**
 * Each part may be null; remindersData holds the user's saved reminders.
 */
class ReminderData {
    var remindersData: ArrayList<RemindersData>? = null
    var formData: OccReminder? = null
    var remindersDefaultCards: ArrayList<RemindersDefaultCard>? = null
}
