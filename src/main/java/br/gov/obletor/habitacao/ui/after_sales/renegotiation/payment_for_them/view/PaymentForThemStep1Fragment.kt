/*
 * Collects a new installment amount as the first step of a multi-step flow, showing contract
 * figures read from a view model shared across the host activity. onViewCreated wires the action
 * button, toggles the overdue-installments alert, then fills the labels and attaches a monetary
 * validator whose result enables or disables that button. On click the typed amount is parsed into
 * the shared view model and the flow moves to step 2, which reads it from there. Every helper
 * reads the binding, so they may run only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemStep1Binding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class PaymentForThemStep1Fragment : Hilt_PaymentForThemStep1Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentPaymentForThemStep1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so use it only while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the newValue written here is the same instance step 2 reads.
     */
    private val layoutViewModel: LayoutPaymentForThemViewModel by activityViewModels()

    private fun checkContract() {
        // With no contract loaded both arguments are null, and whether the alert shows is left to
        // the helper.
        binding.alertStatus.isVisible = ContractSummaryHelper.containsOverdueInstallments(
            layoutViewModel.contract?.data?.referenceDate,
            layoutViewModel.contract?.data?.installments,
        )
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {

            // Parsed only at click time, so newValue reflects the text the user confirmed, not
            // intermediate keystrokes.
            layoutViewModel.newValue =
                NumberHelper.parseMonetary(binding.inputAmount.text?.toString())

            // Runs right after the write above, so step 2 finds newValue already set when it
            // builds its view.
            this.findNavController().navigate(
                R.id.action_paymentForThemStep1Fragment_to_paymentForThemStep2Fragment,
                null,
                null
            )

        }

    }

    private fun initLayout() {

        // Kept for the validation callback, which may run after the input delay
        val currentBinding = binding

        // `let` is used without a safe call, so the block also runs when the balance is null and
        // formatMonetary receives that null.
        layoutViewModel.contract?.data?.theoreticalBalanceValue.let {
            binding.labelBalance.text = NumberHelper.formatMonetary(it)
        }

        binding.textDate.text =
            DateHelper.format(Date(), DateHelper.Format.DATE_BR)

        binding.labelValueInstallment.text =
            NumberHelper.formatMonetary(layoutViewModel.paymentForThemBody?.actualValueInstallment)

        binding.labelActualPeriod.text =
            StatementHelper.getTermInMonths(layoutViewModel.paymentForThemBody?.minMonths)

        // The hint lists maxInstallment first and actualValueInstallment second, the same order as
        // the bounds given to the validator below.
        binding.inputAmount.setHint(getString(
            R.string.label_amount_range_value,
            NumberHelper.formatMonetary(layoutViewModel.paymentForThemBody?.maxInstallment),
            NumberHelper.formatMonetary(layoutViewModel.paymentForThemBody?.actualValueInstallment)
        ))

        // Checks the text two seconds after input, requiring a value within the range; the lower
        // bound is maxInstallment and the upper actualValueInstallment, each 0.0 when
        // paymentForThemBody is null, and the callback mirrors the verdict onto
        // btnAction.isEnabled.
        MonetaryValidator
            .Builder(binding.inputAmount)
            .setDelay(2_000L)
            .setRequired(true, "Campo obrigat\u00f3rio")
            .setMinAmount(
                layoutViewModel.paymentForThemBody?.maxInstallment ?: 0.0,
                "Valor inserido est\u00e1 fora do limite estabelecido"
            )
            .setMaxAmount(
                layoutViewModel.paymentForThemBody?.actualValueInstallment  ?: 0.0,
                "Valor inserido est\u00e1 fora do limite estabelecido"
            )
            .setOnValidateCallback { isValid ->
                currentBinding.btnAction.isEnabled = isValid
            }
            .create()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentForThemStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listener is attached before initLayout, so the validator created there only
        // toggles enablement of an already wired button.
        configActionButton()
        checkContract()
        initLayout()

    }
}
