/*
 * Data classes that Gson fills from a checklist response: Main holds a Checklist, whose
 * "participantes" wrapper holds a list of Participant, each with a "termos" wrapper holding a list
 * of Term. Main's lookup walks that chain to pick one participant's terms by proposal number.
 * Every field is nullable with a null default, so absent JSON keys leave nulls rather than
 * failing. All classes are Parcelable and can be passed through Android bundles. Property and
 * Address are not reached from Main.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The object only groups the response classes under one name and has no state of its own.
 */
object AcceptedSituationResponse {
    @Keep
    @Parcelize
    data class Main(
        @SerializedName("checklist")
        val checklist: Checklist? = null
    ) : Parcelable {
        /**
         * Returns the terms of the first participant whose onlineProposalNumber, as a decimal
         * string, equals the argument. If any level is null or nothing matches, it returns an
         * empty list.
         */
        fun getTermsByProposalNumber(proposalNumber: String?) =
            checklist?.participant?.participants?.firstOrNull {
                // The Long is turned into text before comparing, so 123L matches "123" but not
                // "0123". If the argument is null, the first participant with a null number
                // matches.
                it.onlineProposalNumber?.toString() == proposalNumber
            }?.terms?.terms ?: listOf()

    }

    /**
     * The JSON nests the participant array inside an extra "participantes" object, which is why
     * this type has its own wrapper.
     */
    @Keep
    @Parcelize
    data class Checklist(
        @SerializedName("cpfCnpjParticipante")
        val cpfCnpjParticipant: String? = null,
        @SerializedName("participantes")
        val participant: Participants? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Participants(
        @SerializedName("participante")
        val participants: List<Participant>? = null,
    ) : Parcelable

    /**
     * onlineProposalNumber is the only field Main's lookup reads. It uses terms to return the
     * result.
     */
    @Keep
    @Parcelize
    data class Participant(
        @SerializedName("codigoParticipante")
        val participantCode: Long? = null,
        @SerializedName("numeroPapel")
        val paperNumber: Long? = null,
        @SerializedName("tipoProposta")
        val proposalType: String? = null,
        @SerializedName("numeroPropostaOnline")
        val onlineProposalNumber: Long? = null,
        @SerializedName("numeroMomento")
        val momentNumber: Long? = null,
        @SerializedName("indicadorChecklistAtualizado")
        val updatedChecklistIndicator: String? = null,
        @SerializedName("termos")
        val terms: Terms? = null
    ) : Parcelable

    /**
     * This is the same extra-object nesting as Participants, this time around the "termo" array.
     */
    @Keep
    @Parcelize
    data class Terms(
        @SerializedName("termo")
        val terms: List<Term>? = null,
    ) : Parcelable

    /**
     * The fields are kept exactly as parsed, and this type has no logic of its own.
     */
    @Keep
    @Parcelize
    data class Term(
        @SerializedName("tipoAssociacao")
        val associationType: String? = null,
        @SerializedName("nomeResponsavelTermo")
        val termResponsibleName: String? = null,
        @SerializedName("tipoPessoa")
        val personType: String? = null,
        @SerializedName("codigoTermo")
        val termCode: String? = null,
        @SerializedName("nomeTermo")
        val termName: String? = null,
        @SerializedName("versaoTermo")
        val termVersion: Long? = null,
        @SerializedName("responsavelAssinaturaTermo")
        val responsibleSignatureTerm: Long? = null,
        @SerializedName("textoTermo")
        val termText: String? = null,
        @SerializedName("numeroResultadoTermo")
        val termResultNumber: Long? = null,
        @SerializedName("descricaoResultadoTermo")
        val descriptionResultTerm: String? = null,
        @SerializedName("situacaoAceite")
        val statusAccepted: String? = null
    ) : Parcelable


    /**
     * The sale value is kept as a String, so its formatting stays as sent.
     */
    @Keep
    @Parcelize
    data class Property(
        @SerializedName("valorCompraVenda")
        val buySaleValue: String? = null,
        @SerializedName("endereco")
        val address: Address? = null,
    ) : Parcelable

    /**
     * The zip code and house number are Strings, which keeps leading zeros and non-numeric values
     * as received.
     */
    @Keep
    @Parcelize
    data class Address(
        @SerializedName("cep")
        val zip: String? = null,
        @SerializedName("tipoLogradouro")
        val typeAddress: String? = null,
        @SerializedName("logradouro")
        val streetLocation: String? = null,
        @SerializedName("numero")
        val number: String? = null,
        @SerializedName("complemento")
        val complement: String? = null,
        @SerializedName("bairro")
        val neighborhood: String? = null,
        @SerializedName("codigoMunicipioIBGE")
        val countyCodeIBGE: String? = null,
        @SerializedName("municipio")
        val county: String? = null,
        @SerializedName("uf")
        val state: String? = null,
    ) : Parcelable
}
