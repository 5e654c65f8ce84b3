package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import wc.b_2

class ChangeDueDateViewModel(private val dueDateRepository: DueDateRepository): ViewModel() {

    /**
     * Receives Success with the fetched due date, or Error carrying the failure's throwable.
     */
    val dueDateLiveData = MutableLiveData<DataState<DueDateResponse.DueDate>>()

    val changeDueDateLiveData = MutableLiveData<DataState<DueDateResponse.ChangeDueDate?>>()

    fun getDueDate(contractID: String) {
        dueDateRepository.getDueDate(CommonRequest.Url(contractID))
            .e(jd.a_2.a)
            .a(b_2.a())
            .b(
                { dataState ->
                    dueDateLiveData.l(DataState.Success(dataState))
                }, { t ->
                    dueDateLiveData.l(DataState.Error(t))
                })
    }

    /**
     * Both days go into the request body as given, nulls included, with no range check here. The
     * subscription is not kept, so nothing here cancels an earlier call.
     */
    fun updateDueDate(contractId: String, currentDay: Int?, newDay: Int?): Unit {
        dueDateRepository.setChangeDueDate(CommonRequest.Url(contractId), ChangeDueDateRequest.Body(currentDay, newDay))
            .e(jd.a_2.a)
            .a(b_2.a())
            .b(
                { dataState ->
                    changeDueDateLiveData.l(DataState.Success(dataState))
                }, { t ->
                    changeDueDateLiveData.l(DataState.Error(t))
                })
    }

}
