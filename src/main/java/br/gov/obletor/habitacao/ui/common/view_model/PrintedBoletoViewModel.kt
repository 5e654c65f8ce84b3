/*
 * Sends a change to a contract's printed-boleto status and reports completion through
 * printedStatus. The call runs on the IO scheduler, results arrive on the main thread, and
 * onCleared disposes the subscription.
 */
package br.gov.obletor.habitacao.ui.common.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PrintedBoletoViewModel(private val repository: DebitRepository) : ViewModel() {
    val printedStatus = MutableLiveData<DataState<Boolean>>()
    private val disposables = CompositeDisposable()

    fun changePrintedBoletoStatus(
        contractNumber: String?,
        instructionsCode: String?,
        isPrinted: Boolean
    ) {
        val url = CommonRequest.Url(contractNumber)
        // The first body field is always null; the Boolean is sent as the string S when true and N
        // when false.
        val body = PrintedBoletoRequest.Body(
            null,
            instructionsCode,
            if (isPrinted) "S" else "N"
        )

        disposables.add(repository.changePrintedBoletoStatus(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { printedStatus.value = DataState.Success(true) },
                { printedStatus.value = DataState.Error(it) }))
    }

    /**
     * Clearing stops a late response from updating printedStatus.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
