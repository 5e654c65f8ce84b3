/*
 * Declares the document lookup offered to callers, which yields the response body itself rather
 * than a callback. The file type defaults to pdf.
 */
package br.gov.obletor.habitacao.data.after_sales.document.repository

import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

interface DocumentRepository {
    fun getDocumentList(
        contractId: Long?,
        referenceYear: Int?,
        documentType: DocumentType,
        fileType: String = "pdf"
    ): Single<ExportDocumentResponse>
}
