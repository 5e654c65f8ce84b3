package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum

import kotlinx.parcelize.Parcelize

import ua.b_2

object ProposalFieldResponse {

    @Parcelize
    class Main(
        @b_2("propostas")
        private val proposals: List<ProposalItem>? = null
    ) : Parcelable {

        /**
         * Drops cancelled proposals on every call; returns null, not an empty list, when no list
         * was sent.
         */
        fun getProposalList(): List<ProposalItem>? {
            return proposals?.filter { ProposalSituationEnum.getEnumByValue(it.proposal?.proposalSituation) != ProposalSituationEnum.CANCELLED }
        }
    }

    @Parcelize
    class ProposalItem(
        @b_2("proposta")
        var proposal: CommonProposalResponse.Proposal? = null
    ) : Parcelable
}
