/*
 * Binds a proposal card with its number formatted through the proposal-number string, its nickname
 * and its status badge. It also sets a detail button that reports the item to the listener.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardProposalItemBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardNewPropositionViewHolder(
    private val binding: CardProposalItemBinding
) : BaseViewHolder<HomeModel.ProposalHomeModel>(binding.root) {

    override fun bind(item: HomeModel.ProposalHomeModel, listener: ItemClickListener?) {
        with(binding){
            // This uses the same format resource as the individual proposal card, here filled with
            // the proposal's number.
            labelNPropostaOnline.text  = root.context.getString(R.string.label_proposal_number, item.number)
            labelApelidoProposta.text  = item.name
            badgeStatus.text  = item.situation

            btnDetail.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }
    }
}
