/*
 * Declares the remote contract for reading a contract's due date and for submitting a change to
 * it; each call returns a deferred Single that wraps the parsed success body or an ErrorResponse
 * in a CallBackRequest.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.remote

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface DueDateService {
    fun getDueDate(pathParams: CommonRequest.Url): Single<CallBackRequest<DueDateResponse.DueDate, ErrorResponse>>
    fun setChangeDueDate(pathParams: CommonRequest.Url, body: ChangeDueDateRequest.Body): Single<CallBackRequest<DueDateResponse.ChangeDueDate, ErrorResponse>>
}
