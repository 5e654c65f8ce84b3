/*
 * Tells DiffUtil which rows match: identity is the id, and content is data-class equality.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowModel

class ProposalFollowDiffCallback : DiffUtil.ItemCallback<ProposalFollowModel>()  {
    override fun areContentsTheSame(oldItem: ProposalFollowModel, newItem: ProposalFollowModel): Boolean {
        // Data-class equality covers only constructor properties, so a change to opened alone
        // never counts as changed content.
        return oldItem == newItem
    }
    override fun areItemsTheSame(oldItem: ProposalFollowModel, newItem: ProposalFollowModel): Boolean {
        return oldItem.id == newItem.id
    }
}
