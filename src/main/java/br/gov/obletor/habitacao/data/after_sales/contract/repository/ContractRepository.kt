/*
 * Declares access to a user's contract list and to a single contract's details. For details,
 * updateCache (false by default) asks for a remote fetch instead of a cache lookup.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.repository

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import io.reactivex.rxjava3.core.Single

interface ContractRepository {
    fun list(path: ContractRequest.Path): Single<ContractResponse.Response>
    fun getDetails(
        path: ContractRequest.Path,
        updateCache: Boolean = false
    ): Single<ContractDetailsResponse.Details>
}
