/*
 * Shows participant items in a RecyclerView by inflating one item binding per holder and handing
 * each bound holder its item plus the click callback given at construction.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse.ParticipantItem
import br.gov.obletor.habitacao.databinding.ItemBuyerBinding

/**
 * Diffing of submitted lists is delegated to BuyersDiffCallback.
 */
class BuyersAdapter(private val itemClick: (ParticipantItem) -> Unit) :
    ListAdapter<ParticipantItem, BuyersViewHolder>(BuyersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyersViewHolder {
        val binding: ItemBuyerBinding =
            ItemBuyerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuyersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BuyersViewHolder, position: Int) {
        val buyer = getItem(position)
        holder.bindContents(buyer, itemClick)
    }
}
