/*
 * Gson-mapped, parcelable shape of the reply to creating an online proposal: Body wraps an
 * optional OnlineProposal carrying its number and participant code.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object ProposalCreateResponse {

    @Parcelize
    data class Body(
        @SerializedName("propostaOnline")
        var onlineProposal: OnlineProposal? = null
    ) : BaseBody()

    @Parcelize
    data class OnlineProposal(
        @SerializedName("numeroPropostaOnline")
        var numberOnlineProposal: String? = null,

        @SerializedName("codigoParticipante")
        var participantCode: String? = null
    ) : Parcelable
}
