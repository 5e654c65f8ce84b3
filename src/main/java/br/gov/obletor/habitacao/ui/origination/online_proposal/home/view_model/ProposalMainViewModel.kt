/*
 * Runs the proposal screen's remote calls and posts each outcome to its own LiveData as a
 * DataState success or error. Every request builds a CommonRequest.Url from the proposal number,
 * subscribes on the io scheduler and observes on the Android main thread, so each callback can use
 * setValue. Each subscription is added to one CompositeDisposable, which is cleared when the
 * ViewModel is cleared. The class also pulls a CPF out of free text, and splits a pendency list by
 * step using the dates in a PendencyResolutionCache. That split also removes the matched
 * pendencies from the caller's list.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.constants.ReasonProposalChangeEnum
import br.gov.obletor.habitacao.data.origination.constants.ValidationTypeIndicator
import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendencyResolutionCache
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ProposalMainViewModel(
    private val repository: ProposalRepository,
    private val chanelRepository: ChanelRepository,
) : ViewModel() {

    /**
     * Holds every subscription made here, so onCleared can dispose them all and stop late
     * callbacks from posting to LiveData that no one observes.
     */
    private val disposables = CompositeDisposable()

    val proposalDetailsLiveData = MutableLiveData<DataState<ProposalDetailsResponse.Main>>()
    val proposalRenameLiveData = MutableLiveData<DataState<Boolean>>()
    val proposalDeleteLiveData = MutableLiveData<DataState<Boolean>>()
    /**
     * A Success here can carry null, because only the validation field of the response is posted.
     */
    val proposalValidationLiveData = MutableLiveData<DataState<ProposalValidateResponse.Validation?>>()
    /**
     * A server error with origination code MN1713 arrives here as a Success holding an empty
     * PendencyResponse.Main, not as an Error.
     */
    val proposalPendencyLiveData = MutableLiveData<DataState<PendencyResponse.Main>>()
    val chanelLiveData = MutableLiveData<DataState<ChanelServiceReponse.Data>>()

    /**
     * Finds and extracts clear CPF value from string
     *
     */
    public fun extractCpfDescription(description: String?): String {
        // Looks for the first CPF in dotted form. For "Titular 123.456.789-09 ativo" the match is
        // "123.456.789-09", and only that text is passed to MaskHelper.unmask.
        val pattern = Pattern.compile("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}")
        // A null description leaves the matcher null, so the code skips to the fallback, which
        // then returns an empty string.
        val matcher = description?.let { pattern.matcher(it) }
        val cpf = if (matcher != null && matcher.find()) matcher.group() else null
        if (cpf != null) {
            return MaskHelper.unmask(cpf)
        }
        // If no formatted CPF is found, this fallback will extract only numbers (at most 11)
        val digitsBuilder = StringBuilder()
        // Keeps every digit in the order it appears, even from several separate numbers. For "CPF
        // 12345678909 ref 77" this builds "1234567890977".
        description?.toCharArray()?.forEach { if (it.isDigit()) digitsBuilder.append(it) }
        val digits = digitsBuilder.toString()
        // Caps the length at 11 so substring stays in range. "1234567890977" becomes
        // "12345678909", while a shorter run such as "123" is returned whole.
        val end = if (digits.length > 11) 11 else digits.length
        return digits.substring(0, end)
    }

    /**
     * Execute repository getProposalDetails and observes it updating proposalDetailsLiveData
     *
     */
    public fun getProposalDetails(proposalNumber: String?) {
        val commonUrlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        // The null-safety of proposalNumber is left to the repository, because the value is passed
        // into the URL params without a check.
        repository.getProposalDetails(urlParams = commonUrlRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onProposalDetailsSuccess, ::onProposalDetailsError).also { disposables.add(it) }
    }

    /**
     * Posts proposalDetailsLiveData
     */
    fun onProposalDetailsSuccess(proposalDetailsMain: ProposalDetailsResponse.Main) {
        // setValue must run on the main thread, which observeOn guarantees on the subscribe path.
        // Direct callers of this public method must be on the main thread too.
        proposalDetailsLiveData.setValue(DataState.Success(proposalDetailsMain))
    }

    /**
     * Posts proposalDetailsLiveData
     */
    fun onProposalDetailsError(errorThr: Throwable) {
        proposalDetailsLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Execute repository updateProposal and observes it updating proposalDeleteLiveData
     *
     */
    public fun putDeleteProposal(proposalNumber: String?, reason: String?) {
        val commonUrlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        // Deletion uses the update call with reason CANCEL, and the user's reason is sent in
        // justification.
        val onlineProposal = ProposalUpdateRequest.OnlineProposal(
            changeReason = ReasonProposalChangeEnum.CANCEL.value,
            justification = reason
        )
        val body = ProposalUpdateRequest.Body(
            onlineProposal = onlineProposal
        )
        // A delete is sent as an update with updateCache set to true, the same as a rename.
        repository.updateProposal(
            pathParams = commonUrlRequest,
            body = body,
            updateCache = true
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeleteSuccess, ::onDeleteError).also { disposables.add(it) }
    }

    /**
     * Posts proposalDeleteLiveData
     */
    fun onDeleteSuccess(response: Any?) {
        // The response body is ignored. Any completed update is reported as Success(true).
        proposalDeleteLiveData.setValue(DataState.Success(true))
    }

    /**
     * Posts proposalDeleteLiveData
     */
    fun onDeleteError(errorThr: Throwable) {
        proposalDeleteLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Execute repository updateProposal and observes it updating proposalRenameLiveData
     */
    public fun putRenameProposal(
        proposalNumber: String?,
        proposalName: String?,
        financingCategory: String?,
        agreementCode: String?,
        contractingUnitCode: String?,
    ) {
        val commonUrlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        // Renaming uses the same update call with reason UPDATE.
        val onlineProposal = ProposalUpdateRequest.OnlineProposal(
            changeReason = ReasonProposalChangeEnum.UPDATE.value,
            proposalName = proposalName,
            categoryFinancing = financingCategory,
            contractingUnitCode = contractingUnitCode,
            agreementCode = agreementCode,
        )
        val updateProposalBody = ProposalUpdateRequest.Body(
            onlineProposal = onlineProposal
        )
        repository.updateProposal(
            pathParams = commonUrlRequest,
            body = updateProposalBody,
            updateCache = true
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRenameSuccess, ::onRenameError).also { disposables.add(it) }
    }

    /**
     * Posts proposalRenameLiveData
     */
    fun onRenameSuccess(response: Any?) {
        proposalRenameLiveData.setValue(DataState.Success(true))
    }

    /**
     * Posts proposalRenameLiveData
     */
    fun onRenameError(errorThr: Throwable) {
        proposalRenameLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Execute repository validate and observes it updating proposalValidationLiveData
     *
     */
    public fun validate(proposalNumber: String?) {
        val urlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        // The arguments are positional: the proposal number, then the UPDATED validation type
        // indicator.
        val queryRequest = ProposalValidateRequest.Query(
            proposalNumber,
            ValidationTypeIndicator.UPDATED.value,
        )
        repository.validate(urlRequest, queryRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onValidateSuccess, ::onValidateError).also { disposables.add(it) }
    }

    /**
     * Posts proposalValidationLiveData
     */
    fun onValidateSuccess(validateResponseMain: ProposalValidateResponse.Main) {
        // Only the nested validation object is posted, which is why the LiveData type is nullable.
        proposalValidationLiveData.setValue(DataState.Success(validateResponseMain.validation))
    }

    /**
     * Posts proposalValidationLiveData
     */
    fun onValidateError(errorThr: Throwable) {
        proposalValidationLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Execute repository getPendency and observes it updating proposalPendencyLiveData
     *
     */
    public fun getPendency(proposalNumber: String?) {
        val commonUrlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        repository.getPendency(urlParams = commonUrlRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPendencySuccess, ::onPendencyError).also { disposables.add(it) }
    }

    /**
     * Posts proposalPendencyLiveData. An origination error with code MN1713 is posted as an empty pendency result.
     */
    fun onPendencyError(errorThr: Throwable) {
        // Tracks whether the special code was handled, so that exactly one value is posted for
        // each error.
        var handled = false
        errorThr.run {
            // The origination error is parsed from the throwable's message. If parsing gives null
            // or an empty message list, errorCode stays null and the error is posted as usual.
            val errorBody = ErrorHandler.parseOriginationError(message)
            val errorCode = errorBody?.message?.firstOrNull()?.originationCode
            // Comparing with == true makes a null code count as no match instead of throwing.
            if (errorCode?.equals("MN1713") == true) {
                proposalPendencyLiveData.setValue(
                    DataState.Success(
                        PendencyResponse.Main()
                    )
                )
                handled = true
            }
        }
        if (!handled) proposalPendencyLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Posts proposalPendencyLiveData
     */
    fun onPendencySuccess(pendencyMain: PendencyResponse.Main) {
        proposalPendencyLiveData.setValue(DataState.Success(pendencyMain))
    }

    /**
     * Execute chanelRepository getChanelProposal and observes it updating chanelLiveData
     *
     */
    public fun getChanel(proposalNumber: String?) {
        val commonUrlRequest = CommonRequest.Url(proposalNumber = proposalNumber)
        chanelRepository.getChanelProposal(url = commonUrlRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onChanelSuccess, ::onChanelError).also { disposables.add(it) }
    }

    /**
     * Posts chanelLiveData
     */
    fun onChanelError(errorThr: Throwable) {
        chanelLiveData.setValue(DataState.Error(errorThr))
    }

    /**
     * Posts chanelLiveData
     */
    fun onChanelSuccess(chanelServiceReponse: ChanelServiceReponse.Data) {
        chanelLiveData.setValue(DataState.Success(chanelServiceReponse))
    }

    /**
     * Filter Pendencies for a specific step.
     *
     * Pendencies are matched by their issue name, and the matched ones are removed from [list]
     */
    public fun filterPendencyByStep(
        list: MutableList<PendencyResponse.Pendency>?,
        step: OnlineProposalStepEnum,
        cache: PendencyResolutionCache?,
    ): List<PendencyResponse.Pendency> {

        // Filter pendency according to step enum
        val params = when (step) {
            // Each step maps to its list of issue names. Any step not listed gets an empty filter,
            // so nothing matches, the caller's list is left as is, and an empty list is returned.
            OnlineProposalStepEnum.BUYER -> BUYER_FILTER
            OnlineProposalStepEnum.PROPERTY -> PROPERTY_FILTER
            OnlineProposalStepEnum.DOCUMENTS -> DOCUMENTS_FILTER
            else -> listOf()
        }

        // Collects the pendencies of this step and the most recent creation date among them
        val pendencyList = mutableListOf<PendencyResponse.Pendency>()
        // Holds the latest creation date among the matching pendencies.
        var pendencyMostRecentDate: Date? = null
        list?.forEach {
            val catalog = it.issueName
            // Both sides are uppercased with Locale.ROOT and passed through
            // TypeHelper.normalizeString before comparing, so letter case does not stop a match. A
            // pendency is selected if it matches any name in the step's filter.
            if (params.any { filter -> TypeHelper.normalizeString(catalog?.uppercase(Locale.ROOT)) == TypeHelper.normalizeString(filter.uppercase(Locale.ROOT)) }) {
                // Each matched creation date is parsed with the DATE_BR format, and the result can
                // be null.
                val parsedDate = it.creationDateTime.let { date ->
                    DateHelper.parse(
                        formatedDateString = date,
                        inputFormat = DateHelper.Format.DATE_BR
                    )
                }
                // Keeps the latest parsed date. For matched dates D1, D3, D2 with D1 < D2 < D3,
                // the result is D3. A null date is kept only until a non-null date arrives.
                if (pendencyMostRecentDate == null || parsedDate?.after(pendencyMostRecentDate) == true) {
                    pendencyMostRecentDate = parsedDate
                }
                pendencyList.add(it)
            }
        }

        // Checks whether the cached date is after or equal to the pendency date
        val mustInvalidateCache = DateHelper.afterOrEquals(
            date1 = cache?.date,
            date2 = pendencyMostRecentDate
        )

        // Removes this step's pendencies from entire list
        list?.removeAll(pendencyList)

        // For documents, only pendencies with a document category number are kept; other steps keep none
        val pendencyListToReturn = if (step == OnlineProposalStepEnum.DOCUMENTS) {
            // A document pendency is kept only when it names a document category number. For
            // example, two matched document pendencies where only one has numberCategoryDocument
            // give a one-item list.
            pendencyList.filter {
                it.document?.category?.numberCategoryDocument != null
            }
        } else {
            listOf()
        }

        // If the cached date is after or equal to the most recent matched date, the reduced list is
        // returned. Otherwise every matched pendency is returned.
        return if (mustInvalidateCache) pendencyListToReturn else pendencyList
    }

    /**
     * These names are compared after uppercasing and normalization, so a new server issue name
     * must equal one of them in that form to be assigned to a step.
     */
    companion object {

        // Pendency issue names of each step
        private val BUYER_FILTER = listOf(
            "FGTS - Dados",
            "PARTICIPANTES - Dados cadastrais comprador",
            "PARTICIPANTES - Dados cadastrais vendedor",
            "OUTROS",
        )
        private val PROPERTY_FILTER = listOf(
            "IMÓVEL - Cadastro",
            "TAXAS - Avaliação do imóvel",
        )
        private val DOCUMENTS_FILTER = listOf(
            "PARTICIPANTES - Documentos",
            "OPERAÇÃO - Documentos",
            "IMÓVEL - Documentos",
        )
    }

    /**
     * Clearing the composite disposes each subscription still running, so no callback calls
     * setValue after the ViewModel has been cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
