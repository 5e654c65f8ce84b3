/*
 * Loads an online proposal's document checklist, document types, uploaded-document list and B2b
 * settings, and deletes and uploads documents. Each Rx request method subscribes to a repository
 * stream on the io scheduler and observes results on the main thread. It then hands success or
 * failure to a matching handler, which posts DataState.Success or DataState.Error into that
 * operation's own MutableLiveData for the screen to observe. Rx subscriptions are collected in
 * requestDisposables, while the B2b upload uses a Retrofit Call kept in call, and onCleared
 * releases both. Deletes and B2b uploads can also write the pendency validation cache inherited
 * from ProposalValidationViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model

import androidx.lifecycle.MutableLiveData
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.ApiService
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import br.gov.obletor.habitacao.data.origination.documents.model.UploadB2bResponse
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepository
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListDocumentsRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.AppCenterHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.StandardCharsets.UTF_8
import okhttp3.internal.readBomAsCharset
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentUploadViewModel(
    private val repositoryDocument: DocumentProposalRepository,
    private val repositoryProposal: ProposalRepository,
    private val apiService: ApiService,
    repositoryPrefs: PrefsRepository
) :
    ProposalValidationViewModel(repositoryPrefs) {
    /**
     * Holds only the most recent postB2b call; each uploadB2bApi call overwrites it, so onCleared
     * can cancel only the latest request.
     */
    private var call: Call<UploadB2bResponse.Response>? = null

    /**
     * Holds the Rx repository subscriptions so onCleared can dispose them.
     */
    private val requestDisposables = CompositeDisposable()

    /**
     * Besides real results, this also receives a Success holding a default DocumentProposal when
     * the list request fails with code MN1713.
     */
    val listDocumentLiveData =
        MutableLiveData<DataState<DocumentProposalListResponse.DocumentProposal>>()
    val checkListDocumentLiveData = MutableLiveData<DataState<CheckListResponse.Checklist>>()
    val documentTypeLiveData = MutableLiveData<DataState<DocumentTypeResponse.DocumentType>>()
    val documentUploadLivedata = MutableLiveData<DataState<DocumentUploadResponse.Body>>()
    val b2bLiveData = MutableLiveData<DataState<B2bResponse.B2b>>()
    /**
     * Set to Success(true) once a delete completes, whatever the server emitted.
     */
    val isDocumentDeleted = MutableLiveData<DataState<Boolean>>()
    /**
     * Fed by the Retrofit callback in uploadB2bApi rather than by an Rx subscription.
     */
    val isDocumentUploaded = MutableLiveData<DataState<UploadB2bResponse.Response>>()

    /**
     * The proposal id goes into the URL, and the query object is passed with no arguments set.
     */
    fun checkListDocuments(propostaId: String?) {
        repositoryProposal.checkListDocuments(
            CommonRequest.Url(proposalNumber = propostaId),
            CheckListDocumentsRequest.Query()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCheckListLoaded, ::onCheckListError).also { requestDisposables.add(it) }
    }

    /**
     * numberCategory and stepIsPending default to null, and a successful delete writes the
     * pendency cache only when the caller supplies both.
     */
    fun deleteDocument(
        propostaId: String?,
        tipoDocumentoId: String?,
        numberCategory: String? = null,
        stepIsPending: String? = null
    ) {
        repositoryDocument.deleteDocument(
            DocumentTypeRequest.PathParamDelete(
                proposalNumber = propostaId,
                documentNumber = tipoDocumentoId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The emitted value is ignored; the captured arguments are forwarded so the
                    // cache key can be built from them.
                    onDocumentDeleted(propostaId, numberCategory, stepIsPending)
                },
                ::onDeleteDocumentError
            ).also { requestDisposables.add(it) }
    }

    fun getB2bApi() {
        repositoryDocument.getB2bApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onB2bLoaded, ::onB2bError).also { requestDisposables.add(it) }
    }

    /**
     * The category is sent as text, so 12 becomes "12" and null stays null.
     */
    fun getDocumentsType(numberCategory: Int?) {
        repositoryDocument.getDocumentsType(
            DocumentTypeRequest.Url(
                numberCategory = numberCategory?.toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDocumentTypeLoaded, ::onDocumentTypeError).also { requestDisposables.add(it) }
    }

    /**
     * Maps retornaItemAdicional to typeAssociation, tipoEstadoJuridico to typePerson and
     * tituloDocumentoId to cpfCnpj in the query.
     */
    fun listDocumentsProposal(
        proposalId: String?,
        retornaItemAdicional: String?,
        tipoEstadoJuridico: String?,
        tituloDocumentoId: String?
    ) {
        repositoryDocument.listDocumentsProposal(
            CommonRequest.Url(proposalNumber = proposalId),
            DocumentTypeRequest.Query(
                typeAssociation = retornaItemAdicional,
                typePerson = tipoEstadoJuridico,
                cpfCnpj = tituloDocumentoId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDocumentListLoaded(it) },
                ::onDocumentListError
            ).also { requestDisposables.add(it) }
    }

    fun uploadDocument(proposalId: String?, bodyUpload: DocumentTypeRequest.BodyUpload?) {
        repositoryDocument.uploadDocument(
            CommonRequest.Url(proposalNumber = proposalId),
            bodyUpload
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDocumentUploaded, ::onUploadError).also { requestDisposables.add(it) }
    }

    /**
     * Handlers use postValue, so if several results arrive before the main thread runs, observers
     * may see only the last one.
     */
    fun onCheckListLoaded(checklist: CheckListResponse.Checklist) {
        checkListDocumentLiveData.postValue(DataState.Success(checklist))
    }

    private fun onCheckListError(throwable: Throwable) {
        checkListDocumentLiveData.postValue(DataState.Error(throwable))
    }

    fun onDocumentDeleted(
        propostaId: String?,
        numberCategory: String?,
        stepIsPending: String?
    ) {
        // The cache write needs both values, so a delete called with only one of them just reports
        // success.
        if (numberCategory != null && stepIsPending != null) {
            saveDocumentPendencyValidationCache(
                propostaId,
                numberCategory,
                stepIsPending
            )
        }
        isDocumentDeleted.postValue(DataState.Success(true))
    }

    private fun onDeleteDocumentError(throwable: Throwable) {
        isDocumentDeleted.postValue(DataState.Error(throwable))
    }

    fun onB2bLoaded(b2b: B2bResponse.B2b) {
        b2bLiveData.postValue(DataState.Success(b2b))
    }

    fun onB2bError(throwable: Throwable) {
        b2bLiveData.postValue(DataState.Error(throwable))
    }

    fun onDocumentTypeLoaded(documentType: DocumentTypeResponse.DocumentType) {
        documentTypeLiveData.postValue(DataState.Success(documentType))
    }

    private fun onDocumentTypeError(error: Throwable) {
        documentTypeLiveData.postValue(DataState.Error(error))
    }

    private fun onDocumentListLoaded(documentProposal: DocumentProposalListResponse.DocumentProposal) {
        listDocumentLiveData.postValue(DataState.Success(documentProposal))
    }

    /**
     * The error message is parsed as an origination error, and the safe calls make an unparsable
     * message or an empty message list fall through to the Error branch.
     */
    private fun onDocumentListError(error: Throwable) {
        val model = ErrorHandler.parseOriginationError(error.message)
        // Error code MN1713 is reported as a successful, default document proposal
        if (model?.message?.firstOrNull()?.originationCode == "MN1713") {
            listDocumentLiveData.postValue(DataState.Success(DocumentProposalListResponse.DocumentProposal()))
        } else {
            listDocumentLiveData.postValue(DataState.Error(error))
        }
    }

    fun onDocumentUploaded(document: DocumentUploadResponse.Body) {
        documentUploadLivedata.postValue(DataState.Success(document))
    }

    fun onUploadError(throwable: Throwable) {
        documentUploadLivedata.postValue(DataState.Error(throwable))
    }

    /**
     * Clearing the CompositeDisposable disposes every pending repository subscription, and the
     * stored B2b call is cancelled if one was started.
     */
    override fun onCleared() {
        super.onCleared()
        requestDisposables.clear()
        call?.let {
            call?.cancel()
        }
    }

    /**
     * Posts the file straight through apiService with a Bearer header built from UserFacade's
     * access token, bypassing the repository and Rx. Only stepIsPending == true writes the
     * DOCUMENTS pendency cache; false and null skip it.
     */
    fun uploadB2bApi(
        url: String?,
        proposalNumber: String?,
        bodyB2b: DocumentTypeRequest.BodyB2b?,
        stepIsPending: Boolean?
    ) {
        // The numero, hash and file fields are read from bodyB2b, so a null body sends nulls for
        // all three.
        call = apiService.postB2b(
            url,
            proposalNumber,
            bodyB2b?.numeroDocumento,
            bodyB2b?.hashMD5,
            bodyB2b?.arquivo,
            "Bearer ${UserFacade.instance.accessToken}"
        )

        // enqueue runs the request asynchronously, and the callback below decides what lands in
        // isDocumentUploaded.
        call?.enqueue(object : Callback<UploadB2bResponse.Response> {
            override fun onResponse(
                call: Call<UploadB2bResponse.Response>,
                response: Response<UploadB2bResponse.Response>
            ) {
                if (response.isSuccessful) {
                    // The cache is saved before the body is checked, so a 2xx with an empty body
                    // still marks the step.
                    if (stepIsPending == true) {
                        savePendencyValidationCache(
                            proposalNumber = proposalNumber,
                            OnlineProposalStepEnum.DOCUMENTS
                        )
                    }

                    // A successful response with a null body posts nothing, leaving observers
                    // without an update.
                    response.body()?.let { uploadedFile ->
                        isDocumentUploaded.postValue(DataState.Success(uploadedFile))
                    }
                } else {
                    // Only 400 to 599 statuses are logged to analytics with message, method,
                    // status and URL; for example, a 503 is logged, while a 304 reaches this
                    // branch but is not logged.
                    response.raw().let { rawResponse ->
                        rawResponse.code.let {
                            if (it in 400..599) {
                                AppCenterHelper.sendAnalyticsLog(
                                    errorMessage = rawResponse.message,
                                    method = rawResponse.request.method,
                                    statusCode = rawResponse.code.toString(),
                                    path = rawResponse.request.url.toString(),
                                    trackEvent = "B2B"
                                )
                            }
                        }
                    }
                    // The error body is read as text with the charset from its content type,
                    // defaulting to UTF-8, and a byte order mark overrides that choice; use closes
                    // the source afterwards. If there is no error body, no Error is posted.
                    response.errorBody()?.let { errorBody ->
                        val charset = errorBody.contentType()?.charset(UTF_8)
                        val stringError = errorBody.source().use {
                            it.readString(it.readBomAsCharset(charset ?: UTF_8))
                        }

                        isDocumentUploaded.postValue(
                            DataState.Error(
                                Throwable(
                                    stringError
                                )
                            )
                        )
                    }
                }
            }

            // Transport failures, and a call cancelled in onCleared, arrive here and are posted as
            // Error with the original throwable.
            override fun onFailure(call: Call<UploadB2bResponse.Response>, throwable: Throwable) {
                isDocumentUploaded.postValue(DataState.Error(throwable))
            }
        })
    }
}
