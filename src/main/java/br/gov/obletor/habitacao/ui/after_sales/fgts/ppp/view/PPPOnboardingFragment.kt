/*
 * Shows an onboarding screen whose action button either opens a no-future-installment screen or
 * loads worker data and then opens the simulation screen. The contract comes from the
 * activity-scoped layout view model and is cached in a field that the button handler reads.
 * Fetching shows a loading dialog, which is dismissed when the fetch result arrives. On success,
 * the worker list is stored in the shared view model for the next screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPPPOnboardingBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPPOnboardingFragment : Hilt_PPPOnboardingFragment() {

    private val fgtsViewModel: FgtsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the contract and the stored worker list are shared with
     * other fragments of that activity.
     */
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    private var _binding: FragmentPPPOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding: FragmentPPPOnboardingBinding
        get() = _binding!!

    /**
     * Holds the latest contract emission, which is read when the action button is tapped.
     */
    private var contract: ContractDetailsResponse.Details? = null

    private fun onContractLoaded(contract: ContractDetailsResponse.Details?) {
        DSLoading.dismiss()
        this.contract = contract
    }

    private fun onCloseClicked(view: View) {
        close()
    }

    private fun onDataStateChanged(state: DataState<*>?) {
        DSLoading.dismiss()
        if (state is DataState.Success) {
            @Suppress("UNCHECKED_CAST")
            fgtsLayoutViewModel.fgtsDataResponse = (state.data as List<FgtsDataResponse.Worker>)
            findNavController().navigate(R.id.action_PPPFragment_to_simulacaoPPPFragment)
            // Clearing the value after navigating stops the observer from receiving the same
            // Success again when the view is recreated, which would navigate a second time.
            fgtsViewModel.dataFgtsLiveData.value = null
        }
        if (state is DataState.Error) {
            // ErrorHandler receives getFgtsData and close as callbacks to invoke.
            ErrorHandler.handleError(context,state,::getFgtsData,::close)
        }
    }

    private fun onActionClicked(view: View) {
        // Only an explicit zero goes to the no-future-installment screen. A null contract or a
        // null nested field does not equal zero, so it falls through to the fetch.
        if (contract?.data?.installments?.openQuantity == 0) {
            findNavController().navigate(R.id.action_PPPOnboardingFragmen_to_PPPFragmentNoFutureInstallment)
        } else {
            getFgtsData()
        }
    }

    private fun close() {
        activity?.finish()
    }

    private fun getFgtsData() {
        DSLoading.show(context)
        fgtsViewModel.getListData()
    }

    private fun observeCallbacks() {
        // Binding to viewLifecycleOwner removes these observers with the view, so a recreated view
        // does not stack duplicate observers.
        fgtsViewModel.dataFgtsLiveData.observe(viewLifecycleOwner) {
            onDataStateChanged(it)
        }
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            onContractLoaded(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPPPOnboardingBinding.inflate(inflater, container, false)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCallbacks()
        binding.btnClose.setOnClickListener(::onCloseClicked)
        binding.btnAction.setOnClickListener(::onActionClicked)
    }
}
