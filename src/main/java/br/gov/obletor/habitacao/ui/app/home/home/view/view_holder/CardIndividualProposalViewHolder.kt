/*
 * Binds an individual proposal card. It formats siopiNumber into the proposal-number label, shows
 * siopiSituation as the status badge and reports taps on the detail button to the listener with
 * the item.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemIndividualProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardIndividualProposalViewHolder(
    private val binding: ItemIndividualProposalBinding
) : BaseViewHolder<HomeModel.IndividualProposalModel>(binding.root) {

    override fun bind(item: HomeModel.IndividualProposalModel, listener: ItemClickListener?) {
        with(binding){
            // The string resource receives siopiNumber as its format argument, so it needs a
            // matching placeholder.
            labelNPropostaOnline.text = root.context.getString(R.string.label_proposal_number, item.siopiNumber)
            badgeStatus.text = item.siopiSituation
            btnDetail.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }
    }
}
