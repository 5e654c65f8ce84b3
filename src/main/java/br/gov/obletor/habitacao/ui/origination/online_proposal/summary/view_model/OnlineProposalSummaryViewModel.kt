/*
 * Runs the summary screen's remote calls through two repositories and publishes each outcome on
 * its own LiveData. Every call subscribes on the IO scheduler and delivers on the main thread. A
 * result is wrapped in DataState.Success and a throwable in DataState.Error. Each subscription
 * joins one CompositeDisposable, which is cleared when the view model goes away.
 * createProductFramingRequest merges buyers and property into a caller's partial request;
 * getSimulationProducts sends that request, and createSimulationRequest copies it into the framing
 * that simulate expects.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.constants.ReasonProposalChangeEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.property.model.PropertyModel
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.data.origination.simulation.model.AmortizationSystemItem
import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem
import br.gov.obletor.habitacao.data.origination.simulation.model.ProductModel
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepository
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class OnlineProposalSummaryViewModel(
    private val repository: SimulationRepository,
    private val proposalRepository: ProposalRepository
) : ViewModel() {

    /**
     * Fed only by getSimulationProducts.
     */
    val productsLiveData = MutableLiveData<DataState<SimulationProductsResponse.Body>>()

    /**
     * simulationLiveData is fed by simulate, simulationLinkingLiveData by
     * linkSimulationToProposal, detailSimulationLiveData by getSimulation, and
     * proposalConfirmationUpdateLiveData by updateFinancingCategoryProposal.
     */
    val simulationLiveData = MutableLiveData<DataState<SimulationResponse.Main>>()
    val simulationLinkingLiveData = MutableLiveData<DataState<Any>>()
    val detailSimulationLiveData = MutableLiveData<DataState<SimulationResponse.Main>>()
    val proposalConfirmationUpdateLiveData = MutableLiveData<DataState<Boolean>>()

    /**
     * Each subscribe result is added here so that onCleared can cancel requests still in flight.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes every pending subscription, so no callback sets LiveData on a view
        // model that is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The proposal number goes into the URL as given, even when it is null.
     */
    fun getSimulation(proposalNumber: String?) {
        val url = CommonRequest.Url(proposalNumber = proposalNumber)
        proposalRepository.getSimulationProposal(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSimulationDetailLoaded(this, it) },
                { onSimulationDetailFailed(this, it) }
            ).also { disposables.add(it) }
    }

    /**
     * Posts the products that fit the buyers and the property to productsLiveData.
     */
    fun getSimulationProducts(
        buyer: CommonParticipant?,
        property: PropertyModel?,
        buyers: List<ParticipantsResponse.ParticipantItem>?,
        partialFramingRequest: SimulationProductsRequest
    ) {
        // The returned request is the same object as partialFramingRequest, so the caller's
        // request is changed by this call.
        val request = createProductFramingRequest(buyer, buyers, property, partialFramingRequest)
        repository.getSimulationProducts(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onProductsLoaded(this, it) },
                { onProductsFailed(this, it) }
            ).also { disposables.add(it) }
    }

    /**
     * Posts whatever the link call returns, untyped, to simulationLinkingLiveData.
     */
    fun linkSimulationToProposal(
        proposalNumber: String?,
        simulationId: String?,
    ) {
        repository.linkSimulationToProposal(SimulationRequest.Query(
            proposalNumber = proposalNumber,
            simulationCode = simulationId
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLinkSucceeded(this, it) },
                { onLinkFailed(this, it) }
            ).also { disposables.add(it) }
    }

    /**
     * The amount, term, amortization system and insurer default to null, so a simulation can be
     * asked for with only the framing and the product.
     */
    fun simulate(
        proposalNumber: String?,
        simulationRequest: SimulationRequest.Framing,
        product: ProductModel?,
        amount: String? = null,
        term: String? = null,
        amortizationSystem: AmortizationSystemItem? = null,
        insurer: InsurerItem? = null
    ) {
        // Wraps every argument in a single Simulation body together with the proposal number.
        val body = SimulationRequest.Body(SimulationRequest.Simulation(
            framing = simulationRequest,
            product = product,
            insurer = insurer,
            amortizationSystem = amortizationSystem,
            term = term,
            amount = amount,
            proposalNumber = proposalNumber
        ))
        repository.performSimulation(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSimulationLoaded(this, it) },
                { onSimulationFailed(this, it) }
            ).also { disposables.add(it) }
    }

    /**
     * Sends an online-proposal update that carries the new financing category. It keeps the
     * proposal's name, contracting unit and agreement code.
     */
    fun updateFinancingCategoryProposal(proposalModel: ProposalModel?, financingCategory: String?, proposal: CommonProposalResponse.Proposal?) {
        val url = CommonRequest.Url(proposalNumber = proposalModel?.number)
        val body = ProposalUpdateRequest.Body(
            onlineProposal = ProposalUpdateRequest.OnlineProposal(
                changeReason = ReasonProposalChangeEnum.UPDATE.value,
                proposalName = proposalModel?.name,
                categoryFinancing = financingCategory,
                contractingUnitCode = proposal?.contractingUnityCode,
                agreementCode = proposal?.agreementCode
            )
        )
        proposalRepository.updateProposal(url, body, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUpdateSucceeded(this, it) },
                { onUpdateFailed(this, it) }
            ).also { disposables.add(it) }
    }

    // Fills the partial request in place with the buyers' total income, the oldest birth date and the property data
    private fun createProductFramingRequest(
        buyer: CommonParticipant?,
        buyers: List<ParticipantsResponse.ParticipantItem>?,
        property: PropertyModel?,
        partialProductFramingRequest: SimulationProductsRequest,
    ): SimulationProductsRequest {
        // Null when buyers is null. Otherwise it is the sum of the incomes, each converted with
        // 0.0 as the fallback. For example, 3000.0 and 2000.0 give 5000.0.
        val incomes = buyers?.sumOf { TypeHelper.convertToDouble(it.participant?.monthlyIncome, 0.0) }
        // The total is formatted as money here and parsed back at familyIncome below, so the
        // request holds whatever form parseOriginationMonetaryAmount returns.
        val formattedIncomeValue = NumberHelper.formatMonetary(incomes)
        // Starts from the main buyer's date. A participant replaces it when strictly earlier, or
        // when there is no date yet, so the oldest buyer's date wins.
        var oldBuyerBirthDate = DateHelper.parse(buyer?.birthDate, DateHelper.Format.DATE_BR)
        buyers?.forEach { participantItem ->
            val nextDate = DateHelper.parse(participantItem.participant?.birthDate, DateHelper.Format.DATE_BR)
            // When no date is held yet, let yields null, and null != false is true, so the first
            // parsed date is taken. Example: main buyer 10/05/1980 and participants 01/01/1975 and
            // 03/03/1990 end on 01/01/1975. Participant dates that fail to parse are skipped.
            if (nextDate != null && oldBuyerBirthDate?.let { nextDate.before(it) } != false) {
                oldBuyerBirthDate = nextDate
            }
        }
        // These four flags overwrite anything the caller set: financingType and personType become
        // "1", unionFgtsSubsidy "N" and authorizeStoreData "S".
        partialProductFramingRequest.financingType = 1.toString()
        partialProductFramingRequest.personType = 1.toString()
        partialProductFramingRequest.unionFgtsSubsidy = "N"
        partialProductFramingRequest.authorizeStoreData = "S"
        // Keeps the caller's maximum installment and uses "0" only when none was set.
        partialProductFramingRequest.maxDesiredInstallment = partialProductFramingRequest.maxDesiredInstallment ?: "0"
        // From here on, fields are copied from the buyer and the property even when those are
        // null, which replaces any value the caller had set with null.
        partialProductFramingRequest.socialFactor = buyer?.socialFactor
        // If no birth date was parsed at all, a null date is passed to format.
        partialProductFramingRequest.buyerBirthDate = DateHelper.format(oldBuyerBirthDate, DateHelper.Format.DATE_BR)
        partialProductFramingRequest.familyIncome = NumberHelper.parseOriginationMonetaryAmount(formattedIncomeValue)
        partialProductFramingRequest.cpf = buyer?.cpfCnpj
        partialProductFramingRequest.cellphone = buyer?.telephone
        partialProductFramingRequest.propertyState = property?.stateIBGECode
        partialProductFramingRequest.propertyCity = property?.codeIBGEProperty
        partialProductFramingRequest.approximatePropertyAmount = property?.valueBuySell
        partialProductFramingRequest.propertyCategory = property?.propertyCategory
        return partialProductFramingRequest
    }

    /**
     * Every handler below gets the view model as a parameter, and every caller passes this, so
     * each one sets a LiveData on this same instance.
     */
    private fun onSimulationDetailLoaded(viewModel: OnlineProposalSummaryViewModel, detail: SimulationResponse.Main) {
        viewModel.detailSimulationLiveData.value = DataState.Success(detail)
    }

    private fun onSimulationDetailFailed(viewModel: OnlineProposalSummaryViewModel, error: Throwable) {
        viewModel.detailSimulationLiveData.value = DataState.Error(error)
    }

    private fun onProductsLoaded(viewModel: OnlineProposalSummaryViewModel, body: SimulationProductsResponse.Body) {
        viewModel.productsLiveData.value = DataState.Success(body)
    }

    private fun onProductsFailed(viewModel: OnlineProposalSummaryViewModel, error: Throwable) {
        viewModel.productsLiveData.value = DataState.Error(error)
    }

    private fun onLinkSucceeded(viewModel: OnlineProposalSummaryViewModel, body: Any) {
        viewModel.simulationLinkingLiveData.value = DataState.Success(body)
    }

    private fun onLinkFailed(viewModel: OnlineProposalSummaryViewModel, error: Throwable) {
        viewModel.simulationLinkingLiveData.value = DataState.Error(error)
    }

    private fun onSimulationLoaded(viewModel: OnlineProposalSummaryViewModel, detail: SimulationResponse.Main) {
        viewModel.simulationLiveData.value = DataState.Success(detail)
    }

    private fun onSimulationFailed(viewModel: OnlineProposalSummaryViewModel, error: Throwable) {
        viewModel.simulationLiveData.value = DataState.Error(error)
    }

    /**
     * The response body is ignored and success is reported as true.
     */
    private fun onUpdateSucceeded(viewModel: OnlineProposalSummaryViewModel, body: Any) {
        viewModel.proposalConfirmationUpdateLiveData.value = DataState.Success(true)
    }

    private fun onUpdateFailed(viewModel: OnlineProposalSummaryViewModel, error: Throwable) {
        viewModel.proposalConfirmationUpdateLiveData.value = DataState.Error(error)
    }

    /**
     * Creates the framing that simulate takes. It first fills partialFramingRequest in place
     * through createProductFramingRequest, then copies the fields one by one. Fields that method
     * does not set, such as caixaRelationship, hasPropertyInCity and workByFgts, pass through
     * exactly as the caller left them.
     */
    fun createSimulationRequest(buyer: CommonParticipant?, buyers: List<ParticipantsResponse.ParticipantItem>?, property: PropertyModel?, partialFramingRequest: SimulationProductsRequest): SimulationRequest.Framing {
        val productRequest = createProductFramingRequest(buyer, buyers, property, partialFramingRequest)
        return SimulationRequest.Framing(
            caixaRelationship = productRequest.caixaRelationship,
            publicEmployer = productRequest.publicEmployer,
            salaryAccount = productRequest.salaryAccount,
            financingType = productRequest.financingType,
            personType = productRequest.personType,
            authorizeStoreData = productRequest.authorizeStoreData,
            creditPortability = productRequest.creditPortability,
            socialFactor = productRequest.socialFactor,
            hasPropertyInCity = productRequest.hasPropertyInCity,
            buyerBirthDate = productRequest.buyerBirthDate,
            familyIncome = productRequest.familyIncome,
            workByFgts = productRequest.workByFgts,
            cpf = productRequest.cpf,
            cellphone = productRequest.cellphone,
            propertyState = productRequest.propertyState,
            propertyCity = productRequest.propertyCity,
            approximatePropertyAmount = productRequest.approximatePropertyAmount,
            propertyCategory = productRequest.propertyCategory,
            constructionReformAmount = productRequest.constructionReformAmount,
            hasFinancing = productRequest.hasFinancing,
            unionFgtsSubsidy = productRequest.unionFgtsSubsidy,
            benefitGrantedDate = productRequest.benefitGrantedDate,
            apfNumber = productRequest.apfNumber,
            maxDesiredInstallment = productRequest.maxDesiredInstallment,
        )
    }
}
