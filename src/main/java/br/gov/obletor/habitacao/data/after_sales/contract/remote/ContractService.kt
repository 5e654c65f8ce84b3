package br.gov.obletor.habitacao.data.after_sales.contract.remote

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import xc.d_2

interface ContractService {
    /**
     * list takes no arguments, and the user only enters the repository's cache key.
     */
    fun list(): d_2<CallBackRequest<ContractResponse.Response, ErrorResponse>>
    /**
     * Only path.contractId is used, to build the URL.
     */
    fun getSummary(path: ContractRequest.Path):
            d_2<CallBackRequest<ContractDetailsResponse.Details, ErrorResponse>>
}
