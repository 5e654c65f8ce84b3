/*
 * Builds the HTTP requests for the due-date endpoints and hands them to the inherited service for
 * execution. Each method puts the contract id into a path template and sets the verb: GET for
 * reading, PUT with a JSON body for changing. It then passes the Kotlin type of the expected
 * success body plus ErrorResponse so the reply can be decoded into the matching CallBackRequest.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.remote

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class DueDateServiceImpl : BaseRemoteService(MobileFirstService()), DueDateService {

    override fun getDueDate(pathParams: CommonRequest.Url): Single<CallBackRequest<DueDateResponse.DueDate, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(DUE_DATE_URL.format(pathParams.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // createType turns the class into a KType, the form executeRequest takes here for the
        // success type.
        return service.executeRequest(request, DueDateResponse.DueDate::class.createType(), ErrorResponse::class)
    }

    override fun setChangeDueDate(
        pathParams: CommonRequest.Url,
        body: ChangeDueDateRequest.Body
    ): Single<CallBackRequest<DueDateResponse.ChangeDueDate, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(CHANGE_DUE_DATE_URL.format(pathParams.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.PUT)
            .createWithDefaultScope()

        return service.executeRequest(request, DueDateResponse.ChangeDueDate::class.createType(), ErrorResponse::class)
    }

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_datavencimento_v1_1_0_ra"
        /**
         * The single %s is filled with contractId, so an id of 42 gives the adapter path followed
         * by /datavencimento/42/consultar-data-vencimento for reads.
         */
        private const val BASE_URL = "$ADAPTER/datavencimento/%s"
        private const val DUE_DATE_URL = "$BASE_URL/consultar-data-vencimento"
        private const val CHANGE_DUE_DATE_URL = "$BASE_URL/alterar-data-vencimento"
    }

}
