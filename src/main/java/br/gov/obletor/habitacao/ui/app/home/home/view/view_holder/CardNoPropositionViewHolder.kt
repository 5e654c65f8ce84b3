/*
 * Inflates a card whose bind sets nothing, so the layout's static content is all that appears and
 * no tap reaches the listener.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardNoProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardNoPropositionViewHolder(
    binding: CardNoProposalBinding
) : BaseViewHolder<HomeModel.CardNoProposition>(binding.root){

    override fun bind(item: HomeModel.CardNoProposition, listener: ItemClickListener?) {

    }
}
