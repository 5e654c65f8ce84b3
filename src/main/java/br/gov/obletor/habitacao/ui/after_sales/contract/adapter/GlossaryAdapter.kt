/*
 * Lists glossary entries by pairing the title and the description at the same index of two
 * parallel arrays, one row per title.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemGlossaryBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.GlossaryViewHolder

class GlossaryAdapter(
    private val titles: Array<String>,
    private val descriptions: Array<String>
) : RecyclerView.Adapter<GlossaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlossaryViewHolder {
        return GlossaryViewHolder(
            ItemGlossaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GlossaryViewHolder, position: Int) {
        holder.bind(titles[position], descriptions[position])
    }

    /**
     * The count comes from titles only; descriptions must be at least as long, or binding a later
     * row throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = titles.size

}
