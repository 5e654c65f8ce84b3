package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Groups the nested JSON types of the accepted-situation response under one name.
 */
object AcceptedSituationResponse {
    @Keep
    @Parcelize
    data class Main(
        @JsonFieldName("checklist")
        val checklist: Checklist? = null
    ) : Parcelable {
        /**
         * Returns an empty list, never null, when the checklist, participants, matching
         * participant or its terms are missing. If several participants share the number, only the
         * first one's terms are used.
         */
        fun getTermsByProposalNumber(proposalNumber: String?) =
            checklist?.participant?.participants?.firstOrNull {
                // A null proposalNumber matches the first participant whose onlineProposalNumber
                // is also null. The comparison is on text, so "0123" never equals 123.
                it.onlineProposalNumber?.toString() == proposalNumber
            }?.terms?.terms ?: listOf()

    }

    /**
     * Every field defaults to null, so any key missing from the JSON still yields an instance.
     */
    @Keep
    @Parcelize
    data class Checklist(
        @JsonFieldName("cpfCnpjParticipante")
        val cpfCnpjParticipant: String? = null,
        @JsonFieldName("participantes")
        val participant: Participants? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Participants(
        @JsonFieldName("participante")
        val participants: List<Participant>? = null,
    ) : Parcelable

    @Keep
    @Parcelize
    data class Participant(
        @JsonFieldName("codigoParticipante")
        val participantCode: Long? = null,
        @JsonFieldName("numeroPapel")
        val paperNumber: Long? = null,
        @JsonFieldName("tipoProposta")
        val proposalType: String? = null,
        @JsonFieldName("numeroPropostaOnline")
        val onlineProposalNumber: Long? = null,
        @JsonFieldName("numeroMomento")
        val momentNumber: Long? = null,
        @JsonFieldName("indicadorChecklistAtualizado")
        val updatedChecklistIndicator: String? = null,
        @JsonFieldName("termos")
        val terms: Terms? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Terms(
        @JsonFieldName("termo")
        val terms: List<Term>? = null,
    ) : Parcelable

    @Keep
    @Parcelize
    data class Term(
        @JsonFieldName("tipoAssociacao")
        val associationType: String? = null,
        @JsonFieldName("nomeResponsavelTermo")
        val termResponsibleName: String? = null,
        @JsonFieldName("tipoPessoa")
        val personType: String? = null,
        @JsonFieldName("codigoTermo")
        val termCode: String? = null,
        @JsonFieldName("nomeTermo")
        val termName: String? = null,
        @JsonFieldName("versaoTermo")
        val termVersion: Long? = null,
        @JsonFieldName("responsavelAssinaturaTermo")
        val responsibleSignatureTerm: Long? = null,
        @JsonFieldName("textoTermo")
        val termText: String? = null,
        @JsonFieldName("numeroResultadoTermo")
        val termResultNumber: Long? = null,
        @JsonFieldName("descricaoResultadoTermo")
        val descriptionResultTerm: String? = null,
        @JsonFieldName("situacaoAceite")
        val statusAccepted: String? = null
    ) : Parcelable


    @Keep
    @Parcelize
    data class Property(
        @JsonFieldName("valorCompraVenda")
        val buySaleValue: String? = null,
        @JsonFieldName("endereco")
        val address: Address? = null,
    ) : Parcelable

    @Keep
    @Parcelize
    data class Address(
        @JsonFieldName("cep")
        val zip: String? = null,
        @JsonFieldName("tipoLogradouro")
        val typeAddress: String? = null,
        @JsonFieldName("logradouro")
        val streetLocation: String? = null,
        @JsonFieldName("numero")
        val number: String? = null,
        @JsonFieldName("complemento")
        val complement: String? = null,
        @JsonFieldName("bairro")
        val neighborhood: String? = null,
        @JsonFieldName("codigoMunicipioIBGE")
        val countyCodeIBGE: String? = null,
        @JsonFieldName("municipio")
        val county: String? = null,
        @JsonFieldName("uf")
        val state: String? = null,
    ) : Parcelable
}
