/*
 * Runs the first step of an amortization simulation: the user enters an amount, picks whether it
 * should lower the installment or the term, and sees the simulated result before moving on. Data
 * flows from the activity-scoped contract LiveData, which seeds the current balance and term and
 * builds the form. The amount validator then unlocks the type buttons, and the toggle group's
 * selection triggers a simulation request. The simulation LiveData fills the result panel, appends
 * the result to the layout view model's list and enables the action button that navigates to the
 * next step. Both view models belong to the activity, so the current amortization and the
 * simulated list outlive this view.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentAmortizationStep1Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading

import com.google.android.material.button.MaterialButtonToggleGroup

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationSimulationFragment : Hilt_AmortizationSimulationFragment() {
    private var _binding: FragmentAmortizationStep1Binding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, when _binding is set back to null.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so a simulation result emitted here is still held when this view is
     * rebuilt, which is why the action button clears it before leaving.
     */
    private val viewModel: AmortizationViewModel by activityViewModels()
    private val layoutViewModel: AmortizationLayoutViewModel by activityViewModels()
    /**
     * Selected simulation type, NONE whenever no toggle button is checked. It is read both when a
     * simulation is requested and when a result arrives.
     */
    private var amortizationType = AmortizationType.NONE
    /**
     * Debit balance of the current contract, or 0.0 when the contract gives none; it caps the
     * amount input.
     */
    private var maxInputAmount = 0.0
    private var contractDetails: ContractDetailsResponse.Details? = null
    /**
     * Latest successful simulation, read by updateDetailsLayout.
     */
    private var simulationDetails: AmortizationSimulationResponse? = null
    private val segmentedButtonListener: MaterialButtonToggleGroup.OnButtonCheckedListener =
        object : MaterialButtonToggleGroup.OnButtonCheckedListener {
            override fun onButtonChecked(
                group: MaterialButtonToggleGroup?,
                @IdRes checkedId: Int,
                isChecked: Boolean
            ) {
                // An uncheck only matters when it leaves the group empty, as clearChecked in
                // resetDetailsLayout does; an uncheck while another button stays checked is left
                // to that button's check event.
                if (!isChecked) {
                    if (group != null && group.checkedButtonId == View.NO_ID) {
                        amortizationType = AmortizationType.NONE
                        resetDetailsLayout()
                    }
                    return
                }
                // Any id other than the two buttons maps to NONE, which initDetailsLayout handles
                // with blank titles and no hint.
                amortizationType = when (checkedId) {
                    R.id.btn_installment -> AmortizationType.INSTALLMENT
                    R.id.btn_term -> AmortizationType.TERM
                    else -> AmortizationType.NONE
                }
                initDetailsLayout()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAmortizationStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Observers are registered first, so the form is built when the contract LiveData delivers its
     * value rather than here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCallbacks()
        configActionButton()
    }

    /**
     * Called on each contract emission: rebuilds the form from layoutViewModel.currentAmortization
     * and returns the validator built for the amount field.
     */
    private fun initLayouts(): Validator = binding.run {
        resetDetailsLayout()
        // Segmented Buttons
        sgAmortizationType.addOnButtonCheckedListener(segmentedButtonListener)

        // Text Fields
        amount.text =
            NumberHelper.formatMonetary(layoutViewModel.currentAmortization?.debitBalance, false)
        remainingMonths.text =
            layoutViewModel.currentAmortization?.remainingTerm?.toString()

        // Clears any earlier amount so a new contract value starts from an empty field.
        inputAmount.setText(null)
        // The amount must be at least 0.01 and is capped at the balance minus 0.01, e.g. a balance
        // of 1500.00 allows up to 1499.99.
        MonetaryValidator.Builder(inputAmount)
            .setRequired(
                true,
                getString(R.string.default_error_required_field)
            )
            .setDelay(2000)
            .setMinAmount(
                0.01,
                getString(R.string.default_error_invalid_number)
            )
            .setMaxAmountToInput(maxInputAmount - 0.01)
            .setOnValidateCallback { isValid: Boolean ->
                resetDetailsLayout()
                // Each validation result clears the chosen type and any shown result, so a changed
                // amount needs a new type selection and a new simulation; the type buttons stay
                // enabled only while the amount is valid.
                binding.btnTerm.isEnabled = isValid
                binding.btnInstallment.isEnabled = isValid
            }
            .create()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // The button is disabled for the duration of the handler and re-enabled once navigate
            // returns.
            it.isEnabled = false
            // Observers are removed before the value is set to null, so this fragment never
            // receives the null. An observer added after returning gets null, falls into the else
            // branch, and the earlier result is not shown again.
            viewModel.amortizationSimulationLiveData.apply {
                removeObservers(viewLifecycleOwner)
                value = null
            }
            findNavController().navigate(R.id.action_amortizationStep1_to_amortizationStep2)
            it.isEnabled = true
        }
    }

    /**
     * Null when any link in the contract chain is missing; passed unchanged to the simulation
     * request.
     */
    private val contractId: String?
        get() = contractDetails?.data?.contract?.id

    /**
     * Sets the titles and hint for the chosen type, hides the previous values and immediately
     * requests a simulation for the current amount.
     */
    private fun initDetailsLayout() {
        binding.apply {
            var leftSimulationTitle = ""
            var rightSimulationTitle = ""
            var leftHint: CharSequence = ""
            when (amortizationType) {
                AmortizationType.INSTALLMENT -> {
                    leftSimulationTitle =
                        getString(R.string.label_liquidation_current_installment)
                    rightSimulationTitle =
                        getString(R.string.label_new_installment)
                    leftHint =
                        getString(R.string.label_amortization_installment_hint)
                }
                AmortizationType.TERM -> {
                    leftSimulationTitle = getString(R.string.label_current_term)
                    rightSimulationTitle = getString(R.string.label_new_term)
                    leftHint =
                        getString(R.string.label_amortization_term_hint)
                }
                else -> {}
            }

            labelLeftSimulationValue.text = leftSimulationTitle
            labelRightSimulationValue.text = rightSimulationTitle
            labelButtonsHint.apply {
                // With NONE both titles stay empty and the hint is hidden.
                visibility = if (leftHint.isEmpty()) View.GONE else View.VISIBLE
                text = leftHint
            }
            layoutAmortizationSimulationValues.visibility = View.GONE
        }

        simulateAmortization()
    }

    private fun observeCallbacks() {
        // Each contract emission replaces the current amortization with its theoretical balance
        // and remaining term, which become the displayed balance, the amount cap and the left-hand
        // term value in TERM mode.
        layoutViewModel.contractLiveData.observe(
            viewLifecycleOwner,
            Observer { contractDetails: ContractDetailsResponse.Details? ->
                this.contractDetails = contractDetails
                layoutViewModel.currentAmortization = AmortizationModel.Current(
                    this.contractDetails?.data?.theoreticalBalanceValue,
                    this.contractDetails?.data?.remainingTerm
                )
                maxInputAmount = layoutViewModel.currentAmortization?.debitBalance ?: 0.0
                initLayouts()
            }
        )

        viewModel.amortizationSimulationLiveData.observe(
            viewLifecycleOwner,
            Observer { state: DataState<out AmortizationSimulationResponse?>? ->
                DSLoading.dismiss()
                when (state) {
                    is DataState.Success<*> -> {
                        // A result with no type selected belongs to an earlier view and is not stored again.
                        if (amortizationType == AmortizationType.NONE) return@Observer
                        // Armazena o sucesso do dado
                        simulationDetails = state.data as AmortizationSimulationResponse?
                        layoutViewModel.lastSimulatedList.add(
                            AmortizationModel.SimulationItem(
                                simulationDetails?.newDebitBalance,
                                simulationDetails?.amount,
                                simulationDetails?.newTerm,
                                simulationDetails?.newInstallment,
                                simulationDetails?.chargeWithRelationship,
                                amortizationType,
                                simulationDetails?.dailyFeesAmount,
                                simulationDetails?.effectiveAmortization
                            )
                        )

                        // The action button becomes usable only here, after a result has been
                        // stored; resetDetailsLayout turns it off again.
                        binding.btnAction.isEnabled = true
                        updateDetailsLayout()
                    }
                    is DataState.Error -> {
                        // Tratamento de erro
                        ErrorHandler.handleError(
                            context,
                            state,
                            { this.simulateAmortization() },
                            { activity?.finish() })
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Returns the form to its no-selection state; once the listener is attached, clearChecked
     * fires it with an empty group, which sets amortizationType back to NONE.
     */
    private fun resetDetailsLayout() {
        binding.apply {
            btnAction.isEnabled = false
            sgAmortizationType.clearChecked()
            labelButtonsHint.visibility = View.GONE
            layoutAmortizationSimulationValues.visibility = View.GONE
        }
    }

    /**
     * Reads the amount from the field at call time, so a retry after an error uses whatever the
     * field holds then.
     */
    private fun simulateAmortization() {
        // Inicia a Barra de Progresso
        DSLoading.show(context)
        val amount =
            NumberHelper.parseMonetary(binding.inputAmount.text?.toString())
        viewModel.simulateAmortization(contractId, amount, amortizationType)
    }

    /**
     * Fills the result panel from simulationDetails. INSTALLMENT shows the current charge against
     * the new installment and hides the separate new-installment row. TERM shows the current term
     * against the new term in months and keeps that row.
     */
    private fun updateDetailsLayout() {
        binding.apply {
            layoutAmortizationSimulationValues.visibility = View.VISIBLE
            var leftSimulationValue: String? = ""
            var rightSimulationValue: String? = ""
            var layoutNewInstallmentByTermVisibility = View.VISIBLE
            when (amortizationType) {
                AmortizationType.INSTALLMENT -> {
                    leftSimulationValue =
                        NumberHelper.formatMonetary(simulationDetails?.chargeWithRelationship)
                    rightSimulationValue =
                        NumberHelper.formatMonetary(simulationDetails?.newInstallment)
                    layoutNewInstallmentByTermVisibility = View.GONE
                }
                AmortizationType.TERM -> {
                    leftSimulationValue =
                        StatementHelper.getTermInMonths(layoutViewModel.currentAmortization?.remainingTerm)
                    rightSimulationValue =
                        StatementHelper.getTermInMonths(simulationDetails?.newTerm)
                }
                else -> return
            }
            this.leftSimulationValue.text = leftSimulationValue
            this.rightSimulationValue.text = rightSimulationValue

            // The subsidy return row appears only when the amount is present and not zero, e.g.
            // null or 0 hides it while 250.00 shows it.
            layoutSubsidyReturn.visibility =
                if (simulationDetails?.subsidyReturnAmount.let { it != null && it.toDouble() != 0.0 }) View.VISIBLE else View.GONE
            layoutNewInstallmentByTerm.visibility = layoutNewInstallmentByTermVisibility
            newInstallmentByTerm.text =
                NumberHelper.formatMonetary(simulationDetails?.newInstallment)
            newDebitBalance.text =
                NumberHelper.formatMonetary(simulationDetails?.newDebitBalance)
            dailyFees.text =
                NumberHelper.formatMonetary(simulationDetails?.dailyFeesAmount)
            effectiveAmortization.text =
                NumberHelper.formatMonetary(simulationDetails?.effectiveAmortization)
            subsidyReturn.text =
                NumberHelper.formatMonetary(simulationDetails?.subsidyReturnAmount)
            // The date shown comes from the contract's reference date, not from the simulation
            // response.
            simulationDate.text = contractDetails?.data?.referenceDate
        }
    }
}
