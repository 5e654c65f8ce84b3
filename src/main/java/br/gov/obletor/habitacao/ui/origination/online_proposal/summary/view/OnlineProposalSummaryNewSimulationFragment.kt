/*
 * Lets the user change a selected simulation's down payment, term, maximum installment and
 * amortization system, and request a new simulation. The fields start from the activity-scoped
 * selected simulation, or from values stashed in SummarySimulationLayoutViewModel before going to
 * the amortization help screen. Validators enable the action button only while every field passes.
 * Pressing it builds a request from the shared layout view model and the edited fields and hands
 * it to the fragment-scoped view model. The LiveData observer replaces the shared selection and
 * pops back on success, or passes errors to ErrorHandler.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.simulation.model.AmortizationSystemItem
import br.gov.obletor.habitacao.data.origination.simulation.model.ProductModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryNewSimulationBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.SummarySimulationLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection is enabled through the annotation and the generated base class, which the by
 * viewModels delegates rely on.
 */
@AndroidEntryPoint
class OnlineProposalSummaryNewSimulationFragment : Hilt_OnlineProposalSummaryNewSimulationFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws through !! if
     * read outside that window.
     */
    private var _binding: FragmentOnlineProposalSummaryNewSimulationBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OnlineProposalSummaryViewModel by viewModels()
    /**
     * Activity-scoped, so the selected simulation, buyers, property and proposal are shared with
     * the other summary screens and outlive this fragment's view.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()
    /**
     * Activity-scoped as well, so values stashed before navigating to the help screen are still
     * present when this view is recreated on return.
     */
    private val simulationLayoutViewModel: SummarySimulationLayoutViewModel by activityViewModels()
    /**
     * Filled by setupValidators for the current view; validateButton requires every entry to be
     * valid.
     */
    private val inputValidators = arrayListOf<Validator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryNewSimulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Without clearing, a recreated view would add three more validators next to ones bound to
        // the destroyed views, and those would still count in validateButton.
        inputValidators.clear()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * This wipes the restored field text and resets the combo to its first item. Afterwards,
     * initLayouts refills every field from the stash or from the simulation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.inputDownPaymentAmount.setText(null)
        binding.inputTerm.setText(null)
        binding.inputInstallment.setText(null)
        binding.comboBoxAmortizationAndIndexing.comboSelectedItemPosition = 0
        // onViewStateRestored runs after onViewCreated, so startLayouts has already filled the
        // combo items that initLayouts searches.
        initLayouts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSimulation()
        configClicks()
        this.startLayouts()
        this.setupValidators()
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            performSimulation()
        }

        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnAmortizationHelp.setOnClickListener {
            // Stashes the current edits so that initLayouts restores them, instead of the
            // simulation's values, when this view is rebuilt after the help screen.
            simulationLayoutViewModel.downAmount = binding.inputDownPaymentAmount.text?.toString()
            simulationLayoutViewModel.term = binding.inputTerm.text?.toString()
            simulationLayoutViewModel.installment = binding.inputInstallment.text?.toString()
            simulationLayoutViewModel.amortization = binding.comboBoxAmortizationAndIndexing.comboSelectedItem
            findNavController().navigate(
                R.id.action_onlineProposalSummaryNewSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment,
                null,
                null
            )
        }
    }

    private fun initLayouts() {
        // With no selected simulation the fields and combo are left as reset by
        // onViewStateRestored.
        layoutViewModel.selectedSimulation?.simulation?.let { simulation ->
            val downAmount = simulationLayoutViewModel.downAmount ?: simulation.downPaymentValue
            val term = simulationLayoutViewModel.term ?: simulation.desirableTerm?.toString()
            val installment = simulationLayoutViewModel.installment ?: simulation.maximumDesiredInstallment
            val amortization = simulationLayoutViewModel.amortization ?: simulation.amortizationSystems?.usedSystem?.description

            binding.inputDownPaymentAmount.setText(downAmount)
            binding.inputTerm.setText(term)
            binding.inputInstallment.setText(installment)
            // indexOfFirst gives -1 when the description is absent or null. For items ["A", "B"]
            // and a null amortization, -1 is raised to 0 and "A" is selected.
            binding.comboBoxAmortizationAndIndexing.comboSelectedItemPosition = (
                binding.comboBoxAmortizationAndIndexing.comboItems.indexOfFirst {
                    it == amortization
                }.coerceAtLeast(0)
            )
        }
    }

    private fun observeSimulation() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and reattached
        // when a new view is created.
        viewModel.simulationLiveData.observe(viewLifecycleOwner) {
            // The value is cleared before handling so the same Success or Error is not replayed when the
            // view is recreated and the observer reattaches, which would pop the back stack twice. Only a
            // result is cleared: clearing the cleared value again would dispatch without end.
            if (it != null) viewModel.simulationLiveData.value = null

            if (it is DataState.Success) {
                DSLoading.dismiss()
                // The success data becomes the shared selection. Popping back then shows the new
                // result.
                layoutViewModel.selectedSimulation = it.data
                // Popping back only after the selection is replaced means the previous screen
                // reads the new result.
                findNavController().popBackStack()
            }

            if (it is DataState.Error) {
                DSLoading.dismiss()
                // Retry reruns performSimulation with whatever the fields hold at that moment; the
                // other action finishes the whole activity.
                ErrorHandler.handleOriginationError(
                    context,
                    it,
                    { performSimulation() },
                    { activity?.finish() }
                )
            }
        }
    }

    private fun performSimulation() {
        // The loading view is dismissed only by the observer on Success or Error, so any other
        // state keeps it on screen.
        DSLoading.show(context)

        val downPaymentAmount = NumberHelper.parseOriginationMonetaryAmount(binding.inputDownPaymentAmount.text?.toString())
        val proposalNumber = layoutViewModel.proposalModel.value?.number
        // The installment is set on the result of copy(), and that object, not the layout view
        // model's property, goes into the request.
        val modifiedPartialProductFramingRequestModel = layoutViewModel.partialProductFramingRequestModel.copy()
        modifiedPartialProductFramingRequestModel.maxDesiredInstallment =
            NumberHelper.parseOriginationMonetaryAmount(binding.inputInstallment.text?.toString())
        val simulationRequest = viewModel.createSimulationRequest(
            layoutViewModel.mainBuyer,
            layoutViewModel.allBuyers,
            layoutViewModel.propertyModel,
            modifiedPartialProductFramingRequestModel
        )
        // Uses the selected simulation's product if there is one, else builds one from the product
        // framing code and version, either of which may be null.
        val productModel = layoutViewModel.selectedSimulation?.simulation?.product ?: ProductModel(
            layoutViewModel.selectedSimulationProductFraming?.code,
            layoutViewModel.selectedSimulationProductFraming?.version
        )
        val periodOfTime = binding.inputTerm.text?.toString()
        val selectedAmortization = binding.comboBoxAmortizationAndIndexing.comboSelectedItem
        // Maps the combo's displayed description back to its system item by description. When
        // nothing matches, AmortizationSystemItem(null) is sent, so the request carries no code.
        val amortizationSystemItem: AmortizationSystemItem? = layoutViewModel.selectedSimulation?.simulation
            ?.amortizationSystems
            ?.list
            ?.firstOrNull { amortization -> selectedAmortization == amortization.description }

        viewModel.simulate(
            proposalNumber,
            simulationRequest,
            productModel,
            downPaymentAmount,
            periodOfTime,
            AmortizationSystemItem(amortizationSystemItem?.code)
        )
    }

    private fun setupValidators() {
        // Missing data defaults to 0.0 or 0. The down payment is then limited between the
        // simulation's down payment and its approximate property amount. The term must be a number
        // between 120 and maximumTerm, and the installment is only checked as numeric. Each check
        // runs after the delay given to setDelay and calls validateButton.
        val approximatePropertyAmount = layoutViewModel.selectedSimulation?.simulation?.approximatePropertyAmount?.toDouble() ?: 0.0
        val downPaymentValue = layoutViewModel.selectedSimulation?.simulation?.downPaymentValue?.toDouble() ?: 0.0
        val maximumTerm = layoutViewModel.selectedSimulation?.simulation?.maximumTerm ?: 0

        // =============== Valor de Entrada ===============
        inputValidators.add(
            MonetaryValidator.Builder(binding.inputDownPaymentAmount)
                .setDelay(2000L)
                .setMaxAmountToInput(approximatePropertyAmount)
                .setMinAmount(
                    downPaymentValue,
                    "O valor não pode ser menor que ${NumberHelper.formatMonetary(downPaymentValue)}"
                )
                .setOnValidateCallback { validateButton() }
                .create()
        )

        // ================== Prazo de Pagamento ==================
        inputValidators.add(
            Validator.Builder(binding.inputTerm)
                .setDelay(2000L)
                .setInputType(InputType.NUMERIC)
                .setBetweenInt(
                    120,
                    maximumTerm,
                    "O prazo deve ser entre ${120} e ${StatementHelper.getTermInMonths(maximumTerm)}"
                )
                .setOnValidateCallback { validateButton() }
                .create()
        )

        // ================== Parcela Máxima ==================
        inputValidators.add(
            MonetaryValidator.Builder(binding.inputInstallment)
                .setDelay(2000L)
                .setInputType(InputType.NUMERIC)
                .setOnValidateCallback { validateButton() }
                .create()
        )

        // The combo has no validator of its own, so a new selection only re-evaluates the button
        // from the three field validators.
        binding.comboBoxAmortizationAndIndexing.setOnComboItemSelectedListener {
            validateButton()
        }
    }

    private fun startLayouts() {
        binding.comboBoxAmortizationAndIndexing.setComboItems(
            arrayListOf<String>().apply {
                // Items keep the order of the simulation's list; entries with a null description
                // are skipped, so indexes can differ from positions in that list.
                layoutViewModel.selectedSimulation?.simulation?.amortizationSystems?.list?.forEach {
                    it.description?.let { item -> add(item) }
                }
            }
        )
    }

    private fun validateButton() {
        // Enabled only when every validator reports valid; the combo selection is never checked
        // here.
        binding.btnAction.isEnabled = inputValidators.all { it.valid }
    }
}
