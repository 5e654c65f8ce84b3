/*
 * Feeds a RecyclerView with one account row per list entry: rows are inflated from the item
 * binding, and each bind hands the entry and the shared callback to the view holder, which reports
 * edited amounts back with the row position.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemFgtsAccountIndicationBinding
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.adapter.view_holder.FgtsAccountViewHolder
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel

/**
 * The same callback goes to every row; it receives the adapter position and the model whose
 * inputAmount was just refreshed.
 */
class FgtsAccountAdapter(val dataset: List<FgtsAccountModel>,
                         private val callback: (Int, FgtsAccountModel) -> Unit)
    : RecyclerView.Adapter<FgtsAccountViewHolder>() {

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: FgtsAccountViewHolder, position: Int) {
        val item = dataset[position]
        holder.bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): FgtsAccountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so RecyclerView itself attaches the row to the parent.
        val binding = ItemFgtsAccountIndicationBinding.inflate(
                layoutInflater,
                parent,
                false
        )
        return FgtsAccountViewHolder(binding)
    }
}
