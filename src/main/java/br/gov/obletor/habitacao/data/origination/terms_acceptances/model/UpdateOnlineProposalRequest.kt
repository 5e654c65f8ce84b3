package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import ua.b_2

object UpdateOnlineProposalRequest {

    /**
     * Every field is nullable and defaults to null, so Body() is a valid value.
     */
    @Parcelize
    data class Body(
        @b_2("codigoParticipante") val participantCode: Long? = null,
        @b_2("numeroPropostaOnline") val onlineProposalNumber: Long? = null,
        @b_2("tipoAssociacao") val associationType: String? = null,
        @b_2("termos") val terms: Terms? = null
    ) : BaseBody()

    /**
     * The list sits one level down, so callers reach it as body.terms?.terms.
     */
    @Parcelize
    data class Terms(
        @b_2("termo") val terms: List<Term>? = null
    ) : Parcelable

    /**
     * statusAccepted is a free String here, not an AcceptedSituationEnum.
     */
    @Parcelize
    data class Term(
        @b_2("versaoTermo") val termVersion: Long? = null,
        @b_2("codigoTermo") val termCode: String? = null,
        @b_2("situacaoAceite") val statusAccepted: String? = null
    ) : Parcelable
}
