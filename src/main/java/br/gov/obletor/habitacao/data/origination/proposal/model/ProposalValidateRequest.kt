package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object ProposalValidateRequest {

    @Parcelize
    data class Query(
        @b_2("numeroProposta") val proposalNumber: String?,
        @b_2("tipoValidacao") val validationType: String?
    ) : BaseQuery()
}
