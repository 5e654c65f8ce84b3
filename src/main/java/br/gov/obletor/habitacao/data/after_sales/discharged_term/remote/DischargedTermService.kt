/*
 * Declares the four remote calls of the discharged-term feature, each keyed by the contract in
 * CommonRequest.Url and returning a Single that wraps the outcome in CallBackRequest with
 * ErrorResponse as the error type, so HTTP status handling is left to the caller. Only
 * requestDischargedTerm takes a request body.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.remote

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface DischargedTermService {

    fun getTerm(
            pathParams: CommonRequest.Url
    ): Single<CallBackRequest<DischargedTermResponse.Term, ErrorResponse>>

    fun requestDischargedTerm(
            pathParams: CommonRequest.Url,
            body: DischargedTermRequest.Body
    ): Single<CallBackRequest<DischargedTermResponse.RequestedTerm, ErrorResponse>>

    /**
     * The success type is Any, so callers get no typed payload back from this call.
     */
    fun registerDischargedTermIssue(
            pathParams: CommonRequest.Url
    ): Single<CallBackRequest<Any, ErrorResponse>>

    fun exportDocument(
            pathParams: CommonRequest.Url
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>

}
