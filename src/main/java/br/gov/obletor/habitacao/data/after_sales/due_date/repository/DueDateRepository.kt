/*
 * Exposes due-date reading and changing as Singles of the bare response models, without the
 * transport wrapper or error type that the service layer returns.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.repository

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface DueDateRepository {
    fun getDueDate(url: CommonRequest.Url): Single<DueDateResponse.DueDate>
    fun setChangeDueDate(url: CommonRequest.Url, body: ChangeDueDateRequest.Body): Single<DueDateResponse.ChangeDueDate>
}
