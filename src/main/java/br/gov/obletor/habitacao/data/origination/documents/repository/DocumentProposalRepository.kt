/*
 * Declares the repository layer over the document-proposal calls, with the same methods and
 * arguments as DocumentProposalService. Each method returns a Single of the payload type itself
 * instead of a CallBackRequest, so the ErrorResponse side does not appear in these signatures.
 */
package br.gov.obletor.habitacao.data.origination.documents.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import io.reactivex.rxjava3.core.Single

interface DocumentProposalRepository {
    fun getDocumentsType(numberCategory: DocumentTypeRequest.Url?): Single<DocumentTypeResponse.DocumentType>

    fun listDocumentsProposal(
        urlParams: CommonRequest.Url,
        query: DocumentTypeRequest.Query
    ): Single<DocumentProposalListResponse.DocumentProposal>

    fun uploadDocument(
        urlParams: CommonRequest.Url,
        body: DocumentTypeRequest.BodyUpload?
    ): Single<DocumentUploadResponse.Body>

    /**
     * Returns Single<Any>, matching the untyped success type of the service's delete call.
     */
    fun deleteDocument(
        urlParams: DocumentTypeRequest.PathParamDelete?
    ): Single<Any>

    fun getB2bApi(): Single<B2bResponse.B2b>

    fun uploadB2bApi(
        url: String?,
        urlParams: DocumentTypeRequest.QueryB2b?,
        bodyB2b: DocumentTypeRequest.BodyB2b?
    ): Single<Any>
}
