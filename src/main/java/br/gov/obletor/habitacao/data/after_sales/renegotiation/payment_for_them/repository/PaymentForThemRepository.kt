/*
 * Exposes the same two calls as the remote service, but each Single emits the success value itself
 * instead of the callback wrapper.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface PaymentForThemRepository {

    fun getEligibilityCheck(
        urlParams: CommonRequest.Url,
    ): Single<PaymentForThemResponse.Body>

    fun performPPPForThem(
        urlParams: CommonRequest.Url,
        body: PaymentForThemRequest.Body,
    ): Single<Any>

}
