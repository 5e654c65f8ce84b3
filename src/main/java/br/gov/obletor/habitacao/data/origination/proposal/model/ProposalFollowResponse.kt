package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.JsonFieldName

/**
 * Object holding no state; it only groups the nested types.
 */
object ProposalFollowResponse {
    @Parcelize
    data class Data(
        @JsonFieldName("acompanhamento")
        val followup: FollowUp? = null
    ) : Parcelable

    /**
     * Every field is a nullable String or object defaulting to null, so a FollowUp can be built
     * with any subset set; dates and situations stay unparsed text.
     */
    @Parcelize
    data class FollowUp(
        @JsonFieldName("numeroPropostaOnline")
        val proposalNumber: String? = null,
        @JsonFieldName("nomeApelidoProposta")
        val proposalName: String? = null,
        @JsonFieldName("dataCriacao")
        val proposalCreateDate: String? = null,
        @JsonFieldName("situacaoPropostaOnline")
        val proposalSituationOnline: String? = null,
        @JsonFieldName("cpfCliente")
        val clientCpf: String? = null,
        @JsonFieldName("nomeCliente")
        val clientName: String? = null,
        @JsonFieldName("mensagens")
        val messages: Messages? = null
    ) : Parcelable

    /**
     * The list sits one level down inside this wrapper; both messages and message may be null,
     * besides empty.
     */
    @Parcelize
    data class Messages(
        @JsonFieldName("mensagem")
        val message: List<Message>? = null
    ) : Parcelable

    @Parcelize
    data class Message(
        @JsonFieldName("codigoGrupo")
        val groupCode: String? = null,
        @JsonFieldName("nomeGrupo")
        val groupName: String? = null,
        @JsonFieldName("tipoMensagem")
        val messageType: String? = null,
        @JsonFieldName("descricaoMensagem")
        val messageDescription: String? = null
    ) : Parcelable
}
