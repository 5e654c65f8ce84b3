/*
 * Builds a GET request for one document statement and hands it to the shared remote service. The
 * document type picks a path template, and the contract id and file type are formatted into it.
 * Only the income tax type adds a fiscal year query parameter before the request is executed, and
 * the body is parsed as an ExportDocumentResponse or an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.document.remote

import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class DocumentServiceImpl : BaseRemoteService(MobileFirstService()), DocumentService {

    override fun getDocument(
        contractId: Long?,
        referenceYear: Int?,
        documentType: DocumentType,
        fileType: String?
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {

        // This when covers every DocumentType, so adding an enum value stops compilation until a
        // template is chosen here. For example, contract 123, file type pdf and CONTRACT_EVOLUTION
        // give the adapter prefix followed by /123/demonstrativos/evolucao-contrato/pdf.
        val path = when (documentType) {

            DocumentType.CONTRACT_EVOLUTION -> String.format(DOCUMENT_CONTRACT_EVOLUTION, contractId, fileType)
            DocumentType.INCOME_TAX -> String.format(DOCUMENT_INCOME_TAX, contractId, fileType)
            // The enum and constant names differ here: DISCHARGE_TERM uses the annual discharge
            // template and AMOUNTS_CHARGED the amounts paid one.
            DocumentType.DISCHARGE_TERM -> String.format(DOCUMENT_ANNUAL_DISCHARGE, contractId, fileType)
            DocumentType.AMOUNTS_CHARGED -> String.format(DOCUMENT_AMOUNTS_PAID, contractId, fileType)
        }

        val request = InputRequest.Builder().forPath(path)
                .withRequisitionType(RequestType.GET)
                .apply {
                    // Income tax statements are filtered by fiscal year
                    if (documentType == DocumentType.INCOME_TAX)
                        withParameters(
                                hashMapOf(
                                        "exercicio" to referenceYear.toString()
                                )
                        )
                }
                .createWithDefaultScope()
        // The success type is passed as a KType built by reflection and the error type as a
        // KClass, so the remote service can parse either body.
        return service.executeRequest(request, ExportDocumentResponse::class.createType(),
                ErrorResponse::class)
    }

    companion object {
        /**
         * This is the prefix shared by all four templates below; in each template %d takes the
         * contract id and %s the file type.
         */
        private const val DOCUMENTS_ADAPTER = "/adapters/Apphabitacao_documentos_v1_1_0_ra/documentos"
        const val DOCUMENT_CONTRACT_EVOLUTION = "$DOCUMENTS_ADAPTER/%d/demonstrativos/evolucao-contrato/%s"
        const val DOCUMENT_INCOME_TAX = "$DOCUMENTS_ADAPTER/%d/demonstrativos/imposto-renda/%s"
        const val DOCUMENT_ANNUAL_DISCHARGE = "$DOCUMENTS_ADAPTER/%d/demonstrativos/quitacao-anual/%s"
        const val DOCUMENT_AMOUNTS_PAID = "$DOCUMENTS_ADAPTER/%d/demonstrativos/valores-pagos/%s"
    }
}
