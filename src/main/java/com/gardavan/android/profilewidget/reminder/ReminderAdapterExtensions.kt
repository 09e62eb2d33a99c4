package com.gardavan.android.profilewidget.reminder

import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter

/** Adapter calls of the reminder screens that the shared GenericRecyclerViewAdapter lacks. */
internal fun GenericRecyclerViewAdapter<*, *, *>.isEmpty(): Boolean = itemCount == 0

/** Removes the row at [position] and rebinds the rows, whose click handlers hold their positions. */
internal fun ReminderAdapter.remove(position: Int) {
    getItems().removeAt(position)
    notifyDataSetChanged()
}
