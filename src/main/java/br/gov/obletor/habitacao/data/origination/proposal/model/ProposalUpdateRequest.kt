package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ua.b_2

object ProposalUpdateRequest {

    @Parcelize
    data class Body(
        @b_2("propostaOnline") var onlineProposal: OnlineProposal? = null
    ) : BaseBody()

    @Parcelize
    data class OnlineProposal(
        @b_2("motivoAlteracao") var changeReason: String? = null,
        @b_2("nomeApelidoProposta") var proposalName: String? = null,
        @b_2("categoriaFinanciamento") var categoryFinancing: String? = null,
        @b_2("justificativa") var justification: String? = null,
        @b_2("codigoUnidadeContratacao") var contractingUnitCode: String? = null,
        @b_2("codigoConvenio") var agreementCode: String? = null
    ) : Parcelable
}
