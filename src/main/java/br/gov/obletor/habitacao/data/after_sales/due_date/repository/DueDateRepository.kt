package br.gov.obletor.habitacao.data.after_sales.due_date.repository

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import xc.d_2

/**
 * Callers get the response models directly rather than the CallBackRequest wrapper that the
 * service returns.
 */
interface DueDateRepository {
    fun getDueDate(url: CommonRequest.Url): d_2<DueDateResponse.DueDate>
    fun setChangeDueDate(url: CommonRequest.Url, body: ChangeDueDateRequest.Body): d_2<DueDateResponse.ChangeDueDate>
}
