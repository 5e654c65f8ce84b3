/*
 * Asks for a checkbox confirmation, then submits the payment request and reacts to its result. The
 * button calls performPPP, which shows a loader and passes the contract id and new value from the
 * activity-scoped layout view model to the shared view model. The observer is registered in
 * onViewCreated against the view lifecycle. It dismisses the loader and then either navigates to
 * step 5 or hands the error to ErrorHandler.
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
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemStep4Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading

class PaymentForThemStep4Fragment : Fragment() {
    private var _binding: FragmentPaymentForThemStep4Binding? = null
    private val binding get() = _binding!!

    private val viewModel: PaymentForThemViewModel by activityViewModels()
    private val layoutViewModel: LayoutPaymentForThemViewModel by activityViewModels()

    private fun observer() {
        viewModel.performPPPLiveData.observe(viewLifecycleOwner) {
            // Clearing the value stops a later observer from replaying an old result. Only a result is
            // cleared: clearing the cleared value again would dispatch without end.
            if (it != null) viewModel.performPPPLiveData.value = null
            // Runs on every dispatch, including the null one caused by the clearing above.
            DSLoading.dismiss()
            if (it is DataState.Success) {
                findNavController().navigate(R.id.action_paymentForThemStep4Fragment_to_paymentForThemStep5Fragment)
            }
            if (it is DataState.Error) {
                // The first callback retries the same request; the second closes the whole
                // activity.
                ErrorHandler.handleError(context, it,
                    {
                        performPPP()
                    },
                    {
                        activity?.finish()
                    })
            }
        }
    }

    fun performPPP() {
        DSLoading.show(context)
        // If any link in this chain is null, the id is null, and it is passed on unchanged.
        val idContract = layoutViewModel.contract?.data?.contract?.id
        viewModel.performPPPForThem(idContract, layoutViewModel.newValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentForThemStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The button's enabled state follows the checkbox both ways, so a request can only be
            // sent while the box is ticked.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                btnAction.isEnabled = isChecked
            }
            btnAction.setOnClickListener {
                performPPP()
            }
        }
        observer()
    }
}
