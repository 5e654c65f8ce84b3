/*
 * Sets a row's title and subtitle text and puts a click listener on the whole row that returns the
 * title it was bound with; rebinding replaces that listener.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.adapter

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemCommonTitleSubtitleBinding

class MenuTitleSubtitleViewHolder(
    private val binding: ItemCommonTitleSubtitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        subtitle: String,
        position: Int,
        listener: (title: String) -> Unit
    ) {
        this.binding.itemTitle.text = title
        this.binding.itemSubtitle.text = subtitle
        this.binding.root.setOnClickListener {
            listener(title)
        }
    }
}
