/*
 * Renders the saved reminders list along with an inline delete prompt on each row.
 * deleteOptionPosition records the single row whose confirmation panel is open, and each bind
 * shows the panel only on that row. The three-dots tap only reports the row to the listener; the
 * public deleteOptionPosition(position) method is what opens a panel. Cancelling hides the panel
 * and logs an analytics event. Confirming reports the position with the tag "event_delete" and
 * logs a second event. All other row content (date, month, name, occasion and relationship) is
 * copied straight from RemindersData.
 */
package com.gardavan.android.profilewidget.reminder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutReminderListBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.genericadapter.GenericRecyclerViewAdapter
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.reminder.RemindersData
import com.gardavan.android.util.ResourcesUtil as AppResourcesUtil
import org.json.JSONObject

class ReminderAdapter(context: Context, listener: OnHomeItemClickListener<Any>) :
    GenericRecyclerViewAdapter<RemindersData, OnHomeItemClickListener<Any>, BaseViewHolder<RemindersData, OnHomeItemClickListener<Any>>>(
        context,
        listener
    ) {
    /**
     * -1 means no row shows the delete panel. Any value that matches no bound position hides every
     * panel.
     */
    private var deleteOptionPosition = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RemindersData, OnHomeItemClickListener<Any>> {
        val binding: LayoutReminderListBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_reminder_list, parent, false)
        return ViewHolder(binding, getListener())
    }

    inner class ViewHolder(
        private val binding: LayoutReminderListBinding,
        listener: OnHomeItemClickListener<Any>
    ) :
        BaseViewHolder<RemindersData, OnHomeItemClickListener<Any>>(binding.root, listener) {
        @SuppressLint("SetTextI18n")
        override fun onBind(item: RemindersData) {
            // New params are built on each bind and replace whatever margins a recycled holder
            // carried. This way only position 0 ends up with a top margin.
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // pos is captured at bind time, so the click lambdas below report the position the row
            // had when it was bound, not when it was tapped.
            val pos = bindingAdapterPosition
            // Three dots: report the position so the host can show the delete option
            binding.threeDotsImg.setOnClickListener {
                // This clears the field without triggering a refresh. A panel already open on
                // another row stays visible until the next rebind or the next deleteOptionPosition
                // call.
                deleteOptionPosition = -1
                getListener()!!.onItemClicked(
                    pos,
                    pos,
                    pos,
                    ""
                )
            }
            if (pos == deleteOptionPosition) {
                binding.constraintLyDialog.visibility = View.VISIBLE
            } else {
                binding.constraintLyDialog.visibility = View.GONE
            }
            binding.alertDialogMainOption.setOnClickListener {
                // The panel view is hidden directly, and the field is cleared so that a later
                // rebind keeps it hidden.
                deleteOptionPosition = -1
                binding.constraintLyDialog.visibility = View.GONE
                // Any exception while building the JSON or sending the event is caught and
                // ignored, so the cancel still completes.
                try {
                    var propsObj = JSONObject()
                    propsObj.put("Occasion", item.occasion)
                    propsObj.put("Relationship", item.relationship)
                    getListener()?.onMixPanelEvents(
                        propsObj,
                        "Reminders Delete Cancel",
                        propsObj
                    )
                } catch (e: Exception) {

                }
            }
            binding.alertDialogAlternativeOption.setOnClickListener {
                // This uses the two-argument onItemClicked form, with the position passed as a
                // string. Unlike cancel, this handler does not hide the panel view; it only resets
                // the field.
                getListener()?.onItemClicked(
                    pos.toString(),
                    "event_delete"
                )
                deleteOptionPosition = -1
                try {
                    var propsObj = JSONObject()
                    propsObj.put("Occasion", item.occasion)
                    propsObj.put("Relationship", item.relationship)
                    getListener()?.onMixPanelEvents(
                        propsObj,
                        "Reminders Delete",
                        propsObj
                    )
                } catch (e: Exception) {

                }
            }
            // Only the first row gets a top margin, sized by padding_12.
            if (pos == 0) {
                params.topMargin = AppResourcesUtil.getDimensionRes(
                    binding.root.context,
                    R.dimen.padding_12
                ).toInt()
            }
            binding.root.layoutParams = params
            binding.dateText.text = item.date.toString()
            binding.monthText.text = item.month
            binding.nameText.text = item.name
            binding.occasion.text = item.occasion
            binding.relation.text = item.relationship
            // The relationship label is hidden when the value is null or empty, since
            // TextUtils.isEmpty treats both cases as empty.
            if(TextUtils.isEmpty(item.relationship)){
                binding.relationShipText.visibility=View.GONE
            }else{
                binding.relationShipText.visibility=View.VISIBLE
            }
            // The match ignores case, so "Birthday" and "BIRTHDAY" both get the birthday icon. Any
            // other occasion gets the anniversary icon.
            if (item.occasion.equals("birthday", true)) {
                binding.occassionImg.setImageResource(R.drawable.ic_reminder_asset_bday)
            } else {
                binding.occassionImg.setImageResource(R.drawable.ic_reminder_asset_aniversay)
            }
        }
    }

    /**
     * Opens the delete panel on one row and rebinds all rows, which closes any panel opened
     * earlier. Passing -1 closes every panel.
     */
    fun deleteOptionPosition(position: Int) {
        deleteOptionPosition = position
        notifyDataSetChanged()
    }
}
