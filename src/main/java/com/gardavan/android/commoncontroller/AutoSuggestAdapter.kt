/*
 * Feeds Google place suggestions to an auto-complete view. Each row shows a GoogleData
 * description, and getObject returns the placeId at the same position. The filter never narrows
 * the list, so the view always offers every suggestion given at construction.
 */
package com.gardavan.android.commoncontroller

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.gardavan.android.model.globalpincode.googleaddress.GoogleData

class AutoSuggestAdapter(context: Context?, resource: Int, data: ArrayList<GoogleData>) :
    ArrayAdapter<String>(context!!,resource), Filterable {

    /**
     * ArrayList(data) copies the list, so later changes to the caller's list don't reach the
     * adapter.
     */
    private val mlistData: List<GoogleData> = ArrayList(data)

    override fun getItem(position: Int): String? {
        return mlistData[position].description
    }

    override fun getCount(): Int {
        return mlistData.size
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * The typed text is ignored, and the results are always the full list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = FilterResults()
                results.values = mlistData
                results.count = mlistData.size
                return results
            }

            override fun publishResults(charSequence: CharSequence, results: FilterResults) {
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun getObject(position: Int): String? {
        return mlistData[position].placeId
    }
}
