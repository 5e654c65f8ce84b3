/*
 * Declares the remote call that reads or updates a contract's registration data, returning a
 * Single that carries either a RegistrationResponse or an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.remote

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface RegistrationService {
    /**
     * Leaving body null makes the implementation send a GET, and passing a body makes it send a
     * PUT.
     */
    fun getRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body? = null
    ):Single<CallBackRequest<RegistrationResponse, ErrorResponse>>
}
