/*
 * Builds the two HTTP requests on fixed adapter paths and hands them to the inherited service,
 * which yields a Single of a callback carrying either the decoded body or an ErrorResponse. The
 * contract id from the URL parameters fills the single %s slot in each path template. Eligibility
 * is a GET with no body, while the submission is a POST whose body is serialized to JSON. Both
 * requests use the default scope and share the same error type.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class PaymentForThemServiceImpl : BaseRemoteService(MobileFirstService()), PaymentForThemService {

    override fun getEligibilityCheck(urlParams: CommonRequest.Url):
            Single<CallBackRequest<PaymentForThemResponse.Body, ErrorResponse>> =
                service.executeRequest(InputRequest.Builder()
                        .forPath(ELEGIBILITY.format(urlParams.contractId)).withRequisitionType(
                                RequestType.GET).createWithDefaultScope(),
                        PaymentForThemResponse.Body::class.createType(),
                        ErrorResponse::class)


    /**
     * Passing Any as the success type means callers get no typed model back from a submission.
     */
    override fun performPPPForThem(urlParams: CommonRequest.Url, body: PaymentForThemRequest.Body):
            Single<CallBackRequest<Any, ErrorResponse>> =
                service.executeRequest(InputRequest.Builder()
                        .forPath(PERFORM.format(urlParams.contractId)).withBody(
                                body.serializeToJson()).withRequisitionType(RequestType.POST)
                        .createWithDefaultScope(), Any::class.createType(),
                        ErrorResponse::class)


    companion object {
        // Both path templates are built from this prefix at compile time, so changing it moves
        // both endpoints together.
        private const val ADAPTER = "/adapters/Apphabitacao_pppemergencial_v1_0_0_ra"

        // A contractId of 123 gives ADAPTER +
        // "/contratos/123/pagamento-parcial-prestacao-elas/elegibilidade".
        private const val ELEGIBILITY =
                "$ADAPTER/contratos/%s/pagamento-parcial-prestacao-elas/elegibilidade"
        private const val PERFORM =
                "$ADAPTER/contratos/%s/pagamento-parcial-prestacao-elas/efetiva"
    }


}
