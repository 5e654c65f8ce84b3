/*
 * Binds the contracts see-more card, whose only behaviour is passing the ContractsSeeMore item to
 * the listener when its button is tapped; with no listener, the tap does nothing.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardPropositonSeeMoreBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardPropositionSeeMoreViewHolder(
    private val binding: CardPropositonSeeMoreBinding
) : BaseViewHolder<HomeModel.ContractsSeeMore>(binding.root) {
    
    override fun bind(item: HomeModel.ContractsSeeMore, listener: ItemClickListener?) {
        with(binding){
            btnSeeMoreContract.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }
    }
}
