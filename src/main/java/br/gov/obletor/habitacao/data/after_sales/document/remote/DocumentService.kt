/*
 * Declares the remote call that fetches one exported document as a single callback holding either
 * the parsed response or an error body.
 */
package br.gov.obletor.habitacao.data.after_sales.document.remote

import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface DocumentService {
    /**
     * The contract id and file type fill the request path, while the year is sent only for income
     * tax.
     */
    fun getDocument(
        contractId: Long?,
        referenceYear: Int?,
        documentType: DocumentType,
        fileType: String?
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>
}
