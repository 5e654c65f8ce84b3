/*
 * Decides whether the empty "my requests" screen should show or hand off to the screen for users
 * with requests, based on a pending boleto lookup. Once the view exists, observers are registered.
 * Each value from the contract LiveData starts a lookup by contract id. The boleto result is
 * consumed once it arrives. Success stores it in the shared pendingResponse and picks the screen.
 * Errors go to ErrorHandler with a retry callback and a callback that finishes the activity. Both
 * view models are activity-scoped, so other fragments of the same activity see the same contract
 * and pending response.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentMyRequestsEmptyBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.my_requests.viewmodel.MyRequestsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRequestsEmptyFragment : Hilt_MyRequestsEmptyFragment() {

    private val layoutViewModel by activityViewModels<MyRequestsLayoutViewModel>()
    private val boletoViewModel by activityViewModels<BoletoViewModel>()
    private var _binding: FragmentMyRequestsEmptyBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun goToScreen() {
        // A non-null requestCode means a request exists, so this screen pops itself first and the
        // back button will not return to it.
        val requestCode = layoutViewModel.pendingResponse?.requestCode
        if (requestCode != null) {
            findNavController().apply {
                popBackStack()
                navigate(R.id.myRequestsWithFragment, null, null)
            }
        } else {
            // Without a request code, the main layout and action button are made visible and the
            // user stays here.
            binding.apply {
                mainLayout.visibility = View.VISIBLE
                btnAction.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the current contract value; if it has no value or no contract, null is passed on as
     * the id.
     */
    fun getPendingBoleto() {
        DSLoading.show(context)
        val details = layoutViewModel.contractLiveData.value
        val contractId: String? = details?.data?.contract?.id
        boletoViewModel.getPendingBoleto(contractId)
    }

    private fun observer() {
        // The lookup reruns for every contract emission, including the current value delivered
        // when the observer is first registered.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            getPendingBoleto()
        }

        // Clearing the value re-invokes this observer with null, which matches neither branch and
        // is not cleared again (that would re-invoke it without end).
        boletoViewModel.pendingBoletoLiveData.observe(viewLifecycleOwner) { state ->
            // Consume the state so it is not delivered again
            if (state != null) boletoViewModel.pendingBoletoLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                layoutViewModel.pendingResponse = state.data
                goToScreen()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                // The first lambda retries the same lookup, and the second closes the whole
                // activity.
                ErrorHandler.handleError(
                    context,
                    state,
                    { getPendingBoleto() },
                    { activity?.finish() }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyRequestsEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observer()

        // Leaves the flow by finishing the activity rather than popping back.
        binding.btnAction.setOnClickListener {
            activity?.finish()
        }
    }
}
