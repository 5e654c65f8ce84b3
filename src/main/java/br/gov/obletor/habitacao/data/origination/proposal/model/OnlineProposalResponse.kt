package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * onlineProposal defaults to null, so callers must handle its absence.
 */
@Parcelize
data class OnlineProposalResponse(
    @b_2("propostaOnline")
    var onlineProposal: CommonProposalResponse.Proposal? = null
) : Parcelable
