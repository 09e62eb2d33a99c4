package com.gardavan.android.profilewidget.reminder

/**
 * Removes the row at [position] (the shared adapter removes by item) and rebinds the rows, whose
 * click handlers hold their positions.
 */
internal fun ReminderAdapter.remove(position: Int) {
    // A position outside the list throws IndexOutOfBoundsException.
    getItems().removeAt(position)
    notifyDataSetChanged()
}
