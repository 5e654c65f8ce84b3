/*
 * Tells ListAdapter how to pair up terms between an old list and a new one.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse

class TermsAcceptancesOnlineProposalDiffCallback : DiffUtil.ItemCallback<CheckListResponse.Term>(){

    override fun areItemsTheSame(
        oldItem: CheckListResponse.Term,
        newItem: CheckListResponse.Term
    ): Boolean {
        // Two terms count as the same item only when their toString strings match exactly.
        return oldItem.toString() == newItem.toString()
    }

    override fun areContentsTheSame(
        oldItem: CheckListResponse.Term,
        newItem: CheckListResponse.Term
    ): Boolean {
       // Called only for pairs already matched above; their contents count as equal when termCode
       // matches.
       return oldItem.termCode == newItem.termCode
    }

}
