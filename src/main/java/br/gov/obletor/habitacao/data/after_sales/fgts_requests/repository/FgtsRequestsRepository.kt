package br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import xc.d_2

interface FgtsRequestsRepository {

    /**
     * Callers get only the parsed Main, and status handling stays in the implementation.
     */
    fun listRequests(pathParams: CommonRequest.Url): d_2<FgtsRequestsResponse.Main>
}
