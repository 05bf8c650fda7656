/*
 * Binds a list of ScanPartyDataModel entries to item_row views, showing party, scan date and scan
 * number, and reports row taps by position. setOnItemClickListener must be called before the
 * RecyclerView creates holders, because onCreateViewHolder reads the lateinit mListener and throws
 * if it is unset.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmera.sgnbtlscantrack.R

class ScanPartyDataAdapter(private val ScanPartyDataList: List<ScanPartyDataModel>) :
    RecyclerView.Adapter<ScanPartyDataAdapter.MyViewHolder>() {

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
                // adapterPosition is read at tap time, so it follows the row's current place, and
                // it is RecyclerView.NO_POSITION (-1) while the holder is being removed.
                listener.onItemClick(adapterPosition)
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
        return MyViewHolder(itemView, mListener)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val scandata = ScanPartyDataList[position]
        // Text sizes are set on every bind so a reused holder always shows them.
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
