/*
 * Tells the list adapter how to compare participant items when a new list is submitted.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse.ParticipantItem

class BuyersDiffCallback : DiffUtil.ItemCallback<ParticipantItem>() {

    /**
     * Items count as the same only when the whole objects are equal.
     */
    override fun areItemsTheSame(oldItem: ParticipantItem, newItem: ParticipantItem): Boolean =
        oldItem == newItem

    /**
     * Contents compare only the participant's cpfCnpj, so two items whose participants are both
     * null also match.
     */
    override fun areContentsTheSame(oldItem: ParticipantItem, newItem: ParticipantItem): Boolean =
        oldItem.participant?.cpfCnpj == newItem.participant?.cpfCnpj
}
