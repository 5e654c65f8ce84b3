/*
 * Drives the first step of an FGTS amortization: the user types an amount, picks installment or
 * term reduction, sees a simulation, and then moves on to step two. When the contract arrives, its
 * observer stores it and derives the input limits, and only then does initLayout build the amount
 * validator. A valid amount enables the type buttons, and checking one runs simulateAmortization.
 * The simulation observer records the result in lastSimulatedList, fills the details and enables
 * btnAction. All three view models are activity-scoped, so the contract and the simulations are
 * shared with the other fragments of the same activity.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentAmortizationFgtsStep1Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import com.google.android.material.button.MaterialButtonToggleGroup

class AmortizationFgtsStep1Fragment : Fragment() {

    private var _binding: FragmentAmortizationFgtsStep1Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException because of the !! on a null backing field.
     */
    private val binding get() = _binding!!

    private var contract: ContractDetailsResponse.Details? = null
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()
    private val amortizationViewModel: AmortizationViewModel by activityViewModels()
    private val amortizationLayoutViewModel: AmortizationLayoutViewModel by activityViewModels()
    private var simulationDetails: AmortizationSimulationResponse? = null
    private var amortizationType = AmortizationType.NONE
    /**
     * Both limits stay 0.0 until the contract observer runs. This one comes from the debit
     * balance, and maxInputAmountFgts from the first FGTS entry's total balance.
     */
    private var maxInputAmount = 0.0
    private var maxInputAmountFgts: Double = 0.0

    private fun initLayout() {
        // initLayout runs on every contract emission, so the toggle listener is added on each of
        // those calls.
        binding.sgAmortizationType.addOnButtonCheckedListener(segmentedButtonListener)

        binding.labelTotalBalanceFgtsValue.text = NumberHelper.formatMonetary(
            fgtsLayoutViewModel.fgtsDataResponse?.first()?.saldoTotal, false
        )
        binding.labelDebitBalanceFgtsValue.text =
            NumberHelper.formatMonetary(contract?.data?.theoreticalBalanceValue, false)
        binding.labelRemainingMonthsValue.text =
            contract?.data?.remainingTerm?.toString()

        // Clears the amount, so each contract emission starts the user from an empty input.
        binding.inputAmount.setText(null)
        // The cap passed to setMaxAmountToInput is one cent under the debit balance, so a debit
        // balance of 1000.00 gives 999.99. The FGTS balance is passed to setMaxAmount with its own
        // error message.
        MonetaryValidator.Builder(binding.inputAmount)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setDelay(2000)
            .setMinAmount(0.01, getString(R.string.default_error_invalid_number))
            .setMaxAmount(maxInputAmountFgts, getString(R.string.fgts_error_amount_greater_than_balance))
            .setMaxAmountToInput(maxInputAmount - 0.01)
            .setOnValidateCallback { validated ->
                resetDetailsLayout()
                // Each validation first clears the chosen type and hides old results, so a
                // simulation for an earlier amount is never shown with a new one. Both type
                // buttons then follow the validation result.
                binding.btnTerm.isEnabled = validated
                binding.btnInstallment.isEnabled = validated
            }
            .create()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // Disabling the button first keeps a second tap from navigating twice.
            it.isEnabled = false
            // Dropping this fragment's observer and clearing the last state means that when the
            // view is recreated, the newly registered observer gets null instead of replaying the
            // old Success.
            amortizationViewModel.amortizationSimulationLiveData.apply {
                removeObservers(viewLifecycleOwner)
                value = null
            }
            findNavController().navigate(
                R.id.action_fragment_amortization_fgts_step1_to_amortizationStep2
            )
        }
    }

    private fun initDetailsLayout() {
        var leftValue = ""
        var rightValue = ""
        var hintValue = ""

        // For NONE every text stays empty, so the hint below is hidden and both labels are blank.
        when (amortizationType) {
            AmortizationType.INSTALLMENT -> {
                leftValue = getString(R.string.label_liquidation_current_installment)
                rightValue = getString(R.string.label_new_installment)
                hintValue = getString(R.string.label_amortization_installment_hint)
            }
            AmortizationType.TERM -> {
                leftValue = getString(R.string.label_current_term)
                rightValue = getString(R.string.label_new_term)
                hintValue = getString(R.string.label_amortization_term_hint)
            }
            else -> Unit
        }

        binding.apply {
            labelLeftSimulationValue.text = leftValue
            labelRightSimulationValue.text = rightValue

            labelButtonsHint.apply {
                visibility = if (hintValue.isEmpty()) GONE else VISIBLE
                text = hintValue
            }
            // Results stay hidden until a Success arrives and updateDetailsLayout shows them
            // again.
            layoutAmortizationSimulationValues.visibility = GONE
        }

        // Roda a simulação
        simulateAmortization()
    }

    private fun resetDetailsLayout() {
        binding.apply {
            btnAction.isEnabled = false

            // The user must choose a type again, and btnAction stays disabled until the next
            // successful simulation.
            sgAmortizationType.clearChecked()
            labelButtonsHint.visibility = GONE
            layoutAmortizationSimulationValues.visibility = GONE
        }
    }

    /**
     * Declared as a property, so it is created with the fragment, before initLayout registers it.
     */
    private val segmentedButtonListener = object : MaterialButtonToggleGroup.OnButtonCheckedListener {
        override fun onButtonChecked(
            group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean
        ) {
            if (!isChecked) {
                group?.apply {
                    // Switching from one button to another also reports the old button as
                    // unchecked. Only reset when nothing remains checked (checkedButtonId is
                    // View.NO_ID).
                    if (checkedButtonId == View.NO_ID) {
                        amortizationType = AmortizationType.NONE
                        resetDetailsLayout()
                    }
                }
            } else {
                // The checked id picks the simulation type; for example, moving from
                // btn_installment to btn_term sets TERM and runs a fresh simulation. Any other id
                // falls back to NONE.
                amortizationType = when (checkedId) {
                    R.id.btn_installment -> AmortizationType.INSTALLMENT
                    R.id.btn_term -> AmortizationType.TERM
                    else -> AmortizationType.NONE
                }

                initDetailsLayout()
            }
        }
    }

    private fun observeContractDetailsViewModel() {
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
            // Publishes the same contract to the layout view model, which holds the current
            // balance and term that updateDetailsLayout reads back for the TERM case.
            amortizationLayoutViewModel.contractLiveData.value = it

            amortizationLayoutViewModel.currentAmortization = AmortizationModel.Current(
                debitBalance = contract?.data?.theoreticalBalanceValue,
                remainingTerm = contract?.data?.remainingTerm
            )

            // A missing theoretical balance gives 0.0 here, and the input cap then becomes -0.01.
            maxInputAmount = amortizationLayoutViewModel.currentAmortization?.debitBalance ?: 0.0

            // Both limits must be set before initLayout, because the validator builder reads them
            // once at creation.
            maxInputAmountFgts = fgtsLayoutViewModel.fgtsDataResponse?.first()?.saldoTotal ?: 0.0
            initLayout()
        }
    }

    private fun observerSimulationStateChange() {
        // Every emission dismisses the loading indicator, including the null set by the action
        // button.
        amortizationViewModel.amortizationSimulationLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            // On Error, ErrorHandler gets a retry lambda that runs simulateAmortization again with
            // the current input and type, and a second lambda that finishes the activity.
            when (state) {
                is DataState.Success -> {
                    simulationDetails = state.data
                    val newSimulation = AmortizationModel.SimulationItem(
                        newDebitBalance = simulationDetails?.newDebitBalance,
                        simulatedAmount = simulationDetails?.amount,
                        newTerm = simulationDetails?.newTerm,
                        newInstallment = simulationDetails?.newInstallment,
                        oldInstallment = simulationDetails?.chargeWithRelationship,
                        type = amortizationType,
                        dailyFees = simulationDetails?.dailyFeesAmount,
                        effectiveAmortization = simulationDetails?.effectiveAmortization
                    )
                    // Each success is appended without clearing the list, so switching types or
                    // amounts adds another entry.
                    amortizationLayoutViewModel.lastSimulatedList.add(newSimulation)

                    // This is the only place btnAction is enabled, so navigation needs a
                    // successful simulation.
                    binding.btnAction.isEnabled = true
                    updateDetailsLayout()
                }
                is DataState.Error -> ErrorHandler.handleError(
                    context,
                    state,
                    { simulateAmortization() },
                    { activity?.finish() }
                )
                else -> Unit
            }
        }
    }

    /**
     * Reads the amount straight from the input at call time. The contract id is null if no
     * contract has arrived yet, and the result comes back through amortizationSimulationLiveData.
     */
    fun simulateAmortization() {
        // Mostra o loading
        DSLoading.show(context)

        // Pega o valor informado
        val amount = NumberHelper.parseMonetary(binding.inputAmount.text?.toString())

        // Roda a simulação
        val contractId = contract?.data?.contract?.id
        // The type chosen on the toggle group is sent with the request and is also stored in the
        // SimulationItem built when the result arrives.
        amortizationViewModel.simulateAmortization(contractId, amount, amortizationType)
    }

    private fun updateDetailsLayout() {
        var leftValue: String? = null
        var rightValue: String? = null

        binding.apply {
            layoutAmortizationSimulationValues.visibility = VISIBLE

            // INSTALLMENT compares the old and new installments and hides the separate
            // new-installment row, which would repeat the right value. TERM compares months and
            // shows that row. Any other type returns before filling the values.
            when (amortizationType) {
                AmortizationType.INSTALLMENT -> {
                    leftValue = NumberHelper.formatMonetary(simulationDetails?.chargeWithRelationship)
                    rightValue = NumberHelper.formatMonetary(simulationDetails?.newInstallment)
                    labelNewInstallment.visibility = GONE
                    newInstallment.visibility = GONE
                }

                AmortizationType.TERM -> {
                    leftValue = StatementHelper.getTermInMonths(
                        amortizationLayoutViewModel.currentAmortization?.remainingTerm
                    )
                    rightValue = StatementHelper.getTermInMonths(simulationDetails?.newTerm)
                    labelNewInstallment.visibility = VISIBLE
                    newInstallment.visibility = VISIBLE
                }
                else -> return
            }

            leftSimulationValue.text = leftValue
            rightSimulationValue.text = rightValue
            newDebitBalance.text = NumberHelper.formatMonetary(simulationDetails?.newDebitBalance)
            newInstallment.text = NumberHelper.formatMonetary(simulationDetails?.newInstallment)
            // The date shown is the contract's reference date, not a value from the simulation
            // response.
            simulationDate.text = contract?.data?.referenceDate
            dailyFees.text = NumberHelper.formatMonetary(simulationDetails?.dailyFeesAmount)
            effectiveAmortization.text =
                NumberHelper.formatMonetary(simulationDetails?.effectiveAmortization)
            // The subsidy row appears only for a non-null, non-zero amount: 0.0 hides it, while
            // 150.0 shows it.
            layoutSubsidyReturn.isVisible = !(simulationDetails?.subsidyReturnAmount == null ||
                    simulationDetails?.subsidyReturnAmount == 0.0)
            subsidyReturn.text = NumberHelper.formatMonetary(simulationDetails?.subsidyReturnAmount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAmortizationFgtsStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding after the view is gone. Later reads of binding throw until
        // onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are registered again each time the
        // view is recreated. The contract observer comes first because it sets up the input and
        // its limits.
        observeContractDetailsViewModel()
        observerSimulationStateChange()
        configActionButton()
    }
}
