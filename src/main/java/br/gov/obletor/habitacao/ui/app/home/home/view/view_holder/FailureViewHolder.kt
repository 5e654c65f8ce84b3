/*
 * Binds the load-failure card: its reload button passes the Failure item to the listener, while
 * the rest of the card is static and does not depend on the item.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardLoadFailureBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class FailureViewHolder (
    private val binding: CardLoadFailureBinding,
) : BaseViewHolder<HomeModel.Failure>(binding.root) {

    override fun bind(item: HomeModel.Failure, listener: ItemClickListener?) {
        with(binding) {
            btnReloadContracts.setOnClickListener { listener?.onItemClicked(item) }
        }
    }
}
