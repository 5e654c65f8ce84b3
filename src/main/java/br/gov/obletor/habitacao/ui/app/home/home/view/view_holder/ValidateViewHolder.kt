/*
 * Binds the card asking the user to validate their information; a tap on its validate button is
 * forwarded to the listener together with the item.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardValidateInformationBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class ValidateViewHolder(private val binding: CardValidateInformationBinding) :
    BaseViewHolder<HomeModel.Validate>(binding.root) {
    override fun bind(item: HomeModel.Validate, listener: ItemClickListener?) {
        binding.btnValidate.setOnClickListener {
            // Nothing happens on tap when the listener is null.
            listener?.onItemClicked(item)
        }
    }
}
