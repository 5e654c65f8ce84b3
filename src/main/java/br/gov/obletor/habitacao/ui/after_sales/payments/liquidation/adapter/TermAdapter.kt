/*
 * Shows a fixed array of text terms in a RecyclerView, one row per string, each row inflated from
 * the term item layout and filled by its view holder.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemTermBinding
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_holder.TermViewHolder

class TermAdapter(
    private val terms: Array<String>
) : RecyclerView.Adapter<TermViewHolder>() {

    override fun getItemCount() = terms.size

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) = holder.bind(terms[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemTermBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TermViewHolder(binding)
    }
}
