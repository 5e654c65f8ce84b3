/*
 * Offers the same four discharged-term calls as the service, but without the CallBackRequest
 * wrapper: each Single emits the parsed success value directly and reports failures through
 * onError, so status handling stays in the implementation. Callers identify the contract with
 * CommonRequest.Url.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.repository

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

interface DischargedTermRepository {

    fun getTerm(
            pathParams: CommonRequest.Url
    ): Single<DischargedTermResponse.Term>

    fun requestDischargedTerm(
            pathParams: CommonRequest.Url,
            body: DischargedTermRequest.Body
    ): Single<DischargedTermResponse.RequestedTerm>

    fun registerDischargedTermIssue(
            pathParams: CommonRequest.Url
    ): Single<Any>

    fun exportDocument(
            pathParams: CommonRequest.Url
    ): Single<ExportDocumentResponse>

}
