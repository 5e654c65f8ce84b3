/*
 * Binds the card for starting a new proposal; its only behaviour is forwarding a tap on the action
 * button to the listener with the item.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardCreateProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class PropositionViewHolder(private val binding: CardCreateProposalBinding) :
    BaseViewHolder<HomeModel.CreateProposal>(binding.root) {
    override fun bind(item: HomeModel.CreateProposal, listener: ItemClickListener?) {
        binding.btnAction.setOnClickListener {
            // With a null listener the tap does nothing.
            listener?.onItemClicked(item)
        }
    }
}
