/*
 * Shows the insurers offered by the selected simulation on the online proposal summary and drives
 * the choose, re-simulate and confirm flow for them. Rows come from a list kept in an
 * activity-scoped view model, so a recreated view reuses it; choosing a row stores the insurer
 * code and calls performSimulation, whose result in simulationLiveData updates the simulation code
 * and selected insurer. The action button chains three calls: updateFinancingCategoryProposal,
 * then linkSimulation when that update succeeds, then navigation to the success screen when
 * linking succeeds. Each error offers a retry of the failed step or finishes the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.FinancingCategoryEnum
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.data.origination.simulation.model.AmortizationSystemItem
import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem
import br.gov.obletor.habitacao.data.origination.simulation.model.ProductModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryInsurersBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.InsurerAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.SummaryInsurersLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalSummaryInsurersFragment : Hilt_OnlineProposalSummaryInsurersFragment() {

    private val viewModel by activityViewModels<OnlineProposalSummaryViewModel>()
    private val layoutViewModel by activityViewModels<OnlineProposalSummaryLayoutViewModel>()
    private val insurersLayoutViewModel by activityViewModels<SummaryInsurersLayoutViewModel>()
    /**
     * Built in initLayouts and nulled in onDestroyView, so any call made through it before the
     * view exists or after it is gone does nothing.
     */
    private var insurerAdapter: InsurerAdapter? = null

    private var _binding: FragmentOnlineProposalSummaryInsurersBinding? = null
    /**
     * This is valid only while _binding is set, between onCreateView and onDestroyView. Reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryInsurersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        insurerAdapter = null
        // The adapter holds lambdas that reach the fragment's binding and navigation, so it is
        // dropped together with the binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so each view instance registers its own and
        // they stop when that view is destroyed.
        observeSimulation()
        observeLinking()
        observeProposalUpdate()
        setupClicks()
        startLayouts()
        initLayouts()
        // Runs last because it reads the adapter's list, which initLayouts sets; with no adapter
        // the button stays disabled.
        validateButton()
    }

    private fun initLayouts() {
        // Only fills the list when it is empty, so rows and their checked state survive view
        // recreation.
        if (insurersLayoutViewModel.listItems.isEmpty()) {
            val list = arrayListOf<InsurerModel>()
            // Row ids are sequential from 1 in insurer order, e.g. three insurers give ids 1, 2
            // and 3; validateRadioButtons selects by this id.
            var id = 1
            layoutViewModel.selectedSimulation?.simulation?.insurers?.list?.forEach {
                list.add(
                    InsurerModel(
                        id++,
                        TypeHelper.convertToInt(it.code),
                        it.name.orEmpty(),
                        NumberHelper.formatMonetary(it.firstPaymentValue),
                        NumberHelper.formatMonetary(it.lastPaymentValue),
                        it
                    )
                )
            }
            insurersLayoutViewModel.listItems = list
        }

        insurerAdapter = InsurerAdapter(
            {
                insurerAdapter?.validateRadioButtons(it.id)
                layoutViewModel.selectedInsurerCode = it.insurerItem?.code
                validateButton()
                performSimulation()
            },
            {
                layoutViewModel.selectedInsurerCode = it.insurerItem?.code
                findNavController().navigate(
                    R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersDetailsFragment,
                    null,
                    null
                )
            }
        )

        insurerAdapter?.submitList(insurersLayoutViewModel.listItems)
        binding.recyclerView.adapter = insurerAdapter
    }

    private fun startLayouts() {
        binding.layoutContent.apply {
            stepTitle.text = getString(R.string.label_proposal_summary)
            subtitle.text = getString(R.string.label_insurers)
            description.text = getString(R.string.description_insurers)
            descriptionList.visibility = View.GONE
        }
    }

    private fun setupClicks() {
        binding.btnLinkInsurersComparative.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryComparativePdfFragment,
                null,
                null
            )
        }

        binding.btnLinkUsedDefinitions.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersTermsFragment,
                null,
                null
            )
        }

        // Starts the confirm chain; the loading shown here stays up until linking ends, since a
        // successful update goes straight into linkSimulation.
        binding.btnAction.setOnClickListener {
            updateFinancingCategoryProposal()
        }
    }

    private fun observeSimulation() {
        viewModel.simulationLiveData.observe(viewLifecycleOwner) {
            // The value is cleared before it is handled because the LiveData lives in the activity-scoped
            // view model. Without this, a recreated view would re-observe it and replay the last result.
            // Only a result is cleared: clearing the cleared value again would dispatch without end.
            if (it != null) viewModel.simulationLiveData.value = null
            when (it) {
                is DataState.Success -> {
                    DSLoading.dismiss()
                    val selected =
                        it.data.simulation?.insurers?.list?.first()
                    layoutViewModel.selectedSimulation?.simulation?.code =
                        it.data.simulation?.code
                    layoutViewModel.selectedInsurer = selected
                    insurerAdapter?.updateInsurer(selected)
                }

                is DataState.Error -> {
                    DSLoading.dismiss()
                    // Retrying runs performSimulation again with the insurer code still stored in
                    // layoutViewModel; the other choice finishes the activity.
                    ErrorHandler.handleOriginationError(
                        context, it, { performSimulation() },
                        { activity?.finish() }
                    )
                }

                else -> Unit
            }
            if (it != null) viewModel.simulationLiveData.value = null
        }
    }

    private fun observeLinking() {
        viewModel.simulationLinkingLiveData.observe(viewLifecycleOwner) {
            if (it != null) viewModel.simulationLinkingLiveData.value = null
            when (it) {
                is DataState.Success -> {
                    DSLoading.dismiss()
                    findNavController().navigate(
                        R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersSuccessFragment,
                        null,
                        null
                    )
                }

                is DataState.Error -> {
                    DSLoading.dismiss()
                    ErrorHandler.handleOriginationError(
                        context, it, { linkSimulation() },
                        { activity?.finish() }
                    )
                }

                else -> Unit
            }
        }
    }

    private fun observeProposalUpdate() {
        viewModel.proposalConfirmationUpdateLiveData.observe(viewLifecycleOwner) {
            if (it != null) viewModel.proposalConfirmationUpdateLiveData.value = null
            when (it) {
                is DataState.Success -> {
                    // A confirmed proposal update moves on to linking; loading is not dismissed
                    // here because linkSimulation shows it again.
                    linkSimulation()
                }

                is DataState.Error -> {
                    DSLoading.dismiss()
                    ErrorHandler.handleOriginationError(
                        context, it, {
                            // Retry repeats the proposal update, which recomputes the financing
                            // category from the current property model.
                            updateFinancingCategoryProposal()
                        },
                        { activity?.finish() }
                    )
                }

                else -> Unit
            }
        }
    }

    private fun validateButton() {
        // Comparing with true treats a null adapter or list as nothing checked, leaving the button
        // disabled.
        binding.btnAction.isEnabled = insurerAdapter?.currentList?.any { it.checked } == true
    }

    private fun updateFinancingCategoryProposal() {
        DSLoading.show(context)
        // Maps the property category to a financing category: NEW gives NEW_SELLER, USED gives
        // USED_SELLER, and any other or missing value sends null.
        val financingCategory = when (layoutViewModel.propertyModel?.propertyCategory) {
            PropertyCategoryEnum.NEW.value -> {
                FinancingCategoryEnum.NEW_SELLER.value
            }

            PropertyCategoryEnum.USED.value -> {
                FinancingCategoryEnum.USED_SELLER.value
            }

            else -> {
                null
            }
        }
        viewModel.updateFinancingCategoryProposal(
            layoutViewModel.proposalModel.value,
            financingCategory,
            layoutViewModel.proposalDetails
        )
    }

    /**
     * Links the current simulation code to the proposal number; both may be null, and the view
     * model receives them as they are.
     */
    fun linkSimulation() {
        DSLoading.show(context)
        // Both values are read when the call is made, so a code changed by a later simulation
        // result is the one linked.
        val proposalNumber = layoutViewModel.proposalModel.value?.number
        val simulationCode =
            layoutViewModel.selectedSimulation?.simulation?.code
        viewModel.linkSimulationToProposal(proposalNumber, simulationCode)
    }

    fun performSimulation() {
        DSLoading.show(context)
        val proposalNumber = layoutViewModel.proposalModel.value?.number
        val framing = viewModel.createSimulationRequest(
            layoutViewModel.mainBuyer,
            layoutViewModel.allBuyers,
            layoutViewModel.propertyModel,
            layoutViewModel.partialProductFramingRequestModel.copy()
        )
        // Uses the simulation's own product when present, otherwise a product built from the code
        // and version of the selected product framing.
        val product = layoutViewModel.selectedSimulation?.simulation?.product ?: ProductModel(
            layoutViewModel.selectedSimulationProductFraming?.code,
            layoutViewModel.selectedSimulationProductFraming?.version,
        )
        val downPaymentValue =
            layoutViewModel.selectedSimulation?.simulation?.downPaymentValue
        val desirableTerm =
            layoutViewModel.selectedSimulation?.simulation?.desirableTerm?.toString()
        val amortizationSystem = AmortizationSystemItem(
            layoutViewModel.selectedSimulation?.simulation?.amortizationSystems?.usedSystem?.code
        )
        val selectedInsurerCode = layoutViewModel.selectedInsurerCode
        // The insurer item carries only the code chosen by the last row click, which may be null
        // if none was stored.
        val insurer = InsurerItem(selectedInsurerCode)
        // The result arrives in simulationLiveData and is handled by observeSimulation.
        viewModel.simulate(
            proposalNumber, framing, product, downPaymentValue, desirableTerm, amortizationSystem, insurer
        )
    }

}
