/*
 * Binds a contract card with its number, its address and a see-more button that passes the item to
 * the listener. The card flagged last gets a different background and hides its bottom divider.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import android.view.View
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardContractItemBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class CardInformationsViewHolder(
    private val binding: CardContractItemBinding
) : BaseViewHolder<HomeModel.ContractHomeModel>(binding.root) {

    override fun bind(item: HomeModel.ContractHomeModel, listener: ItemClickListener?) {
        with(binding){
            labelContractNumber.text = item.number
            labelAddress.text = item.address

            btnSeeMore.setOnClickListener { listener?.onItemClicked(item) }

            // Both branches set the background and the divider visibility, so a recycled view that
            // last showed the final card is fully reset when it is reused for another.
            if (item.last) {
                layoutCard.setBackgroundResource(R.drawable.radius_financing_low)
                divider3.visibility = View.GONE
            } else {
                layoutCard.setBackgroundResource(R.color.cinza_lighter_2)
                divider3.visibility = View.VISIBLE
            }
        }
    }
}
