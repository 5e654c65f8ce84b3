/*
 * Shows one contract card with a masked contract id and the address, and forwards a tap anywhere
 * on the card to the listener together with the bound item.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_holder

import android.view.View
import br.gov.obletor.habitacao.databinding.ItemContractBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardContractsViewHolder(private val binding: ItemContractBinding) :
    BaseViewHolder<HomeModel.ListContractsModel>(binding.root) {

    companion object {

        private fun handleCardClick(
            listener: ItemClickListener?,
            item: HomeModel.ListContractsModel,
            view: View
        ) {
            // With a null listener the tap does nothing.
            listener?.onItemClicked(item)
        }
    }

    override fun bind(item: HomeModel.ListContractsModel, listener: ItemClickListener?) {
        binding.run {
            labelContractId.text = MaskHelper.maskContractId(item.contractId)
            labelAddress.text = item.address
            // The click handler is replaced on every bind, so a recycled card reports the item it
            // shows now and not the one it was first bound to.
            root.setOnClickListener { handleCardClick(listener, item, it) }
        }
    }
}
