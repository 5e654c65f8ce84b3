/*
 * Sends document-proposal requests through a MobileFirstService that is handed to
 * BaseRemoteService. Each method builds an InputRequest with the builder and passes it to the
 * inherited service.executeRequest, together with the KType of the expected success body and the
 * ErrorResponse class. Paths come from the companion constants, with proposal and document numbers
 * filled in by String.format. uploadB2bApi alone takes its path from the caller and adds a bearer
 * token. Every method returns the Single from executeRequest unchanged.
 */
package br.gov.obletor.habitacao.data.origination.documents.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import br.gov.obletor.habitacao.domain.facade.UserFacade
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.full.createType

class DocumentProposalServiceImpl : BaseRemoteService(MobileFirstService()), DocumentProposalService {

    override fun uploadB2bApi(
        url: String?,
        urlParams: DocumentTypeRequest.QueryB2b?,
        bodyB2b: DocumentTypeRequest.BodyB2b?
    ): Single<CallBackRequest<Any, ErrorResponse>> {
        // The access token is read from UserFacade each time the request is built, so the next
        // call uses whatever token is current then. Query parameters come from serializeToMap, and
        // the body is Gson JSON, which for a null bodyB2b is the text null.
        val request = InputRequest.Builder()
            .forPath(url)
            .withJsonHeader()
            .withHeader(
                hashMapOf<String, Any>(
                    Pair(
                        "Authorization",
                        "Bearer ${UserFacade.instance.accessToken}"
                    )
                )
            )
            .withParameters(urlParams?.serializeToMap())
            .withBody(Gson().toJson(bodyB2b))
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        // Any::class.createType() asks executeRequest for the plain type Any rather than a model
        // class.
        return service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    override fun deleteDocument(urlParams: DocumentTypeRequest.PathParamDelete?): Single<CallBackRequest<Any, ErrorResponse>> {
        // The arguments fill the two %s in order: proposalNumber 10 and documentNumber 7 give
        // .../documento/remove/10/7. With urlParams null, String.format writes null into both
        // slots.
        val request = InputRequest.Builder()
            .forPath(
                String.format(
                    DELETE_DOCUMENT,
                    urlParams?.proposalNumber,
                    urlParams?.documentNumber
                )
            )
            .withRequisitionType(RequestType.DELETE)
            .createWithDefaultScope()
        return service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getB2bApi(): Single<CallBackRequest<B2bResponse.B2b, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(GET_B2B)
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(
            request,
            B2bResponse.B2b::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getDocumentsType(numberCategory: DocumentTypeRequest.Url?): Single<CallBackRequest<DocumentTypeResponse.DocumentType, ErrorResponse>> {
        // A category of 3 makes the path .../documento/tipos/3. A null numberCategory, or a null
        // field in it, puts null there.
        val request = InputRequest.Builder()
            .forPath(String.format(
                GET_DOCUMENT_TYPE, numberCategory?.numberCategory ))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DocumentTypeResponse.DocumentType::class.createType(), ErrorResponse::class)
    }

    override fun listDocumentsProposal(
        urlParams: CommonRequest.Url,
        query : DocumentTypeRequest.Query
    ): Single<CallBackRequest<DocumentProposalListResponse.DocumentProposal, ErrorResponse>> {
        // proposalNumber fills the path, so 123 gives .../documento/lista/123, while the Query
        // object becomes query parameters through serializeToMap.
        val request = InputRequest.Builder()
            .forPath(String.format(
                LIST,
                urlParams.proposalNumber))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(
            request,
            DocumentProposalListResponse.DocumentProposal::class.createType(),
            ErrorResponse::class
        )
    }

    override fun uploadDocument(
        urlParams: CommonRequest.Url,
        body: DocumentTypeRequest.BodyUpload?
    ): Single<CallBackRequest<DocumentUploadResponse.Body, ErrorResponse>> {
        // The proposal number sits before /upload, so 123 gives .../documento/123/upload. The body
        // is the BodyUpload's own serializeToJson, and a null body passes null to withBody.
        val request = InputRequest.Builder()
            .forPath(String.format(
                UPLOAD_DOCUMENT,
                urlParams.proposalNumber))
            .withRequisitionType(RequestType.POST)
            .withBody(body?.serializeToJson())
            .createWithDefaultScope()
        return service.executeRequest(
            request,
            DocumentUploadResponse.Body::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * All values are const and inlined at compile time; ADAPTER comes first because the paths
     * embed it. Each %s is filled by String.format in argument order.
     */
    companion object {
        /**
         * Root of every fixed path below; uploadB2bApi is the only method that does not build on
         * it.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_siopi_upload_documento_v1_1_0_ra"
        private const val BASE_URL = "$ADAPTER/documento"
        private const val LIST = "$BASE_URL/lista/%s"
        /**
         * The first %s is the proposal number and the second is the document number.
         */
        private const val DELETE_DOCUMENT = "$BASE_URL/remove/%s/%s"
        private const val GET_B2B = "$BASE_URL/b2b"
        /**
         * Here the %s sits in the middle of the path, not at its end.
         */
        private const val UPLOAD_DOCUMENT = "$BASE_URL/%s/upload"
        private const val GET_DOCUMENT_TYPE = "$BASE_URL/tipos/%s"
    }
}
