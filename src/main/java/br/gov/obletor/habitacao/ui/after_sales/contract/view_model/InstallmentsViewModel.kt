/*
 * Loads a contract's boletos from BoletoRepository on an IO thread and posts them on the main
 * thread as DataState values. The allInstallments flag sends each result to one of two LiveData,
 * so the full list and the open-installment list can be observed apart. Every subscription goes
 * into one CompositeDisposable that onCleared clears, so results still pending when the ViewModel
 * ends are dropped.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoItemResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest.Query
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest.Url
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class InstallmentsViewModel(
    private val boletoRepository: BoletoRepository
) : ViewModel() {

    val installmentsBoletoLiveData = MutableLiveData<DataState<List<BoletoItemResponse>>>()

    val openInstallmentBoletoListLiveData = MutableLiveData<DataState<List<BoletoItemResponse>>>()

    /**
     * Holds every boleto request made by this ViewModel until onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    /**
     * allInstallments picks which LiveData gets the result. Success and error always go to the same
     * one, so each observer sees both outcomes of its own requests.
     */
    fun getBoletoList(contractId: String?, referenceDate: String? = null, allInstallments: Boolean = false) {
        boletoRepository.getBoletoList(Url(contractId), Query(referenceDate))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val result = DataState.Success(list.list.orEmpty())

                if (allInstallments) {
                    installmentsBoletoLiveData.setValue(result)
                } else {
                    openInstallmentBoletoListLiveData.setValue(result)
                }
            }, {
                val result = DataState.Error(it)
                if (allInstallments) {
                    installmentsBoletoLiveData.setValue(result)
                } else {
                    openInstallmentBoletoListLiveData.setValue(result)
                }
            }).let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
