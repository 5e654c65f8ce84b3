/*
 * Feeds ProposalFollowModel items to a RecyclerView. ListAdapter diffs each submitted list with
 * ProposalFollowDiffCallback, and ProposalFollowViewHolder handles all row styling and clicks.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemProposalFollowStepsBinding
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowModel

class ProposalFollowAdapter : ListAdapter<ProposalFollowModel, ProposalFollowViewHolder>(ProposalFollowDiffCallback()) {

    override fun onBindViewHolder(holder: ProposalFollowViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ProposalFollowViewHolder{
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        val binding = ItemProposalFollowStepsBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ProposalFollowViewHolder(binding)
    }
}
