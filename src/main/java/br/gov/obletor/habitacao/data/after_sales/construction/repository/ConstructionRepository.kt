/*
 * Declares the repository contract for construction data. It mirrors the service calls but exposes
 * only the unwrapped body, so each Single emits the response object itself rather than a
 * CallBackRequest.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.repository

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

interface ConstructionRepository {
    fun getEnterprise(
        pathParams: CommonRequest.Url
    ): Single<ConstructionResponse.Enterprise>

    fun getScheduleDataOutput(
        pathParams: CommonRequest.Url
    ): Single<ConstructionResponse.ScheduleDataOutput>

    fun exportDocument(
        type: ConstructionDocumentType,
        pathParams: CommonRequest.Url
    ): Single<ExportDocumentResponse>
}
