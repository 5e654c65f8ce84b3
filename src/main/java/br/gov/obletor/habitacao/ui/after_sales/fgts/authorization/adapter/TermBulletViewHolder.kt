/*
 * Holds a bullet row and sets the entry's text on it as plain text, without HTML parsing.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemFgtsTermBinding

class TermBulletViewHolder(private val binding: ItemFgtsTermBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindContents(contents: String) {
        binding.txt.text = contents
    }
}
