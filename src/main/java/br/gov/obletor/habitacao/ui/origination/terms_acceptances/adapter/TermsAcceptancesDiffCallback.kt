/*
 * Tells ListAdapter how to diff two lists of terms. Items match when their toString output is
 * equal, and contents match when their termCode values are equal.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse

class TermsAcceptancesDiffCallback :
    DiffUtil.ItemCallback<AcceptedSituationResponse.Term>() {
    override fun areContentsTheSame(
        oldItem: AcceptedSituationResponse.Term,
        newItem: AcceptedSituationResponse.Term
    ): Boolean {
        return oldItem.termCode == newItem.termCode
    }

    override fun areItemsTheSame(
        oldItem: AcceptedSituationResponse.Term,
        newItem: AcceptedSituationResponse.Term
    ): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
