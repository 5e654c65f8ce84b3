/*
 * Starts CCA and agency list queries, and proposal updates that set a contracting unit with an
 * optional agreement, and publishes each outcome as a DataState on its own LiveData. Every request
 * subscribes on the io scheduler and observes on the main thread. This is why the private handlers
 * can call setValue, which LiveData allows only on the main thread. All subscriptions go into one
 * CompositeDisposable, which onCleared clears, so responses that arrive after the screen is gone
 * set nothing.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepository
import br.gov.obletor.habitacao.data.origination.constants.FinancingCategoryEnum
import br.gov.obletor.habitacao.data.origination.constants.ReasonProposalChangeEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AttendanceViewModel constructor(
    private val attendanceRepository: AttendanceRepository
    , private val proposalRepository: ProposalRepository
    , private val chanelRepository: ChanelRepository
) : ViewModel() {

    /**
     * Each list stream holds only the latest Success or Error; no loading state is set here, so
     * observers see the previous value until the new response lands.
     */
    val ccaListLiveData = MutableLiveData<DataState<CCAResponse.Agreements>>()
    val agencyListLiveData = MutableLiveData<DataState<AgencyResponse.Unities>>()

    /**
     * Confirmation streams carry only Success(true) or Error; the update response body is never
     * passed on.
     */
    val ccaConfirmationLiveData = MutableLiveData<DataState<Boolean>>()
    val agencyConfirmationLiveData = MutableLiveData<DataState<Boolean>>()
    val chanelLiveData = MutableLiveData<DataState<ChanelServiceReponse.Data>>()

    /**
     * Collects every request's Disposable so that onCleared can cancel all pending requests at
     * once.
     */
    private val disposables = CompositeDisposable()

    /**
     * A new call does not cancel an earlier one; the response that arrives last decides the value
     * in ccaListLiveData.
     */
    fun listCCAs(query: CCARequest.Query) {
        attendanceRepository.listCCAs(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCcasLoaded, ::handleCcasLoadError)
            .let { disposables.add(it) }
    }

    fun listAgencies(query: AgencyRequest.Query) {
        attendanceRepository.listAgencies(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleAgenciesLoaded, ::handleAgenciesLoadError)
            .let { disposables.add(it) }
    }

    /**
     * Sends an UPDATE with USED_SELLER modality and agencyNumber as unity. A null model sends a
     * null number and name. The outcome goes to agencyConfirmationLiveData.
     */
    fun confirmAgency(model: ProposalModel?, agencyNumber: String?) {
        val url = CommonRequest.Url(
            proposalNumber = model?.number
        )
        val onlineProposal = ProposalUpdateRequest.OnlineProposal(
            changeReason = ReasonProposalChangeEnum.UPDATE.value,
            proposalName = model?.name,
            categoryFinancing = FinancingCategoryEnum.USED_SELLER.value,
            contractingUnitCode = agencyNumber
        )
        val body = ProposalUpdateRequest.Body(
            onlineProposal = onlineProposal
        )
        proposalRepository.updateProposal( url, body, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleAgencyConfirmed, ::handleAgencyConfirmError)
            .let { disposables.add(it) }
    }

    /**
     * Same request as confirmAgency, except that ccaNumber is also sent as agreement. The outcome goes to ccaConfirmationLiveData, so callers
     * observe a different stream than for confirmAgency.
     */
    fun confirmCcaAgency(model: ProposalModel?,ccaNumber: String?, agencyNumber: String?) {
        val url = CommonRequest.Url(
            proposalNumber = model?.number
        )
        val onlineProposal = ProposalUpdateRequest.OnlineProposal(
            changeReason = ReasonProposalChangeEnum.UPDATE.value,
            proposalName = model?.name,
            categoryFinancing = FinancingCategoryEnum.USED_SELLER.value,
            contractingUnitCode = agencyNumber,
            agreementCode = ccaNumber
        )
        val body = ProposalUpdateRequest.Body(
            onlineProposal = onlineProposal
        )
        // Uses the same update call as confirmAgency; only the agreementCode field and the result
        // handlers differ.
        proposalRepository.updateProposal( url, body, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCcaAgencyConfirmed, ::handleCcaAgencyConfirmError)
            .let { disposables.add(it) }
    }

    private fun handleCcasLoaded(main: CCAResponse.Main) {
        // A missing agreements block becomes an empty Agreements(), so Success never holds null.
        // For example, a Main with agreements = null yields Success(Agreements()).
        ccaListLiveData.setValue(DataState.Success(main.agreements ?: CCAResponse.Agreements()))
    }

    private fun handleCcasLoadError(e: Throwable) {
        // An error replaces any earlier list, and the next success replaces the error in turn.
        ccaListLiveData.setValue(DataState.Error(e))
    }

    private fun handleAgenciesLoaded(main: AgencyResponse.Main) {
        // Same null rule as the CCA list: unities = null becomes Success(Unities()).
        agencyListLiveData.setValue(DataState.Success(main.unities ?: AgencyResponse.Unities()))
    }

    private fun handleAgenciesLoadError(e: Throwable) {
        agencyListLiveData.setValue(DataState.Error(e))
    }

    /**
     * The emitted value is ignored; any item the update emits counts as confirmation.
     */
    private fun handleAgencyConfirmed(any: Any) {
        agencyConfirmationLiveData.setValue(DataState.Success(true))
    }

    private fun handleAgencyConfirmError(e: Throwable) {
        agencyConfirmationLiveData.setValue(DataState.Error(e))
    }

    /**
     * Only the stream differs from handleAgencyConfirmed, so agency and CCA screens can observe
     * each other's outcomes separately.
     */
    private fun handleCcaAgencyConfirmed(any: Any) {
        ccaConfirmationLiveData.setValue(DataState.Success(true))
    }

    private fun handleCcaAgencyConfirmError(e: Throwable) {
        ccaConfirmationLiveData.setValue(DataState.Error(e))
    }

    /**
     * clear disposes every pending subscription but leaves the container usable; it runs before
     * super.onCleared so no handler fires during teardown.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
