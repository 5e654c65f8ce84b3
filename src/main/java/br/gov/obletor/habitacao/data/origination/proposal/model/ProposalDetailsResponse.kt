package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.b_2

object ProposalDetailsResponse {

    /**
     * Reuses CommonProposalResponse.Proposal, the same shape as list items; may be null.
     */
    @Parcelize
    data class Main(
        @b_2("propostaOnline")
        var proposal: CommonProposalResponse.Proposal? = null
    ) : Parcelable
}
