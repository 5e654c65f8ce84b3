/*
 * Declares the remote calls for a proposal's documents: fetching document types, listing,
 * uploading and deleting a proposal's documents, and reading from and posting to a B2b endpoint.
 * Each call returns an RxJava Single of a CallBackRequest typed with the success model and
 * ErrorResponse.
 */
package br.gov.obletor.habitacao.data.origination.documents.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import io.reactivex.rxjava3.core.Single

interface DocumentProposalService {
    fun getDocumentsType(numberCategory: DocumentTypeRequest.Url?): Single<CallBackRequest<DocumentTypeResponse.DocumentType, ErrorResponse>>

    fun listDocumentsProposal(urlParams: CommonRequest.Url, query: DocumentTypeRequest.Query): Single<CallBackRequest<DocumentProposalListResponse.DocumentProposal, ErrorResponse>>

    fun uploadDocument(urlParams: CommonRequest.Url, body: DocumentTypeRequest.BodyUpload?): Single<CallBackRequest<DocumentUploadResponse.Body, ErrorResponse>>

    /**
     * This call and uploadB2bApi declare Any as the success type, so callers get no model class
     * back from them.
     */
    fun deleteDocument(urlParams: DocumentTypeRequest.PathParamDelete?): Single<CallBackRequest<Any, ErrorResponse>>

    fun getB2bApi(): Single<CallBackRequest<B2bResponse.B2b, ErrorResponse>>

    /**
     * Unlike the other calls, the caller supplies the whole path through url, along with query
     * parameters and a body.
     */
    fun uploadB2bApi(
        url: String?,
        urlParams: DocumentTypeRequest.QueryB2b?,
        bodyB2b: DocumentTypeRequest.BodyB2b?
    ): Single<CallBackRequest<Any, ErrorResponse>>
}
