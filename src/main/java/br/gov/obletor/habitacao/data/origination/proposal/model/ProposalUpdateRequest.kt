/*
 * Holds the update-proposal request: Body nests one OnlineProposal under the key propostaOnline,
 * and Gson serializes each property under the Portuguese name in its SerializedName annotation.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object ProposalUpdateRequest {

    @Parcelize
    data class Body(
        @SerializedName("propostaOnline") var onlineProposal: OnlineProposal? = null
    ) : BaseBody()

    /**
     * Every field is a nullable var defaulting to null, so a caller can build an empty instance
     * and set only the fields it changes.
     */
    @Parcelize
    data class OnlineProposal(
        @SerializedName("motivoAlteracao") var changeReason: String? = null,
        @SerializedName("nomeApelidoProposta") var proposalName: String? = null,
        @SerializedName("categoriaFinanciamento") var categoryFinancing: String? = null,
        @SerializedName("justificativa") var justification: String? = null,
        @SerializedName("codigoUnidadeContratacao") var contractingUnitCode: String? = null,
        @SerializedName("codigoConvenio") var agreementCode: String? = null
    ) : Parcelable
}
