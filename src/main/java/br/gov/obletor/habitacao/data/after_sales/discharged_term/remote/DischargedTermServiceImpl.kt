/*
 * Builds each discharged-term request with InputRequest.Builder and runs it through the service
 * inherited from BaseRemoteService, which is constructed over a MobileFirstService. Every method
 * formats the contract id from pathParams into one of the companion paths, sets the HTTP method,
 * creates the request with the default scope and hands executeRequest the expected success type as
 * a KType plus ErrorResponse as the error class. No state is kept between calls, so the methods
 * can be called in any order.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.remote

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class DischargedTermServiceImpl : BaseRemoteService(MobileFirstService()),
        DischargedTermService {

    override fun getTerm(pathParams: CommonRequest.Url): Single<CallBackRequest<DischargedTermResponse.Term, ErrorResponse>> {
        val builder = InputRequest.Builder()

        val request = builder
                .forPath(GET_TERM_URL.format(pathParams.contractId))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, DischargedTermResponse.Term::class.createType(), ErrorResponse::class)
    }

    /**
     * This is the only call with a body: the body is serialized to JSON before the POST request is
     * built.
     */
    override fun requestDischargedTerm(pathParams: CommonRequest.Url, body: DischargedTermRequest.Body): Single<CallBackRequest<DischargedTermResponse.RequestedTerm, ErrorResponse>> {
        val request = InputRequest
                .Builder()
                .forPath(REQUEST_TERM_URL.format(pathParams.contractId))
                .withBody(body.serializeToJson())
                .withRequisitionType(RequestType.POST)
                .createWithDefaultScope()

        return service.executeRequest(request, DischargedTermResponse.RequestedTerm::class.createType(), ErrorResponse::class)

    }

    /**
     * A POST with no body; Any is passed as the success type, so no particular payload shape is
     * expected back.
     */
    override fun registerDischargedTermIssue(pathParams: CommonRequest.Url): Single<CallBackRequest<Any, ErrorResponse>> {
        val builder = InputRequest.Builder()

        val request = builder
                .forPath(ISSUE_TERM_DOCUMENT_URL.format(pathParams.contractId))
                .withRequisitionType(RequestType.POST)
                .createWithDefaultScope()

        return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
    }

    override fun exportDocument(pathParams: CommonRequest.Url): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {
        val builder = InputRequest.Builder()

        val request = builder
                .forPath(GET_TERM_DOCUMENT_URL.format(pathParams.contractId))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, ExportDocumentResponse::class.createType(), ErrorResponse::class)
    }


    companion object {

        private const val ADAPTER = "/adapters/Apphabitacao_termo_quitacao_v1_0_0_ra"

        /**
         * String.format fills %s with the contract id, so for contractId 123 GET_TERM_URL becomes
         * $ADAPTER/contratos/123/termo-quitacao, and a null id would be written as the text null.
         */
        private const val BASE_URL = "$ADAPTER/contratos/%s"

        private const val TERM = "termo-quitacao"

        private const val ISSUE_TERM_DOCUMENT_URL = "$BASE_URL/registrar-$TERM"

        private const val REQUEST_TERM_URL = "$BASE_URL/solicitar-$TERM"

        private const val GET_TERM_URL = "$BASE_URL/$TERM"

        /**
         * Unlike the other three paths, this one ends in /pdf; it is fetched with GET and read as
         * ExportDocumentResponse.
         */
        private const val GET_TERM_DOCUMENT_URL = "$BASE_URL/documento-$TERM/pdf"

    }

}
