/*
 * Declares the remote calls for a contract's construction data: the enterprise record, the
 * schedule data and a PDF export. Each call takes the path parameters whose contractId fills the
 * URL. Each returns a Single of CallBackRequest, which carries either the typed body or an
 * ErrorResponse and leaves status handling to the repository.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.remote

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface ConstructionService {
    fun getEnterprise(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<ConstructionResponse.Enterprise, ErrorResponse>>

    fun getScheduleDataOutput(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<ConstructionResponse.ScheduleDataOutput, ErrorResponse>>

    /**
     * type chooses which PDF endpoint is called; the contract id comes from pathParams as in the
     * other calls.
     */
    fun exportDocument(
        type: ConstructionDocumentType,
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>
}
