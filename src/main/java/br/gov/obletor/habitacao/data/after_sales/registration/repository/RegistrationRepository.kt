/*
 * Declares the repository-level registration call, which unwraps the service result into a plain
 * RegistrationResponse Single. Omitting body reads the data, and passing one updates it.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.repository

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import io.reactivex.rxjava3.core.Single

interface RegistrationRepository {
    fun getRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body? = null
    ):Single<RegistrationResponse>
}
