/*
 * Declares the remote calls for the contract list and for one contract's details, each answering
 * with a Single of a CallBackRequest that pairs the success type with ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.remote

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface ContractService {
    fun list(): Single<CallBackRequest<ContractResponse.Response, ErrorResponse>>
    /**
     * The contract to fetch is picked by path.contractId.
     */
    fun getSummary(path: ContractRequest.Path):
            Single<CallBackRequest<ContractDetailsResponse.Details, ErrorResponse>>
}
