/*
 * Shows one checklist term in a RecyclerView row by rendering the term's HTML text into the row's
 * text view, using the view binding supplied at construction.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_holder

import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemTermsAcceptancesBinding

class TermsAcceptancesOnlineProposalViewHolder(
    private val binding : ItemTermsAcceptancesBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(term: CheckListResponse.Term) {
        // A null textTerm leaves the row text null.
        binding.txtItemTerm.text = term.textTerm?.parseAsHtml()
    }
}
