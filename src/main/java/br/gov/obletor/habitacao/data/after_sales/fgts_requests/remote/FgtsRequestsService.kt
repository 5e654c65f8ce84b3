/*
 * Contract for fetching one contract's FGTS request list, returning a Single whose CallBackRequest
 * holds either the parsed result or an ErrorResponse for the repository to unwrap.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface FgtsRequestsService {

    fun listRequests(pathParams: CommonRequest.Url): Single<CallBackRequest<FgtsRequestsResponse.Main, ErrorResponse>>
}
