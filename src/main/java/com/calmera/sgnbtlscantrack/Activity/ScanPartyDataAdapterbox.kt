/*
 * Binds ScanPartyDataModel entries to item_row views with party, scan date and scan number, and
 * forwards row taps as positions to a listener. The listener is lateinit and read in
 * onCreateViewHolder, so setOnItemClickListener has to run before the list first lays out rows.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmera.sgnbtlscantrack.R

class ScanPartyDataAdapterbox(private val ScanPartyDataList: List<ScanPartyDataModel>) :
    RecyclerView.Adapter<ScanPartyDataAdapterbox.MyViewHolder>() {

    private lateinit var mListener: onItemClickListener

    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        mListener = listener
    }

    inner class MyViewHolder(view: View, listener: onItemClickListener) : RecyclerView.ViewHolder(view) {
        var party: TextView = view.findViewById(R.id.party)
        var sdate: TextView = view.findViewById(R.id.sdate)
        var scno: TextView = view.findViewById(R.id.scno)
        init {
            view.setOnClickListener{
                // The position is looked up on each tap rather than captured at bind time, so it
                // stays right after items shift; it is -1 for a holder being removed.
                listener.onItemClick(adapterPosition)
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
        return MyViewHolder(itemView, mListener)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position comes from RecyclerView and lies within getItemCount, the size of the list
        // passed in.
        val scandata = ScanPartyDataList[position]

        holder.party.setTextSize(19f)
        holder.scno.setTextSize(22f)
        holder.party.text = scandata.getParty()
        holder.sdate.text = scandata.getScanDate()
        holder.scno.text = scandata.getScanNo()

    }

    override fun getItemCount(): Int {
        return ScanPartyDataList.size
    }
}
