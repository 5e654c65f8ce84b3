/*
 * Binds a proposal summary to its list card: the number goes into a formatted string resource, and
 * the name and situation are shown as-is.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.view_holder

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardSeePropositionViewHolder(private val binding: ItemProposalBinding) :
    BaseViewHolder<HomeModel.ListProposalsModel>(binding.root) {
    override fun bind(item: HomeModel.ListProposalsModel, listener: ItemClickListener?) {
        binding.labelNPropostaOnline.text =
            binding.root.context.getString(R.string.label_proposal_number, item.number)
        binding.labelApelidoProposta.text = item.name
        binding.labelSituacaoProposta.text = item.situation
        // Each bind replaces the click handler, so a recycled card reports only its current item;
        // a null listener leaves taps doing nothing.
        binding.root.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }
}
