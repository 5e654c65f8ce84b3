package br.gov.obletor.habitacao.data.after_sales.pending.remote

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Remote calls for a contract's pending request. Each returns a Single wrapping a CallBackRequest
 * typed with the success body and ErrorResponse.
 */
interface PendingService {

    fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): Single<CallBackRequest<Any, ErrorResponse>>

    fun getPending(
        url: CommonRequest.Url
    ): Single<CallBackRequest<PendingResponse, ErrorResponse>>
}
