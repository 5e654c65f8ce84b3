/*
 * Sends registration updates and lookups through two repositories and publishes each outcome as a
 * DataState on LiveData. Every public update method builds a RegistrationRequest.Url and Body and
 * funnels into updateRegistrationData, whose result lands in updateData. getRegistrationData and
 * getLocalityByZipCode publish to registration and locality instead. Each request runs on the io
 * scheduler, delivers on the main thread, and joins one CompositeDisposable. That container is
 * cleared with the ViewModel, so no callback writes LiveData afterwards.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.registration.model.Cellphone
import br.gov.obletor.habitacao.data.after_sales.registration.model.CommercialPhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.HomePhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class UpdateViewModel(
    private val registrationRepository: RegistrationRepository,
    private val localityRepository: LocalityRepository
) : ViewModel() {
    val updateData = MutableLiveData<DataState<Any>>()
    val registration = MutableLiveData<DataState<RegistrationResponse>>()
    /**
     * Unlike the other two fields this is a var, so the LiveData itself can be swapped; observers
     * on the old instance would then get no further values.
     */
    var locality = MutableLiveData<DataState<LocalityResponse.Response>>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing here drops any request still in flight, which keeps its callback from touching
        // LiveData after clearing.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Every update method shares this one path and reports to updateData, so overlapping updates
     * cannot be told apart and the last to finish wins.
     */
    private fun updateRegistrationData(
        url: RegistrationRequest.Url,
        body: RegistrationRequest.Body? = null
    ) {
        registrationRepository.getRegistrationData(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUpdateSuccess(it) },
                { onUpdateError(it) }
            ).also { disposables.add(it) }
    }

    fun updateEmail(path: String?, email: String?, address: CommonAddress?) {
        // A null email skips the request, leaving updateData unchanged; the address is sent as
        // given, even when null.
        email?.let {
            updateRegistrationData(
                RegistrationRequest.Url(path),
                RegistrationRequest.Body(email, address)
            )
        }
    }

    fun updateAddress(path: String?, address: CommonAddress?) {
        // The new address goes out as the delivery address with addressFlag = 1; other Body fields
        // keep their defaults.
        updateRegistrationData(
            RegistrationRequest.Url(path),
            RegistrationRequest.Body(deliverAddress = address, addressFlag = 1)
        )
    }

    fun updateAuthorization(path: String?, response: RegistrationResponse?) {
        // Resends the delivery address already in the response, with shareDataFlag = 1; a null
        // response sends a null address.
        updateRegistrationData(
            RegistrationRequest.Url(path),
            RegistrationRequest.Body(deliverAddress = response?.deliverAddress, shareDataFlag = 1)
        )
    }

    fun updateTelephoneNumbers(
        path: String?,
        cellphone: Cellphone?,
        homePhone: HomePhone?,
        commercialPhone: CommercialPhone?,
        address: CommonAddress?
    ) {
        // Each phone may be null and is passed through unchanged together with the address.
        updateRegistrationData(
            RegistrationRequest.Url(path),
            RegistrationRequest.Body(
                cellphone = cellphone,
                homePhone = homePhone,
                commercialPhone = commercialPhone,
                deliverAddress = address
            )
        )
    }

    private fun onUpdateSuccess(response: RegistrationResponse) {
        updateData.value = DataState.Success(response)
    }

    private fun onUpdateError(e: Throwable) {
        updateData.value = DataState.Error(e)
    }


    fun getRegistrationData(path: String?) {
        val url = RegistrationRequest.Url(path)
        // Reads without a body and reports to registration rather than updateData, so fetches and
        // updates are observed apart.
        registrationRepository.getRegistrationData(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onRegistrationSuccess(it) },
                { onRegistrationError(it) }
            ).also { disposables.add(it) }
    }

    private fun onRegistrationSuccess(response: RegistrationResponse) {
        registration.value = DataState.Success(response)
    }

    private fun onRegistrationError(e: Throwable) {
        registration.value = DataState.Error(e)
    }

    fun getLocalityByZipCode(zipCode: String?) {
        // The zip code is wrapped as given, even null; both the result and any error go to
        // locality.
        localityRepository.getLocalityByZipCode(LocalityRequest.Query(zipCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLocalitySuccess(it) },
                { onLocalityError(it) }
            ).also { disposables.add(it) }
    }


    private fun onLocalitySuccess(response: LocalityResponse.Response) {
        locality.value = DataState.Success(response)
    }

    private fun onLocalityError(e: Throwable) {
        locality.value = DataState.Error(e)
    }
}
