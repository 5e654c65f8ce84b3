/*
 * Shows a summary of the amount chosen in step 1 beside the current installment value and term,
 * then lets the user continue to step 3. It reads newValue and paymentForThemBody from the
 * activity-scoped view model that step 1 fills, so it shows meaningful figures only when reached
 * after step 1 in the same activity. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemStep2Binding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper

class PaymentForThemStep2Fragment : Fragment() {

    private var _binding: FragmentPaymentForThemStep2Binding? = null
    private val binding get() = _binding!!

    private val layoutViewModel: LayoutPaymentForThemViewModel by activityViewModels()


    private fun initLayout() {

        // `let` has no safe call, so formatMonetary receives newValue exactly as step 1 stored it.
        layoutViewModel.newValue.let {
            binding.labelNewValue.text = NumberHelper.formatMonetary(it)
        }

        binding.labelActualValue.text =
            NumberHelper.formatMonetary(layoutViewModel.paymentForThemBody?.actualValueInstallment)

        // Uses the same minMonths source as step 1's period label, so both screens show the same
        // term.
        binding.labelMonths.text =
            StatementHelper.getTermInMonths(layoutViewModel.paymentForThemBody?.minMonths)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentForThemStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates with no arguments or options; the listener is set before initLayout fills the
        // labels.
        binding.btnAction.setOnClickListener {
            this.findNavController().navigate(
                R.id.action_paymentForThemStep2Fragment_to_paymentForThemStep3Fragment,
                null,
                null
            )
        }

        initLayout()

    }

}
