/*
 * Declares the repository contract over the pending-request service: deletePending yields
 * Single<Any> and getPending yields Single<PendingResponse>, so callers see plain values or an
 * error.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.repository

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface PendingRepository {

    fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): Single<Any>

    fun getPending(
        url: CommonRequest.Url
    ): Single<PendingResponse>
}
