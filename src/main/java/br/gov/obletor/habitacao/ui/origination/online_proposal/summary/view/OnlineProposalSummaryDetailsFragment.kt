/*
 * Shows the financing simulation chosen for an online proposal, inside a view binding that exists
 * only between onCreateView and onDestroyView. onViewCreated subscribes to two activity-scoped
 * view models. Each proposal emitted by layoutViewModel is stored in proposalModel and triggers
 * getSimulation, which shows a loading indicator and asks viewModel for that proposal's
 * simulation. The resulting DataState dismisses the loading, then either fills the screen through
 * initLayouts or hands off to ErrorHandler with retry and close actions. The buttons either mark
 * the step complete on the shared layout view model or navigate to the start or amortization-help
 * screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryDetailsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalSummaryDetailsFragment : Hilt_OnlineProposalSummaryDetailsFragment() {

    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView so the fragment
     * keeps no view tree after its view is gone.
     */
    private var _binding: FragmentOnlineProposalSummaryDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so every fragment of the host activity that asks for it shares this
     * instance and its simulation LiveData.
     */
    private val viewModel: OnlineProposalSummaryViewModel by
    activityViewModels()

    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by
    activityViewModels()

    /**
     * Latest proposal from layoutViewModel; getSimulation sends its number, or null if no proposal
     * has arrived yet.
     */
    private var proposalModel: ProposalModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        _binding = FragmentOnlineProposalSummaryDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so their use of
        // binding stays within the binding's valid window.
        viewModel.detailSimulationLiveData.observe(viewLifecycleOwner, simulationResponse)
        // LiveData replays its current value on subscription, so an already-held proposal triggers
        // a request as soon as the view is created.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner, proposalChanged)

        configClicks()
        startLayouts()
    }

    /**
     * The loading shown here is dismissed by simulationResponse on whatever state comes back.
     */
    fun getSimulation() {
        DSLoading.show(context)
        viewModel.getSimulation(proposalModel?.number)
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            // Only sets the shared completion flag; whatever observes layoutViewModel decides what
            // happens next.
            layoutViewModel.completeStepLiveData.value = true
        }

        binding.btnNewSimulation.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryStartFragment,
                null,
                null
            )
        }

        binding.linkAmortizationHelp.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryAmortizationHelpFragment,
                null,
                null
            )
        }
    }

    /**
     * Success data is cast to SimulationResponse.Main, so any other payload type throws
     * ClassCastException; states that are neither Success nor Error only dismiss the loading.
     */
    private var simulationResponse = Observer<DataState<Any>> { state ->
        DSLoading.dismiss()

        if (state is DataState.Success) {
            val data = state.data as SimulationResponse.Main
            initLayouts(data.simulation)
        }

        if (state is DataState.Error) {
            ErrorHandler.handleOriginationError(
                context = context,
                state = state,
                onRetry = { getSimulation() },
                onClose = { activity?.finish() }
            )
        }
    }

    private var proposalChanged = Observer<ProposalModel> { model ->
        proposalModel = model
        getSimulation()
    }

    private fun initLayouts(simulation: SimulationResponse.Simulation?) {
        // The root is made visible here, once a successful response has arrived.
        binding.root.visibility = View.VISIBLE

        // Splits the combined field on '/': "A / B" gives ["A ", " B"], trimmed below into
        // amortization system and indexing. A null value gives two empty strings, and a value
        // without '/' leaves indexing empty.
        val amortizations = simulation?.amortizationSystem?.split('/') ?: listOf("","")
        val maximumDesiredInstallment = simulation?.maximumDesiredInstallment?.toDouble() ?: 0.0
        val maximumDesiredInstallmentText = NumberHelper.formatMonetary(simulation?.maximumDesiredInstallment)

        binding.simulationTitle.text = simulation?.product?.productName

        binding.propertyAmount.text =
            NumberHelper.formatMonetary(simulation?.approximatePropertyAmount)
        binding.downPaymentAmount.text =
            NumberHelper.formatMonetary(simulation?.downPaymentValue)
        binding.financedAmount.text =
            NumberHelper.formatMonetary(simulation?.financedValue)
        // A missing or zero maximum installment shows label_not_informed instead of a formatted
        // amount.
        binding.maxInstallment.text =
            if (maximumDesiredInstallment > 0) maximumDesiredInstallmentText else
                getString(R.string.label_not_informed)
        binding.term.text =
            StatementHelper.getTermInMonths(simulation?.desirableTerm)
        binding.amortizationSystem.text = if (amortizations.isNotEmpty()) amortizations[0].trim() else ""
        binding.indexing.text = if (amortizations.size > 1) amortizations[1].trim() else ""
        binding.nominalInterest.text = NumberHelper.formatNumber(simulation?.nominalInterest?.toDouble(), suffix = "% a.a")
        binding.effectiveInterest.text = NumberHelper.formatNumber(simulation?.effectiveInterest?.toDouble(), suffix = "% a.a")
        binding.insurerName.text = simulation?.insurer?.name
        binding.firstInstallment.text = NumberHelper.formatMonetary(simulation?.insurer?.firstPaymentValue)
        binding.lastInstallment.text = NumberHelper.formatMonetary(simulation?.insurer?.lastPaymentValue)

        // The insurer code is converted to Int and mapped to a drawable resource for the logo.
        val insurerCode = TypeHelper.convertToInt(simulation?.insurer?.code)
        val insurerIcon = InsurerCompanyHelper.getInsurerIconByCode(insurerCode)
        binding.insurerImage.setImageResource(insurerIcon)
    }

    /**
     * Sets the static header texts and hides the description parts that this step does not use.
     */
    private fun startLayouts() {
        binding.layoutContent.stepTitle.text = getString(R.string.label_proposal_summary)
        binding.layoutContent.subtitle.text = getString(R.string.label_selected_financing)
        binding.layoutContent.description.visibility = View.GONE
        binding.layoutContent.descriptionList.visibility = View.GONE

        // The OR keeps the existing paint flags and adds underlining so the help text looks like a
        // link.
        binding.linkAmortizationHelp.paintFlags = binding.linkAmortizationHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
