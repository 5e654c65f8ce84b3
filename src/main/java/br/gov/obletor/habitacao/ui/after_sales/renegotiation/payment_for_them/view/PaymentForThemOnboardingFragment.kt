/*
 * Shows the renegotiation onboarding screen and starts the eligibility check when the action
 * button is pressed. The check takes the contract id from the layout view model, asks the payment
 * view model, and shows a loading overlay until the observer gets a result. On success the
 * returned body is stored in the layout view model and the screen moves to step 1. On error the
 * button is re-enabled and ErrorHandler gets retry and finish callbacks. Both view models are
 * activity-scoped, so other fragments in the same activity see the same state.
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
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemOnboardingBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentForThemOnboardingFragment : Hilt_PaymentForThemOnboardingFragment() {

    private var _binding: FragmentPaymentForThemOnboardingBinding? = null
    /**
     * Non-null accessor that throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the host activity's instances, so the body stored here is still
     * there after navigating to step 1.
     */
    private val viewModel: PaymentForThemViewModel by activityViewModels()
    private val layoutViewModel: LayoutPaymentForThemViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentForThemOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays disabled until the observer gets a Success or Error, which blocks duplicate
        // requests.
        binding.btnAction.setOnClickListener { view ->
            view.isEnabled = false

            getEligibilityCheck()
        }

        binding.btnClose.setOnClickListener { view ->
            view.isEnabled = false

            activity?.finish()

            view.isEnabled = true
        }

        observer()
    }

    fun getEligibilityCheck() {
        DSLoading.show(context)
        // If the contract, its data or its contract is null, the safe calls pass null on as the
        // id.
        val contractId = layoutViewModel.contract?.data?.contract?.id
        viewModel.getEligibilityCheck(contractId)
    }

    private fun observer() {
        viewModel.checkEligibilityLiveData.observe(viewLifecycleOwner) {
            // Cleared before handling, so a returning view does not replay the old result and navigate
            // again. Only a result is cleared: clearing the cleared value again would dispatch without end.
            if (it != null) viewModel.checkEligibilityLiveData.value = null
            // Runs for every emission, including the null set just above.
            DSLoading.dismiss()

            if (it is DataState.Success) {
                // Stored before navigating so step 1 can read it from the shared view model.
                layoutViewModel.paymentForThemBody = it.data
                findNavController().navigate(R.id.action_paymentForThemOnboardingFragment_to_paymentForThemStep1Fragment)

                binding.btnAction.isEnabled = true
            }
            if (it is DataState.Error) {
                binding.btnAction.isEnabled = true

                // Retry runs the whole check again, loading overlay included; the other callback
                // closes the activity.
                ErrorHandler.handleError(
                    context, it, { getEligibilityCheck() }, { activity?.finish() }
                )
            }
        }
    }
}
