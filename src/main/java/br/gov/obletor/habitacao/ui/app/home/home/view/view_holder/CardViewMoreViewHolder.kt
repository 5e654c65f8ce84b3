/*
 * Binds the proposals view-more card: a tap on its button sends the ProposalsViewMore item to the
 * listener, and the null-checked call makes the tap do nothing when no listener was given.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardSeeMoreProposalsBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardViewMoreViewHolder(
    private val binding: CardSeeMoreProposalsBinding
) : BaseViewHolder<HomeModel.ProposalsViewMore>(binding.root) {
    override fun bind(item: HomeModel.ProposalsViewMore, listener: ItemClickListener?) {
        with(binding){
            btnSeeMoreProposal.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }
    }
}
