/*
 * Runs the first step of a partial-payment simulation paid with the FGTS balance. It reads the
 * contract, the FGTS balance and the eligibility limit from activity-scoped view models, shows the
 * limit and the balance, and validates the typed amount. Tapping the action button stores the
 * amount in the shared view models and asks the fragment-scoped view model to simulate. On success
 * the result is kept for the next screen and navigation follows; on error the user can retry or
 * close the activity.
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
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPPPStep1Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view_model.PPPLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPPStep1Fragment : Hilt_PPPStep1Fragment() {

    private var _binding: FragmentPPPStep1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    
    private val fgtsViewModel: FgtsViewModel by viewModels()
    private val pppLayoutViewModel: PPPLayoutViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    private var contractDetails: ContractDetailsResponse.Details? = null
    /**
     * Both amounts stay 0.0 until the contract LiveData first emits.
     */
    private var maxAvailableAmount: Double = 0.0
    private var fgtsBalanceAmount: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPPPStep1Binding.inflate(inflater, container, false)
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
        configClicks()
        observeCallbacks()
    }

    private fun configClicks() {
        binding.btnAction.apply {
            // The button starts disabled, and only the validator callback built in initLayout
            // turns it on.
            isEnabled = false
            setOnClickListener { simulatePPP() }
        }
    }

    private fun initLayout() {
        binding.run {
            valueAvailableLimit.text = NumberHelper.formatMonetary(maxAvailableAmount, false)
            valueBalanceFgts.text = NumberHelper.formatMonetary(fgtsBalanceAmount, false)

            // The amount must be at least 0.01 and no more than the FGTS balance. The input itself
            // is capped at the eligibility limit, so two different ceilings apply.
            MonetaryValidator
                .Builder(inputAmount)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setDelay(2000L)
                .setMinAmount(0.01, getString(R.string.default_error_invalid_number))
                .setMaxAmount(fgtsBalanceAmount, getString(R.string.fgts_error_amount_greater_than_balance))
                .setMaxAmountToInput(maxAvailableAmount)
                .setOnValidateCallback { btnAction.isEnabled = it }
                .create()

            // Re-apply any existing text so the new validator runs on it
            if (!inputAmount.text.isNullOrEmpty()) {
                inputAmount.setText(inputAmount.text)
            }
        }
    }

    private fun observeCallbacks() {
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) { details ->
            contractDetails = details

            // Only the first FGTS entry's saldoTotal is used. A missing list or response becomes
            // 0.0.
            fgtsBalanceAmount = fgtsLayoutViewModel.fgtsDataResponse?.firstOrNull()?.saldoTotal ?: 0.0
            maxAvailableAmount = pppLayoutViewModel.eligibilityResponse?.maximumAvailableAmount ?: 0.0

            // Runs on every contract emission, so the labels are refreshed and a new validator is
            // built each time.
            initLayout()
        }
        fgtsViewModel.pppSimulationLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                pppLayoutViewModel.pppSimulation = state.data
                findNavController().navigate(
                    R.id.action_simulacaoPPPFragment_to_resultadoSimulacaoPPPFragment,
                    null, null
                )
                // Clearing the value stops a later observation from delivering the same success
                // and navigating again.
                fgtsViewModel.pppSimulationLiveData.value = null
            }
            if (state is DataState.Error) {
                ErrorHandler.handleError(
                    context,
                    state,
                    { simulatePPP() },
                    { activity?.finish() }
                )
            }
        }
    }

    internal fun simulatePPP() {
        // If parsing yields null, the total and needed amounts below fall back to 0.0 while
        // selectedAmount stays null.
        pppLayoutViewModel.selectedAmount = NumberHelper.parseMonetary(binding.inputAmount.text?.toString())
        fgtsLayoutViewModel.totalAmount = pppLayoutViewModel.selectedAmount ?: 0.0
        fgtsLayoutViewModel.neededAmount = pppLayoutViewModel.selectedAmount ?: 0.0
        DSLoading.show(context)
        // The contract id is null if the contract LiveData has not emitted yet.
        fgtsViewModel.simulatePartialPayment(
            contractDetails?.data?.contract?.id,
            pppLayoutViewModel.selectedAmount,
        )
    }

}
