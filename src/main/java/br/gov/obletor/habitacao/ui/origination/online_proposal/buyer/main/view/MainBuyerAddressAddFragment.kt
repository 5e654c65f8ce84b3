/*
 * Lets the main buyer enter an address, writes it into the shared proposal model and submits that
 * model to create the online proposal. create() registers the result observer and the button
 * click, while resume() refills the inputs from the model each time the screen returns. The
 * observed result hides the loading indicator, then either shows a success dialog leading to the
 * FGTS screen or passes the error to ErrorHandler with retry and close actions.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view

import android.app.Dialog
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class MainBuyerAddressAddFragment : Hilt_MainBuyerAddressAddFragment() {

    private fun observes() {
        observeCreateProposal()
    }

    private fun observeCreateProposal() {
        proposalViewModel.createdProposalLiveData.observe(viewLifecycleOwner) { state ->
            handleCreateProposalState(state)
        }
    }

    /**
     * A null state, which the success dialog sets when dismissed, only hides the loading
     * indicator.
     */
    private fun handleCreateProposalState(state: DataState<ProposalCreateResponse.Body>?) {

        // Runs for every state, including null, so the indicator shown by createProposal does not
        // stay up.
        DSLoading.dismiss()

        if (state is DataState.Success) {

            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.SUCCESS,
                R.string.title_registered_data_alert_message,
                R.string.label_registered_data_alert_message
            )
                .setAuxiliaryButton(
                    R.string.btn_understood,
                    object : CxAlertDialog.OnButtonClickListener {
                        override fun onClick(dialog: Dialog) {
                            // Clearing the LiveData stops the stored success from being
                            // redelivered, and the dialog shown again, when the view re-observes
                            // it.
                            proposalViewModel.createdProposalLiveData.value = null
                            // The FGTS screen receives the proposal name from layoutViewModel, the
                            // proposal number returned by the server and the participant code.
                            val model = ProposalModel(
                                layoutViewModel.proposalNameLiveData.value,
                                state.data.onlineProposal?.numberOnlineProposal
                            )
                            openFgtsScreen(model, state.data.onlineProposal?.participantCode, true)
                        }
                    }
                )
                .show()
        }

        if (state is DataState.Error) {
            // The retry action resubmits the same saveProposalModel through createProposal; the
            // other action closes the screen.
            ErrorHandler.handleError(
                context,
                state,
                { createProposal() },
                { close() }
            )
        }
    }

    override fun create() {
        observes()
        configClicks()
    }

    override fun resume() {
        initLayouts()
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            saveInformation()
            // saveInformation must run first so the request carries the address just typed.
            createProposal()
            Gson().toJson(layoutViewModel.saveProposalModel)
        }
    }

    override fun formFieldsModified() {
        // True when any of the five editable address fields has text; state and city are not
        // checked.
        val enteredAddressData = !binding.inputZipCode.getText().isNullOrEmpty() ||
            !binding.inputDistrict.getText().isNullOrEmpty() ||
            !binding.inputAddress.getText().isNullOrEmpty() ||
            !binding.inputNumber.getText().isNullOrEmpty() ||
            !binding.inputComplement.getText().isNullOrEmpty()
        layoutViewModel.enteredAddressData = enteredAddressData
    }

    fun createProposal() {
        DSLoading.show(context)
        proposalViewModel.createProposal(layoutViewModel.saveProposalModel)
    }

    private fun initLayouts() = with(binding) {
        // Only non-null address parts overwrite the inputs, so fields without a saved value keep
        // their current text; nothing is filled when onlineProposal or address is null.
        layoutViewModel.saveProposalModel.onlineProposal?.address?.let { address ->
            address.street?.let {
                inputAddress.setText(it)
            }
            address.number?.let {
                inputNumber.setText(it)
            }
            address.complement?.let {
                inputComplement.setText(it)
            }
            address.district?.let {
                inputDistrict.setText(it)
            }
            address.zipCode?.let {
                inputZipCode.setText(it)
            }
        }
        inputState.setText(layoutViewModel.stateName)
        inputCity.setText(layoutViewModel.cityName)
    }

    private fun saveInformation() {
        with(binding) {
            // The safe call skips saving when onlineProposal is null; streetType falls back to "R"
            // when addressType is null, and a missing zip code becomes an empty string before
            // unmasking.
            layoutViewModel.saveProposalModel.onlineProposal?.address =
                CommonAddress(
                    streetType = addressType ?: "R",
                    street = inputAddress.getText()?.toString(),
                    number = inputNumber.getText()?.toString(),
                    complement = inputComplement.getText()?.toString(),
                    district = inputDistrict.getText()?.toString(),
                    zipCode = MaskHelper.unmask(inputZipCode.getText()?.toString() ?: ""),
                    cityIbgeCode = cityIbgeCode?.toString()
                )
        }
    }
}
