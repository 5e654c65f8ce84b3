/*
 * Holds the financing card's layout without binding anything: bind is empty, so the card shows its
 * static content and neither the item nor the listener has any effect.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardFinancingBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class FinancingViewHolder(
    binding: CardFinancingBinding,
) : BaseViewHolder<HomeModel.Financing>(binding.root){
    override fun bind(item: HomeModel.Financing, listener: ItemClickListener?) {
    }
}
