/*
 * Shows the terms of a checklist response as a RecyclerView list. ListAdapter diffs each list
 * given to submitList against the previous one using TermsAcceptancesOnlineProposalDiffCallback,
 * so only rows that changed are updated. Every row uses the same layout, and its view holder binds
 * one term.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemTermsAcceptancesBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_holder.TermsAcceptancesOnlineProposalViewHolder

class TermsAcceptancesOnlineProposalAdapter :
    ListAdapter<CheckListResponse.Term,TermsAcceptancesOnlineProposalViewHolder>(TermsAcceptancesOnlineProposalDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TermsAcceptancesOnlineProposalViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself;
        // viewType does not pick a layout.
        return ItemTermsAcceptancesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            TermsAcceptancesOnlineProposalViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: TermsAcceptancesOnlineProposalViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        val term: CheckListResponse.Term = getItem(position)
        holder.bind(term)
    }
}
