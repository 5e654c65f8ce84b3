/*
 * Models a proposal follow-up JSON reply for Gson: Data holds a FollowUp, which carries proposal
 * and client fields plus a Messages wrapper listing Message entries. Each @SerializedName maps a
 * Portuguese JSON key onto an English property, and every property is nullable with a null
 * default. @Parcelize makes each class Parcelable for passing between Android components.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object ProposalFollowResponse {
    @Parcelize
    data class Data(
        @SerializedName("acompanhamento")
        val followup: FollowUp? = null
    ) : Parcelable

    @Parcelize
    data class FollowUp(
        @SerializedName("numeroPropostaOnline")
        val proposalNumber: String? = null,
        @SerializedName("nomeApelidoProposta")
        val proposalName: String? = null,
        @SerializedName("dataCriacao")
        val proposalCreateDate: String? = null,
        @SerializedName("situacaoPropostaOnline")
        val proposalSituationOnline: String? = null,
        @SerializedName("cpfCliente")
        val clientCpf: String? = null,
        @SerializedName("nomeCliente")
        val clientName: String? = null,
        @SerializedName("mensagens")
        val messages: Messages? = null
    ) : Parcelable

    /**
     * This extra wrapper level mirrors the nested mensagens then mensagem keys, so callers read
     * the list as followup?.messages?.message, with a null check at each step.
     */
    @Parcelize
    data class Messages(
        @SerializedName("mensagem")
        val message: List<Message>? = null
    ) : Parcelable

    @Parcelize
    data class Message(
        @SerializedName("codigoGrupo")
        val groupCode: String? = null,
        @SerializedName("nomeGrupo")
        val groupName: String? = null,
        @SerializedName("tipoMensagem")
        val messageType: String? = null,
        @SerializedName("descricaoMensagem")
        val messageDescription: String? = null
    ) : Parcelable
}
