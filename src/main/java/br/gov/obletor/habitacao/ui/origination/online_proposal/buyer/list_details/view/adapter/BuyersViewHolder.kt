/*
 * Fills one buyer row with the masked CPF or CNPJ inside a formatted label and the participant's
 * full name, and makes a click on the row button report the item back.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.adapter

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse.ParticipantItem
import br.gov.obletor.habitacao.databinding.ItemBuyerBinding
import br.gov.obletor.habitacao.helper.MaskHelper

class BuyersViewHolder(private val binding: ItemBuyerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindContents(
        item: ParticipantItem,
        itemClick: (ParticipantItem) -> Unit
    ) {
        // maskCpfOrCnpj receives null when the participant or its document is missing; its result
        // is placed into the label_btn_cpf string.
        binding.labelCpf.text = binding.root.context.getString(
            R.string.label_btn_cpf,
            MaskHelper.maskCpfOrCnpj(item.participant?.cpfCnpj)
        )
        binding.labelNameBuyer.text = item.participant?.fullName
        binding.btnItem.setOnClickListener {
            itemClick(
                item
            )
        }
    }
}
