/*
 * Shared RecyclerView adapter that binds each VModel in list to its BaseViewHolder, passing the
 * shared click listener. Subclasses supply view holder creation.
 */
package br.gov.obletor.habitacao.ui.common.view

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ItemClickListener? = null
    var list: List<VModel> = arrayListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if(holder !is BaseViewHolder<*>) return
        (holder as BaseViewHolder<VModel>).bind(list[position], listener)
    }

    fun update(list: List<VModel>) {
        // Stores a copy, so later changes to the caller's list have no effect until update is
        // called again.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }
}
