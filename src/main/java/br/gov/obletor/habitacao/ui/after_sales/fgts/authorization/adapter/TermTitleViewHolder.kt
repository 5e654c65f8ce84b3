/*
 * Holds a title row and sets the entry's text on it as plain text, with no HTML parsing.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemFgtsTermTitleBinding

class TermTitleViewHolder(private val binding: ItemFgtsTermTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(title: String) {
        binding.termTitle.text = title
    }
}
