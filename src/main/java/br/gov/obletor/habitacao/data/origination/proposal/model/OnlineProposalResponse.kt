/*
 * Wraps one proposal of the shared CommonProposalResponse type, which Gson reads from the
 * "propostaOnline" key, and it stays null when that key is absent.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnlineProposalResponse(
    @SerializedName("propostaOnline")
    var onlineProposal: CommonProposalResponse.Proposal? = null
) : Parcelable
