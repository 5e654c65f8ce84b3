package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import ua.b_2

/**
 * Every field defaults to null, so callers must check both the proposal number and the participant
 * code before use.
 */
object ProposalCreateResponse {

    @Parcelize
    data class Body(
        @b_2("propostaOnline")
        var onlineProposal: OnlineProposal? = null
    ) : BaseBody()

    @Parcelize
    data class OnlineProposal(
        @b_2("numeroPropostaOnline")
        var numberOnlineProposal: String? = null,

        @b_2("codigoParticipante")
        var participantCode: String? = null
    ) : Parcelable
}
