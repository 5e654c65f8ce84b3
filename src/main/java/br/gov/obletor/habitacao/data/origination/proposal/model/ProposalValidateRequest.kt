/*
 * Carries the proposal-validation query: a proposal number and validation type, both nullable and
 * required in the constructor, named for Gson by SerializedName.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object ProposalValidateRequest {

    @Parcelize
    data class Query(
        @SerializedName("numeroProposta") val proposalNumber: String?,
        @SerializedName("tipoValidacao") val validationType: String?
    ) : BaseQuery()
}
