package br.gov.obletor.habitacao.data.after_sales.pending.repository

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import xc.d_2

/**
 * Same calls as PendingService, but callers receive the body type directly instead of a
 * CallBackRequest.
 */
interface PendingRepository {

    fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): d_2<Any>

    fun getPending(
        url: CommonRequest.Url
    ): d_2<PendingResponse>
}
