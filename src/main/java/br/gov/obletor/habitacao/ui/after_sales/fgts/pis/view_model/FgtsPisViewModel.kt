/*
 * Holds the registration screen state for the FGTS PIS step: each public method starts one Rx
 * request on the io scheduler and posts its outcome to one LiveData on the main thread.
 * getRegistration feeds registrationData and updatePis feeds updateData, so observers tell the two
 * calls apart by which LiveData fires. Every subscription goes into one CompositeDisposable, which
 * onCleared empties.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FgtsPisViewModel(
    private val registrationRepository: RegistrationRepository,
) : ViewModel() {

    /**
     * Receives DataState.Success or DataState.Error from updatePis only; it stays null until the
     * first update finishes.
     */
    val updateData = MutableLiveData<DataState<Any>>()
    val registrationData = MutableLiveData<DataState<RegistrationResponse>>()

    /**
     * Owns every in-flight subscription, so that clearing it stops callbacks from writing LiveData
     * after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    fun getRegistration(contractId: String) {

        val url = RegistrationRequest.Url(contractId)

        disposables.add(registrationRepository.getRegistrationData(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registrationData.value = DataState.Success(it)
            }, {
                registrationData.value = DataState.Error(it)
            }))
    }


    /**
     * The number is converted before any request is built. A blank or non-numeric nisFgts makes
     * toLong throw NumberFormatException to the caller, and nothing is posted to updateData.
     */
    fun updatePis(contractId: String, address: CommonAddress?, nisFgts: String) {

        val url = RegistrationRequest.Url(contractId)

        // Only the address and the FGTS PIS number are sent; the other fields keep their defaults
        val body = RegistrationRequest.Body(
            deliverAddress = address,
            pisNo = nisFgts.toLong(),
        )

        disposables.add(registrationRepository.getRegistrationData(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateData.value = DataState.Success(it)
            }, {
                updateData.value = DataState.Error(it)
            }))
    }

    override fun onCleared() {
        // Clears before super so that pending requests are dropped while the ViewModel is still
        // alive; the disposable stays usable, but it is never reused here.
        disposables.clear()
        super.onCleared()
    }
}
