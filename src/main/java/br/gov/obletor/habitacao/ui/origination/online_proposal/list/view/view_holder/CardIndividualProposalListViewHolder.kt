/*
 * Binds an individual proposal to its list card: the number goes into a formatted string resource,
 * the situation is shown as-is, and a tap anywhere on the card passes the item to the optional
 * listener.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.view_holder

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemIndividualProposalListBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardIndividualProposalListViewHolder(private val binding: ItemIndividualProposalListBinding) :
    BaseViewHolder<HomeModel.IndividualProposalModel>(binding.root) {
    override fun bind(item: HomeModel.IndividualProposalModel, listener: ItemClickListener?) {
        binding.labelNPropostaOnline.text =
            binding.root.context.getString(R.string.label_proposal_number, item.siopiNumber)
        binding.labelSituacaoProposta.text = item.siopiSituation
        // Each bind replaces the click handler, so a recycled card reports only its current item;
        // a null listener leaves taps doing nothing.
        binding.root.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }
}
