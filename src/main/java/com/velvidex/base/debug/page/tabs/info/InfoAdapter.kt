/*
 * RecyclerView adapter for key/value rows. updateData replaces the adapter's own copy of the list
 * and redraws every row. Each bind applies the shared minimum key width so that the keys line up.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R

/**
 * @desc 信息列表适配器
 **/
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    /**
     * Minimum key width in pixels; set it before binding, because rows that are already bound keep
     * the old value until they are bound again.
     */
    var keyMinWidth = 0
    private val list = ArrayList<InfoData>()

    fun updateData(data: List<InfoData>) {
        // Copies into the private list, so later changes to the caller's list do not show until
        // updateData is called again.
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.minWidth = keyMinWidth
        holder.key.text = list[position].key
        holder.value.text = list[position].value
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails when the holder is created if the row layout lacks these ids.
         */
        val key = view.findViewById<TextView>(R.id.debug_info_key)!!
        val value = view.findViewById<TextView>(R.id.debug_info_value)!!
    }
}
