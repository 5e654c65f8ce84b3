/*
 * Shows one term in a list row, parsing the string as HTML so its markup appears as styled text
 * instead of raw tags.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_holder

import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemTermBinding

class TermViewHolder(private val binding: ItemTermBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(term: String) {
        binding.txtItemTerm.text = term.parseAsHtml()
    }
}
