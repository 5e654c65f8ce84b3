/*
 * Collects how many months an extended pause should last, asks for a simulation for that count and
 * moves to the second step once the simulation succeeds. Two view models scoped to the activity
 * hold state that outlives this screen: the layout one supplies contract details, the eligibility
 * bounds and any month count chosen earlier, and the other runs the simulation request. Each
 * eligibility emission sets the min and max bounds and then fills the screen and rebuilds the
 * input validator, so validation always uses the latest bounds. The validator's callback turns the
 * action button on or off, and a click starts the simulation, whose result is handled in
 * observeCallBacks.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentExtendedPauseStep1Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedPauseStep1Fragment : Hilt_ExtendedPauseStep1Fragment() {

    private var _binding: FragmentExtendedPauseStep1Binding? = null
    /**
     * Non-null only from onCreateView until onDestroyView clears it; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Null until the contract observer has delivered data, so contractId can also be null when a
     * simulation starts.
     */
    private val currentContract: Contract?
        get() = contract?.data?.contract

    private val contractId: String?
        get() = currentContract?.id

    /**
     * Reads the view binding, so it may only be used while the view exists.
     */
    private val selectedMonths: String?
        get() = binding.inputAmount.text?.toString()

    private val viewModel: ExtendedPauseViewModel by activityViewModels()
    private val layoutViewModel: ExtendedPauseLayoutViewModel by activityViewModels()

    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Stays 0.0 when the contract response carries no theoretical balance.
     */
    private var valueTotalContract: Double = 0.0
    private var maxInputMonths: Int = 0
    private var minInputMonths: Int = 0
    private var inputValidator: Validator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExtendedPauseStep1Binding.inflate(inflater, container, false)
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

        // This observer only stores values; the amount is drawn by initLayouts, which reads
        // valueTotalContract as it stands when eligibility arrives.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
            valueTotalContract = it?.data?.theoreticalBalanceValue ?: 0.0
        }

        layoutViewModel.eligibilityPauseLiveData.observe(viewLifecycleOwner) { result ->
            maxInputMonths = result.maxMonths ?: 0
            minInputMonths = result.minMonths ?: 0
            initLayouts()
        }

        observeCallBacks()
        configureButtonAction()
    }

    private fun initLayouts() {
        binding.amount.text = NumberHelper.formatMonetary(valueTotalContract, false)
        binding.labelInputHint.text = getString(
            R.string.label_extended_pause_hint,
            minInputMonths,
            maxInputMonths
        )
        // Restores the count saved after an earlier successful simulation, so returning from step
        // 2 refills the input and enables the button.
        layoutViewModel.pausedMonthsQty?.toString()?.let {
            if (it.isNotEmpty()) {
                binding.inputAmount.setText(it)
                binding.btnAction.isEnabled = true
            }
        }
        setupInputValidation()
    }

    private fun observeCallBacks() {
        viewModel.simulatePauseLiveData.observe(viewLifecycleOwner) {
            // Runs for every emission, including the null written back below.
            DSLoading.dismiss()
            if (it is DataState.Success) {
                layoutViewModel.pausedMonthsQty = binding.inputAmount.text.toString().toInt()
                layoutViewModel.setSimulation(it.data)
                findNavController().navigate(
                    R.id.action_extendedPauseStep1_to_extendedPauseStep2, null, null
                )
                // LiveData hands its current value to each new observer, so clearing it stops a
                // stale success from navigating again when this view is recreated.
                viewModel.simulatePauseLiveData.value = null
            }
            // The first callback retries the same simulation; the second finishes the activity
            // with RESULT_OK.
            if (it is DataState.Error) ErrorHandler.handleError(context, it, {
                getSimulation()
            }, {
                activity?.let { currentActivity ->
                    currentActivity.setResult(Activity.RESULT_OK)
                    currentActivity.finish()
                }
            })
        }
    }

    private fun configureButtonAction() {
        binding.btnAction.setOnClickListener {
            getSimulation()
        }
    }

    private fun getSimulation() {
        DSLoading.show(context)
        // A null input text sends a null month count.
        viewModel.getSimulationPause(contractId, selectedMonths?.toInt())
    }

    private fun setupInputValidation() {
        inputValidator = Validator.Builder(binding.inputAmount)
            .setInputType(InputType.NUMERIC)
            .setRequired(
                true, getString(
                    R.string.label_extended_pause_months_error,
                    minInputMonths, maxInputMonths
                )
            )
            .setBetweenInt(
                minInputMonths,
                maxInputMonths,
                getString(
                    R.string.label_extended_pause_months_error,
                    minInputMonths, maxInputMonths
                )
            )
            .setOnValidateCallback {
                validateButton()
            }.create()
    }

    private fun validateButton() {
        // Stays off until setupInputValidation has created the validator and the input passes it.
        binding.btnAction.isEnabled = inputValidator?.valid ?: false
        if (inputValidator?.valid != true) {
            // The card image and the range hint are shown only while the input is valid.
            binding.imgCxCard.visibility = View.GONE
            binding.labelInputHint.visibility = View.GONE
        } else {
            binding.imgCxCard.visibility = View.VISIBLE
            binding.labelInputHint.visibility = View.VISIBLE
        }
    }

}
