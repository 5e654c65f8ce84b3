package br.gov.obletor.habitacao.data.after_sales.discharged_term.repository

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import xc.d_2

/**
 * This exposes the same four calls as DischargedTermService, but each result carries only the
 * parsed value. Status checks and error routing happen in the implementation.
 */
interface DischargedTermRepository {

    fun getTerm(
            pathParams: CommonRequest.Url
    ): d_2<DischargedTermResponse.Term>

    fun requestDischargedTerm(
            pathParams: CommonRequest.Url,
            body: DischargedTermRequest.Body
    ): d_2<DischargedTermResponse.RequestedTerm>

    fun registerDischargedTermIssue(
            pathParams: CommonRequest.Url
    ): d_2<Any>

    fun exportDocument(
            pathParams: CommonRequest.Url
    ): d_2<ExportDocumentResponse>

}
