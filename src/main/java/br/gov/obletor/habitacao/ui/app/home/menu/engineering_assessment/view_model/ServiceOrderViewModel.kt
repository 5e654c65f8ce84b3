/*
 * Loads a contract's service-order assessments, and its status for a date, from the repository.
 * Each outcome is published as a DataState in its own LiveData. Each request runs its repository
 * call on the IO scheduler and delivers the result on the Android main thread, so the handlers can
 * use setValue. Every subscription goes into one CompositeDisposable, and onCleared clears it so
 * no handler runs after the ViewModel is gone. Callers observe the two LiveData fields and then
 * call either fetch method; the two methods are independent of each other.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ServiceOrderViewModel constructor(
    private val repository: PropertyCaixaRepository
) : ViewModel() {

    val serviceOrderLiveData = MutableLiveData<DataState<ServiceOrderResponse.Assessments>>()
    val serviceStatusLiveData = MutableLiveData<DataState<EngineeringResponse.DataStatus>>()

    private val disposables = CompositeDisposable()

    /**
     * Nothing cancels an earlier request, so repeated calls run side by side, and whichever
     * finishes last sets the final value.
     */
    fun getServiceOrder(contract: String?) {
        val query = ServiceOrderRequest.Query(contract)
        disposables.add(repository.getServiceOrder(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleServiceOrderSuccess,
                ::handleServiceOrderError
            ))
    }

    fun getStatusOrder(contract: String?, dateStatus: String?) {
        disposables.add(repository.getStatusOrder(contract, dateStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleStatusOrderSuccess,
                ::handleStatusOrderError
            ))
    }


    private fun handleServiceOrderSuccess(data: ServiceOrderResponse.Main) {
        // A missing assessments block becomes an empty Assessments, so observers get Success
        // rather than a null payload.
        val result = data.assessments ?: ServiceOrderResponse.Assessments()
        serviceOrderLiveData.setValue(DataState.Success(result))
    }

    private fun handleServiceOrderError(error: Throwable) {
        serviceOrderLiveData.setValue(DataState.Error(error))
    }

    private fun handleStatusOrderSuccess(serviceStatus: EngineeringResponse.DataStatus) {
        serviceStatusLiveData.setValue(DataState.Success(serviceStatus))
    }

    private fun handleStatusOrderError(error: Throwable) {
        serviceStatusLiveData.setValue(DataState.Error(error))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
