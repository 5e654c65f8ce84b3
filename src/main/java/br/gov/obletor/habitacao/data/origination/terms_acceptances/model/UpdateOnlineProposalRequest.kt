/*
 * Models the body of an online-proposal update as three nested levels: Body carries participant,
 * proposal and association fields plus a Terms wrapper, and Terms holds the list of Term entries.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object UpdateOnlineProposalRequest {

    /**
     * Every field is nullable and defaults to null, so a Body can be built with any subset of
     * fields; Gson writes each one under its SerializedName key.
     */
    @Parcelize
    data class Body(
        @SerializedName("codigoParticipante") val participantCode: Long? = null,
        @SerializedName("numeroPropostaOnline") val onlineProposalNumber: Long? = null,
        @SerializedName("tipoAssociacao") val associationType: String? = null,
        @SerializedName("termos") val terms: Terms? = null
    ) : BaseBody()

    @Parcelize
    data class Terms(
        @SerializedName("termo") val terms: List<Term>? = null
    ) : Parcelable

    /**
     * Each Term pairs a term code and version with its acceptance status, and that status is held
     * as a plain String.
     */
    @Parcelize
    data class Term(
        @SerializedName("versaoTermo") val termVersion: Long? = null,
        @SerializedName("codigoTermo") val termCode: String? = null,
        @SerializedName("situacaoAceite") val statusAccepted: String? = null
    ) : Parcelable
}
