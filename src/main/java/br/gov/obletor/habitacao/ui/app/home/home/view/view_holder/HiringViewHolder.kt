/*
 * Holds the online contracting card's layout with an empty bind, so what shows is the layout's
 * static content, independent of the Hiring item and the listener.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardOnlineContractingBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class HiringViewHolder(
    binding: CardOnlineContractingBinding,
) : BaseViewHolder<HomeModel.Hiring>(binding.root){
    override fun bind(item: HomeModel.Hiring, listener: ItemClickListener?) {
    }
}
