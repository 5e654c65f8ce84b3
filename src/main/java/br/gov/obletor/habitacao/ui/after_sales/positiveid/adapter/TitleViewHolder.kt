package br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter

import br.gov.obletor.habitacao.databinding.ItemPositiveIdTitleBinding
import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels

class TitleViewHolder(private val binding: ItemPositiveIdTitleBinding) :
    PositiveIdViewHolder<PositiveIDModels.Title>(binding.root) {

    /**
     * Titles only show text. The listener is unused because a title takes no input.
     */
    override fun bind(item: PositiveIDModels.Title, listener: PositiveIdAnswer?) {
        binding.item1TxtViewHolderPositiveId.text = item.title
    }
}
