package br.gov.obletor.habitacao.data.after_sales.contract.repository

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import xc.d_2

interface ContractRepository {
    /**
     * list has no updateCache flag and always tries the cache first.
     */
    fun list(path: ContractRequest.Path): d_2<ContractResponse.Response>
    /**
     * false reads the cache first. true skips the cache read but still saves the remote answer.
     */
    fun getDetails(
        path: ContractRequest.Path,
        updateCache: Boolean = false
    ): d_2<ContractDetailsResponse.Details>
}
