/*
 * Tells ListAdapter how two responsible entries compare when a new list is submitted.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse

class ParticipantsDiffCallback : DiffUtil.ItemCallback<CheckListResponse.Responsible>() {

    override fun areContentsTheSame(
        oldItem: CheckListResponse.Responsible,
        newItem: CheckListResponse.Responsible
    ): Boolean {
        // Reached only for pairs the equals check below accepted, and then compares just cpjCnpj.
        return oldItem.cpjCnpj == newItem.cpjCnpj
    }

    override fun areItemsTheSame(
        oldItem: CheckListResponse.Responsible,
        newItem: CheckListResponse.Responsible
    ): Boolean {
        // Identity is the model's whole equals.
        return oldItem == newItem
    }
}
