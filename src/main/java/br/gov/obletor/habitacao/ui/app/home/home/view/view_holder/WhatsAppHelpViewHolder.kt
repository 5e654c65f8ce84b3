/*
 * Binds the WhatsApp help card. Unlike the other cards, its button ignores the listener and the
 * item and goes straight to IntentHelper, passing the root view's context and the clicked view.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardWhatsAppBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class WhatsAppHelpViewHolder(private val binding: CardWhatsAppBinding) :
    BaseViewHolder<HomeModel.WhatsApp>(binding.root) {
    override fun bind(item: HomeModel.WhatsApp, listener: ItemClickListener?) {
        with(binding.content) {
            btnGoToWhatsApp.setOnClickListener {
                IntentHelper.openWhatsAppAlert(binding.root.context, it)
            }
        }
    }
}
