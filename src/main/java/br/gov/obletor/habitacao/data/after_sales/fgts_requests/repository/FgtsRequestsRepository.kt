/*
 * Repository contract that yields the FGTS request list directly, without the CallBackRequest
 * wrapper the service returns.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface FgtsRequestsRepository {

    fun listRequests(pathParams: CommonRequest.Url): Single<FgtsRequestsResponse.Main>
}
