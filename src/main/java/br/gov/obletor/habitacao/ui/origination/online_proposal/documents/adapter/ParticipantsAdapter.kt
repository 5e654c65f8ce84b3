/*
 * Lists the people responsible in a checklist, each row showing a name and a concluded or pending
 * status; rows are diffed by ParticipantsDiffCallback, built in onCreateViewHolder and filled by
 * ParticipantsViewHolder, whose clicks report the item together with the clicked view.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemBuyerPendentBinding

class ParticipantsAdapter(
    private val clickCallback: (CheckListResponse.Responsible, View) -> Unit,
) : ListAdapter<CheckListResponse.Responsible, ParticipantsViewHolder>(ParticipantsDiffCallback()) {

    override fun onBindViewHolder(holder: ParticipantsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindContents(item, clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantsViewHolder {
        val binding = ItemBuyerPendentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's context is passed so the holder can resolve strings, colors and drawables.
        return ParticipantsViewHolder(binding, parent.context)
    }
}
