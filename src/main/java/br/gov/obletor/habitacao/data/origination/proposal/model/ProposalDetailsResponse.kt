/*
 * Parcelable Gson model for proposal details, wrapping a shared CommonProposalResponse.Proposal
 * that stays null when the reply omits it.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object ProposalDetailsResponse {

    @Parcelize
    data class Main(
        @SerializedName("propostaOnline")
        var proposal: CommonProposalResponse.Proposal? = null
    ) : Parcelable
}
