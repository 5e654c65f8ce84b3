/*
 * Shows the financing terms for one insurer in the online proposal summary by running a fresh
 * simulation for that insurer and filling the view with the result. When the view is created, the
 * action button is wired, the simulation LiveData is observed, and a request is built from state
 * held in the activity-scoped layout view model and sent through the fragment-scoped view model.
 * On success, the first returned insurer is written back to the shared view model and the layout
 * is filled. On error, ErrorHandler gets a retry callback and a finish callback. A loading dialog
 * is shown before each request and dismissed on every emitted state.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.simulation.model.AmortizationSystemItem
import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem
import br.gov.obletor.habitacao.data.origination.simulation.model.ProductModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryInsurerDetailsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalSummaryInsurerDetailsFragment : Hilt_OnlineProposalSummaryInsurerDetailsFragment() {

    /**
     * Activity-scoped, so it is shared with the other summary screens. It supplies buyers,
     * property, the selected simulation and the insurer code for the request, and it receives the
     * chosen insurer back.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()
    /**
     * Fragment-scoped: it builds the request and owns simulationLiveData.
     */
    private val viewModel: OnlineProposalSummaryViewModel by viewModels()

    private var _binding: FragmentOnlineProposalSummaryInsurerDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set only by a successful simulation, so it stays null until then.
     */
    private var insurerDetails: InsurerItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryInsurerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself may live on, for example
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
        // The observer is registered before the request is sent; the loading dialog opened in
        // performSimulation is closed only by this observer.
        observeSimulation()
        performSimulation()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            findNavController().navigate(R.id.action_onlineProposalSummaryInsurersDetailsFragment_to_onlineProposalSummaryInsurersDetailsDemonstrativesFragment)
        }
    }

    private fun initLayouts() {
        // The root is made visible only here, once a successful result has arrived.
        binding.root.visibility = View.VISIBLE
        // The code string is parsed with toInt(), so a non-numeric code throws
        // NumberFormatException, while a null code passes null to the helper.
        binding.insurerImage.setImageResource(
            InsurerCompanyHelper.getInsurerIconByCode(insurerDetails?.code?.toInt())
        )
        binding.firstInstallment.text =
            NumberHelper.formatMonetary(insurerDetails?.firstPaymentValue)
        binding.lastInstallment.text =
            NumberHelper.formatMonetary(insurerDetails?.lastPaymentValue)
        binding.adminFee.text =
            NumberHelper.formatMonetary(insurerDetails?.interestFee)
        binding.maxAmortization.text =
            NumberHelper.formatMonetary(insurerDetails?.amortizationAmount)
        binding.feesSystem.text =
            NumberHelper.formatMonetary(insurerDetails?.interestAmount)
        // The nominal and effective rates come from the previously selected simulation in the
        // shared view model, not from the new result like the other fields.
        binding.nominalInterestSystem.text =
            NumberHelper.formatNumber(
                layoutViewModel.selectedSimulation?.simulation?.nominalInterest?.toDouble(),
                suffix = "% a.a"
            )
        binding.effectiveInterestSystem.text =
            NumberHelper.formatNumber(
                layoutViewModel.selectedSimulation?.simulation?.effectiveInterest?.toDouble(),
                suffix = "% a.a"
            )
        binding.totalEffectiveCost.text =
            NumberHelper.formatNumber(
                insurerDetails?.totalEffectiveCost?.percent?.toDouble(),
                suffix = "%"
            )
        binding.effectiveCostInsurance.text =
            NumberHelper.formatNumber(insurerDetails?.housingInsuranceEffectiveCostPercent?.toDouble(), suffix = "%")
        binding.mipInsurance.text =
            NumberHelper.formatMonetary(insurerDetails?.mipInsuranceAmount)
        binding.dfiInsurance.text =
            NumberHelper.formatMonetary(insurerDetails?.dfiInsuranceAmount)
    }

    private fun observeSimulation() {
        viewModel.simulationLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                // Only the first insurer is kept; a null or empty list leaves this null, and every
                // field is then formatted from null.
                insurerDetails = state.data.simulation?.insurers?.list?.firstOrNull()
                layoutViewModel.selectedInsurer = insurerDetails
                // The new simulation code is stored inside the existing selected simulation; if
                // none is selected, the code is dropped.
                layoutViewModel.selectedSimulation?.simulation?.code =
                    state.data.simulation?.code
                initLayouts()
            }
            if (state is DataState.Error) {
                // Retry calls performSimulation again, which reopens the loading dialog; the other
                // callback closes the host activity.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    { performSimulation() },
                    { activity?.finish() }
                )
            }
        }
    }

    private fun performSimulation() {
        DSLoading.show(context)
        // proposalNumber is null when no proposal has been set.
        val proposalNumber = layoutViewModel.proposalModel.value?.number
        val buyersRequest = viewModel.createSimulationRequest(
            layoutViewModel.mainBuyer,
            layoutViewModel.allBuyers,
            layoutViewModel.propertyModel,
            layoutViewModel.partialProductFramingRequestModel.copy()
        )
        // With no selected simulation, the product is built from the framing's code and version,
        // for example code and version taken from selectedSimulationProductFraming.
        val selectedSimulationProduct =
            layoutViewModel.selectedSimulation?.simulation?.product
                ?: ProductModel(
                    layoutViewModel.selectedSimulationProductFraming?.code,
                    layoutViewModel.selectedSimulationProductFraming?.version
                )
        val downPaymentValue = layoutViewModel.selectedSimulation?.simulation?.downPaymentValue
        // A null term stays null rather than becoming the text "null".
        val desirableTerm = layoutViewModel.selectedSimulation?.simulation?.desirableTerm?.toString()
        val amortizationSystem =
            AmortizationSystemItem(
                code = layoutViewModel.selectedSimulation?.simulation?.amortizationSystems?.usedSystem?.code
            )
        // Only the previously chosen insurer code is sent; the rest of the insurer comes back in
        // the result.
        val insurer =
            InsurerItem(code = layoutViewModel.selectedInsurerCode)

        viewModel.simulate(
            proposalNumber,
            buyersRequest,
            selectedSimulationProduct,
            downPaymentValue,
            desirableTerm,
            amortizationSystem,
            insurer
        )
    }
}
