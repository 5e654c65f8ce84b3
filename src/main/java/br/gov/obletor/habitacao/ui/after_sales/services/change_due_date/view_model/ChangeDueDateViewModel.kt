/*
 * Fetches a contract's current due date and submits a change to it through DueDateRepository. Each
 * call runs on the IO scheduler and delivers its result on the main thread. Every outcome is
 * wrapped as DataState Success or Error and set on one of two LiveData fields for the screen to
 * observe. All subscriptions share one CompositeDisposable, which onCleared clears.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangeDueDateViewModel(private val dueDateRepository: DueDateRepository): ViewModel() {

    val dueDateLiveData = MutableLiveData<DataState<DueDateResponse.DueDate>>()

    /**
     * The success payload is nullable, so observers of a Success state must handle null.
     */
    val changeDueDateLiveData = MutableLiveData<DataState<DueDateResponse.ChangeDueDate?>>()

    private val disposables = CompositeDisposable()

    /**
     * Results are observed on the main thread because LiveData.setValue must be called there; a
     * stream error becomes DataState.Error rather than being thrown.
     */
    fun getDueDate(contractID: String?) {
        disposables.add(dueDateRepository.getDueDate(CommonRequest.Url(contractID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dueDate ->
                    dueDateLiveData.setValue(DataState.Success(dueDate))
                }, { throwable ->
                    dueDateLiveData.setValue(DataState.Error(throwable))
                }))
    }

    /**
     * Both days go into the request body as given, nulls included, with no range check here. The
     * subscription is kept only to be disposed when cleared, so nothing here cancels an earlier call.
     */
    fun updateDueDate(contractId: String?, currentDay: Int?, newDay: Int?): Unit {
        disposables.add(dueDateRepository.setChangeDueDate(CommonRequest.Url(contractId), ChangeDueDateRequest.Body(currentDay, newDay))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { changeDueDate ->
                    changeDueDateLiveData.setValue(DataState.Success(changeDueDate))
                }, { throwable ->
                    changeDueDateLiveData.setValue(DataState.Error(throwable))
                }))
    }

    override fun onCleared() {
        // Clearing disposes any request still running, so its callbacks cannot set LiveData after
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

}
