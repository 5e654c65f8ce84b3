/*
 * A read-only summary screen for an FGTS amortization: the simulated amount, the contract's
 * current situation and the situation after amortizing, with a button that leads to the FGTS
 * declaration screen. Every figure comes from the activity-scoped AmortizationLayoutViewModel, so
 * selectedAmortization and currentAmortization must already be set when this view appears. Each
 * contractLiveData emission redraws all fields through initLayouts.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentAmortizationFgtsStep3Binding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationFgtsStep3Fragment : Hilt_AmortizationFgtsStep3Fragment() {
    /**
     * Scoped to the activity, so this is the same instance the other steps write into.
     */
    private val layoutViewModel: AmortizationLayoutViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView so the fragment does not keep its old view hierarchy alive after
     * the view is gone.
     */
    private var _binding: FragmentAmortizationFgtsStep3Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAmortizationFgtsStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops before _binding is nulled and
        // binding!! is never reached without a view.
        observeCallbacks()
        binding.btnAction.setOnClickListener { onActionClick(it) }
    }

    private fun observeCallbacks() {
        // LiveData sends its current value on subscribe, so the layout fills at once if a contract
        // is already loaded, and again on each change.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner, ::onContractChanged)
    }

    /**
     * The argument is unused; initLayouts reads contractLiveData.value, which holds the same value
     * here.
     */
    private fun onContractChanged(contractDetailsResponse: ContractDetailsResponse.Details?) {
        initLayouts()
    }

    /**
     * Every field is rewritten on each call, so repeated emissions are harmless; a section whose
     * source is null keeps the layout's default text.
     */
    private fun initLayouts() {
        // SIMULAÇÃO
        layoutViewModel.selectedAmortization?.let { selectedAmortization ->
            binding.amortizationAmount.text =
                NumberHelper.formatMonetary(selectedAmortization.simulatedAmount)
            // Only INSTALLMENT and TERM get a label; any other type sets null, which TextView
            // shows as empty text.
            binding.labelAmortizationAmount.text =
                when (selectedAmortization.type) {
                    AmortizationType.INSTALLMENT -> {
                        getString(R.string.label_amortization_installment)
                    }
                    AmortizationType.TERM -> {
                        getString(R.string.label_amortization_reduction)
                    }
                    else -> null
                }

            val contractDetails =
                layoutViewModel.contractLiveData.value
            binding.simulationDate.text = contractDetails?.data?.referenceDate
            binding.dailyFees.text = NumberHelper.formatMonetary(selectedAmortization.dailyFees)
            binding.effectiveAmortization.text =
                NumberHelper.formatMonetary(selectedAmortization.effectiveAmortization)
        }
        // SITUAÇÃO ATUAL
        layoutViewModel.currentAmortization?.let { amortization ->
            val amortizationDetails = binding.layoutCurrentAmortizationDetails
            amortizationDetails.debitBalance.text =
                NumberHelper.formatMonetary(amortization.debitBalance)
            amortizationDetails.remainingTerm.text =
                StatementHelper.getTermInMonths(amortization.remainingTerm)
        }

        // APÓS AMORTIZAÇÃO
        layoutViewModel.selectedAmortization?.let { selectedAmortization ->
            val amortizationDetails = binding.layoutNewAmortizationDetails
            amortizationDetails.debitBalance.text =
                NumberHelper.formatMonetary(selectedAmortization.newDebitBalance)
            amortizationDetails.remainingTerm.text =
                StatementHelper.getTermInMonths(selectedAmortization.newTerm)
            amortizationDetails.installmentAmount.text =
                NumberHelper.formatMonetary(selectedAmortization.newInstallment)
            // The current installment comes from the selected simulation, not currentAmortization,
            // so it stays unset when no simulation exists.
            binding.layoutCurrentAmortizationDetails.installmentAmount.text =
                NumberHelper.formatMonetary(selectedAmortization.oldInstallment)
        }

        binding.layoutCurrentAmortizationDetails.labelTitle.text =
            getString(R.string.label_current_situation)
        binding.layoutNewAmortizationDetails.labelTitle.text =
            getString(R.string.label_after_amortization)
    }

    private fun onActionClick(view: View) {
        // navigate throws IllegalArgumentException when the action is not reachable from the
        // current destination, for example on a second tap after the first already navigated away;
        // this check returns quietly instead.
        if (findNavController().currentDestination
                ?.getAction(R.id.action_amortizationStep3_to_fgtsDeclarationFragment) == null
        ) return
        // Disabled during the call to block a repeated click, then re-enabled so the button is not
        // left unusable.
        view.isEnabled = false
        findNavController().navigate(
            R.id.action_amortizationStep3_to_fgtsDeclarationFragment,
            null,
            null,
        )

        view.isEnabled = true
    }
}
