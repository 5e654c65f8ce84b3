/*
 * Shows participant signature rows through ListAdapter, which keeps the current list and diffs
 * each new list passed to submitList with ParticipantsSignatureDiffCallback on a background thread
 * before updating rows.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.databinding.ItemParticipantsSignatureBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.model.ParticipantsSignatureModel

class ParticipantsSignatureAdapter : ListAdapter<ParticipantsSignatureModel, ParticipantsSignatureViewHolder>(
    ParticipantsSignatureDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantsSignatureViewHolder {
        return ParticipantsSignatureViewHolder(
            ItemParticipantsSignatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ParticipantsSignatureViewHolder, position: Int) {
        // getItem reads from the list most recently submitted.
        val item = getItem(position)
        holder.bind(item)
    }

}
