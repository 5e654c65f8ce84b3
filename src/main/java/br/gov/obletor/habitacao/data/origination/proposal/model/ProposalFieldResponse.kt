/*
 * Parcelable Gson model for a proposal list: Main holds ProposalItem entries, each wrapping a
 * shared Proposal, and exposes them only through a getter that drops cancelled ones.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object ProposalFieldResponse {

    @Parcelize
    class Main(
        @SerializedName("propostas")
        private val proposals: List<ProposalItem>? = null
    ) : Parcelable {

        /**
         * Returns null when the reply had no list; otherwise a new filtered list is built on every
         * call.
         */
        fun getProposalList(): List<ProposalItem>? {
            return proposals?.filter { ProposalSituationEnum.getEnumByValue(it.proposal?.proposalSituation) != ProposalSituationEnum.CANCELLED }
        }
    }

    @Parcelize
    class ProposalItem(
        @SerializedName("proposta")
        var proposal: CommonProposalResponse.Proposal? = null
    ) : Parcelable
}
