/*
 * Holds a body-text row and parses the entry's text as HTML, so tags such as <b> or <br> in the
 * asset JSON show as formatting instead of raw markup.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemFgtsTermTextBinding

class TermTextViewHolder(private val binding: ItemFgtsTermTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindText(text: String) {
        binding.termText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
