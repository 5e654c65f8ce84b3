/*
 * Query for the proposal lookup, named cpfCliente by Gson; cpf has no default, so callers must
 * pass it, null included.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object ProposalFieldRequest {

    @Parcelize
    data class Query(
        @SerializedName("cpfCliente")
        var cpf: String?
    ) : BaseQuery()
}
