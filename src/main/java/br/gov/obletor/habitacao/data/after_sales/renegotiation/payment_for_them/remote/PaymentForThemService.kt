/*
 * Declares the two remote calls of the partial-payment flow, each addressed by URL parameters and
 * each returning a Single of a callback that holds either the success payload or an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface PaymentForThemService {

    fun getEligibilityCheck(urlParams: CommonRequest.Url):
            Single<CallBackRequest<PaymentForThemResponse.Body, ErrorResponse>>

    /**
     * Unlike the eligibility check, this call sends a request body and its success payload is
     * untyped.
     */
    fun performPPPForThem(urlParams: CommonRequest.Url, body: PaymentForThemRequest.Body):
            Single<CallBackRequest<Any, ErrorResponse>>

}
