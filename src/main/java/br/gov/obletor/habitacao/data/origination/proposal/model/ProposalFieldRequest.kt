package br.gov.obletor.habitacao.data.origination.proposal.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import kotlinx.parcelize.Parcelize

import ua.b_2

object ProposalFieldRequest {

    /**
     * cpf has no default, so every Query must pass it, even null.
     */
    @Parcelize
    data class Query(
        @b_2("cpfCliente")
        var cpf: String?
    ) : BaseQuery()
}
