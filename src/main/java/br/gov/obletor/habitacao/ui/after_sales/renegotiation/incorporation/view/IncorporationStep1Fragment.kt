/*
 * Runs the first screen of the incorporation flow. It shows overdue figures from the shared layout
 * view model, checks the amount the user types against a minimum-to-maximum range, and asks the
 * view model for a simulation. On success it stores the result on the layout view model and
 * navigates to step two. Both view models are scoped to the host activity, so data moves between
 * steps through them. The binding is inflated in onCreateView before onViewCreated registers
 * observers, and the fields are rebuilt each time loadingLiveData emits.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentIncorporationStep1Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncorporationStep1Fragment : Hilt_IncorporationStep1Fragment() {

    private lateinit var binding: FragmentIncorporationStep1Binding
    /**
     * Scoped to the host activity, so the simulation state is shared with the other steps and
     * outlives this fragment's view.
     */
    private val viewModel: IncorporationViewModel by activityViewModels()
    private val layoutViewModel: IncorporationLayoutViewModel by activityViewModels()

    /**
     * Called on every loadingLiveData emission, so the validator is recreated and every field is
     * rewritten each time the response may have changed.
     */
    private fun initLayouts() {
        setupInputValidation()

        val overdueInstallmentsSize: Int? =
            layoutViewModel.incorporationResponse?.overdueInstallments?.size
        val overdueAmount: Double? = layoutViewModel.incorporationResponse?.overdueAmount
        val differenceAmount: Double? = layoutViewModel.incorporationResponse?.differenceAmount
        val totalAmount: Double? = layoutViewModel.incorporationResponse?.totalAmount

        // When the response or its overdue list is null, the count shows "0" rather than being
        // left blank.
        binding.installmentsQuantity.setText(overdueInstallmentsSize?.toString() ?: "0")
        binding.overdueAmount.setText(NumberHelper.formatMonetary(overdueAmount))
        binding.difference.setText(NumberHelper.formatMonetary(differenceAmount))
        binding.amount.setText(NumberHelper.formatMonetary(totalAmount))

        binding.incorporationInputHint.setText(
            getString(
                R.string.incorporation_input_value_hint_value,
                NumberHelper.formatMonetary(minimumInputAmount)
            )
        )

        // Re-assigning the existing non-empty text makes the field's text watchers fire again with
        // the current value. An empty field is left untouched.
        binding.inputAmount.text.takeIf { it?.isNotEmpty() == true }?.let {
            binding.inputAmount.setText(binding.inputAmount.text)
        }
    }

    /**
     * Read fresh on each access, and null while there is no response.
     */
    private val minimumInputAmount: Double?
        get() = layoutViewModel.incorporationResponse?.minimumInputAmount


    private fun observeCallbacks() {
        // The emitted value is ignored, so any emission rebuilds the layout.
        layoutViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            initLayouts()
        }

        viewModel.simulationLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            when (state) {
                is DataState.Success -> {
                    layoutViewModel.simulationResponse = state.data
                    // Clearing the value means an observer registered again on return from step
                    // two receives null and falls to the empty branch. Without this, the old
                    // Success would be replayed and navigate forward again.
                    viewModel.simulationLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.simulationLiveData.value = null

                    findNavController().navigate(R.id.action_incorporationStep1_to_incorporationStep2)
                }

                is DataState.Error -> {
                    // The first lambda retries the same simulation. The second finishes the
                    // activity, reporting RESULT_OK to its caller.
                    ErrorHandler.handleError(context,
                        state,
                        { simulateIncorporation() }
                    ) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupInputValidation() {
        // Missing values default to 0.0. Example: a minimum of 100 and a total of 1000 give an
        // accepted range of 100 to 999.99. With no total at all, the maximum becomes -0.01.
        val minAmount = minimumInputAmount ?: 0.0
        val maxAmount = layoutViewModel.incorporationResponse?.totalAmount ?: 0.0
        // One cent is subtracted so the entered amount must stay below the total amount.
        val maxAmountToInput = maxAmount - 0.01
        val errorMessage = "Valor inválido. Digite um valor entre ${
            NumberHelper.formatMonetary(minAmount)
        } e ${
            NumberHelper.formatMonetary(maxAmountToInput)
        }"

        // The validator's result drives the action button, so simulation can only be started while
        // the input passes these rules.
        MonetaryValidator.Builder(binding.inputAmount)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setDelay(2000)
            .setMinAmount(minAmount, errorMessage)
            .setMaxAmountToInput(maxAmountToInput)
            .setOnValidateCallback {
                binding.btnAction.isEnabled = it
            }
            .create()
    }

    private fun simulateIncorporation() {
        // The loading is dismissed by the simulationLiveData observer once a result arrives.
        DSLoading.show(context)
        // A null contract id or unparsable text is passed through to the view model unchanged.
        val contractId = layoutViewModel.contractDetails?.data?.contract?.id
        val inputAmount = binding.inputAmount.text?.toString()

        viewModel.simulateIncorporation(
            contractId,
            NumberHelper.parseMonetary(inputAmount)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncorporationStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, after the binding exists, because initLayouts and the
        // navigation both use it.
        observeCallbacks()

        binding.btnAction.setOnClickListener {
            simulateIncorporation()
        }
    }
}
