/*
 * Collects a contact email and phone for a discharged-term request, sends it through an
 * activity-scoped view model and moves to a pending or success screen depending on the reply.
 * onViewCreated registers two observers and the click listener. Each contract emission stores the
 * contract and rebuilds the input validators, whose callbacks keep the action button enabled only
 * while every validator passes. A click shows the loading dialog and calls the view model. The
 * result observer dismisses the dialog, navigates or hands errors to ErrorHandler, then resets the
 * shared LiveData to null.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentDischargedTermRequestBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestTermFragment : Hilt_RequestTermFragment() {

    /**
     * Both view models are scoped to the activity, so their LiveData values survive this view and
     * are delivered again when it is recreated.
     */
    private val viewModel: DischargedTermViewModel by activityViewModels()
    private val layoutViewModel: DischargedTermLayoutViewModel by activityViewModels()
    /**
     * Holds the email and phone validators once a contract has arrived; while it is empty, all{}
     * in validateButton would return true.
     */
    private val validators = arrayListOf<Validator>()
    /**
     * Stays null until contractLiveData emits, so getContractId can pass null as url.
     */
    private var contract: ContractDetailsResponse.Details? = null
    private var _binding: FragmentDischargedTermRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDischargedTermRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeContract()
        observeRequestedTerm()
        configureClicks()
    }

    /**
     * Replaces the validator list with new email and phone validators bound to the current inputs
     * and returns the result of the last add.
     */
    private fun initLayouts(): Boolean {

        val validatorInputEmailMask = with(binding.inputEmail) {
            // Runs after a 2000 ms delay, requires a value and matches it against the regex; every
            // validation run re-checks the button.
            Validator.Builder(this)
                .setDelay(2000L)
                .setInputType(InputType.TEXT)
                .setRequired(true, getString(R.string.label_inform_email))
                .setRegex(
                    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                    getString(R.string.label_invalid_email)
                )
                .setOnValidateCallback { validateButton() }
                .create()
        }

        val validatorInputPhoneMask = with(binding.inputPhone) {
            // The phone is required and needs at least 10 characters, and the message mentions a
            // range of 10 to 11 digits.
            MaskValidator.Builder(this)
                .setDelay(2000L)
                .setMask(InputMask.CELLPHONE_OR_TELEPHONE)
                .setInputType(InputType.NUMERIC)
                .setRequired(true, "Informe o telefone de contato")
                .setMinLength(10, "O número deve ter entre 10 e 11 dígitos")
                .setOnValidateCallback { validateButton() }
                .create()
        }

        // Clearing first keeps a repeated contract emission from piling up old validators bound to
        // the same fields.
        validators.clear()
        validators.add(validatorInputEmailMask)
        return validators.add(validatorInputPhoneMask)
    }

    private fun observeContract() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner, { contract ->
            this.contract = contract
            initLayouts()
        })
    }

    private fun observeRequestedTerm() {

        // After a reset to null this still runs: only DSLoading.dismiss happens, because neither
        // type check matches.
        viewModel.requestedTermResponseLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()

            if (state is DataState.Success) {
                layoutViewModel.successResponse = state.data
                // The pending flag in the reply chooses between the pending and the success
                // destination.
                if (state.data.pending) {
                    findNavController().navigate(R.id.action_dischargeTermRequestFragment_to_dischargeTermRequestPendingFragment)
                    // Both paths clear the shared state, so the activity-scoped LiveData does not
                    // replay Success to this observer when the view is recreated, and it does not
                    // navigate again.
                    viewModel.requestedTermResponseLiveData.value = null
                } else {
                    findNavController().navigate(R.id.action_dischargeTermRequestFragment_to_dischargeTermRequestSuccessFragment)
                    viewModel.requestedTermResponseLiveData.value = null
                }
            }
            if (state is DataState.Error) {
                // The retry callback sends again with the current input, and the other callback
                // clears the result and leaves the screen.
                ErrorHandler.handleError(context, state, { requestDischargedTerm() }, { goBack() })
            }
        }
    }

    /**
     * Null if the contract or any nested part is still missing.
     */
    private fun getContractId() = contract?.data?.contract?.id

    private fun configureClicks() {
        binding.btnAction.setOnClickListener {
            requestDischargedTerm()
        }
    }

    internal fun goBack() {
        // Cleared before leaving so an activity-scoped Error is not delivered again to a later
        // view.
        viewModel.requestedTermResponseLiveData.value = null
        onBackPressed()
    }

    internal fun requestDischargedTerm() {
        // If unmask returns "11987654321", ddd is "11" and phone is "987654321"; shorter than two
        // characters gives empty strings for both.
        val cellPhoneWithoutMask =
            MaskHelper.unmask(
                binding.inputPhone.text.toString()
            )
        // Dismissed by the result observer on the next emission.
        DSLoading.show(context)
        viewModel.requestDischargedTerm(
            url = getContractId(),
            email = binding.inputEmail.text.toString(),
            ddd = if (cellPhoneWithoutMask.length >= 2) cellPhoneWithoutMask.substring(
                0, 2
            ) else "",
            phone = if (cellPhoneWithoutMask.length >= 2) cellPhoneWithoutMask.substring(2) else ""
        )
    }

    private fun validateButton() {
        binding.btnAction.isEnabled = validators.all { it.valid }
    }
}
