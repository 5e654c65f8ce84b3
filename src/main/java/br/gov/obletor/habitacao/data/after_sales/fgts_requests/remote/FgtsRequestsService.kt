package br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import xc.d_2

interface FgtsRequestsService {

    /**
     * Returns the raw CallBackRequest, leaving status handling and the nullable ErrorResponse to
     * the repository.
     */
    fun listRequests(pathParams: CommonRequest.Url): d_2<CallBackRequest<FgtsRequestsResponse.Main, ErrorResponse?>>
}
