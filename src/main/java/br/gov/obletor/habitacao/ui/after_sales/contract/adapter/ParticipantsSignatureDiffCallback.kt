/*
 * Tells DiffUtil how to match participant rows: identity means full equality, and content equality
 * compares ids only.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.after_sales.contract.model.ParticipantsSignatureModel

class ParticipantsSignatureDiffCallback : DiffUtil.ItemCallback<ParticipantsSignatureModel>() {

    override fun areItemsTheSame(oldItem: ParticipantsSignatureModel, newItem: ParticipantsSignatureModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ParticipantsSignatureModel, newItem: ParticipantsSignatureModel): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame has already accepted.
        return oldItem.id == newItem.id
    }

}
