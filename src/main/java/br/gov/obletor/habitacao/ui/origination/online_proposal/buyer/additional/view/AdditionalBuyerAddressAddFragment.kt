/*
 * Collects an additional buyer's address, stores it in the participant model shared through an
 * activity-scoped view model, and asks a fragment-scoped BuyerViewModel to create the participant.
 * create() registers the result observer and the button listener. A click copies the form into
 * saveParticipantModel and then starts creation with the proposal number. The observed result
 * either shows a success dialog that calls openFgtsScreen and closes, or passes the error to
 * ErrorHandler with a retry. Each resume refills the inputs from the saved address.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model.AdditionalBuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalBuyerAddressAddFragment :
    Hilt_AdditionalBuyerAddressAddFragment() {

    private val buyerViewModel: BuyerViewModel by viewModels()
    /**
     * Activity-scoped, so the proposal and saveParticipantModel are shared with the other
     * fragments of the same activity, while buyerViewModel lives only as long as this fragment.
     */
    private val additionalBuyerLayoutViewModel: AdditionalBuyerLayoutViewModel by activityViewModels()

    override fun create() {
        observes()
        configClicks()
    }

    override fun resume() {
        initLayouts()
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener { handleActionClick(it) }
    }

    private fun handleActionClick(view: View) {
        // The order is required: createBuyer sends saveParticipantModel as it is, so the address
        // must be written into it first or the request would carry the previous address.
        saveInformation()
        createBuyer()
    }

    internal fun createBuyer() {
        // The loading shown here is dismissed only in handleParticipantCreateState, on Success or
        // Error. This method is also the retry action given to ErrorHandler, so a retry shows the
        // loading again and resends the same model.
        DSLoading.show(context)
        buyerViewModel.createParticipant(
            additionalBuyerLayoutViewModel.proposalModel?.number,
            additionalBuyerLayoutViewModel.saveParticipantModel
        )
    }

    private fun handleParticipantCreateState(state: DataState<ParticipantsResponse.ParticipantItem>?) {
        // Clears the delivered state so a new observer does not replay the same success or error.
        // Only a result is cleared: clearing the resulting null would dispatch without end.
        if (state != null) buyerViewModel.participantCreateLiveData.value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            CxAlertDialogConfigurer
                .configure(
                    CxAlertDialog.Builder(context),
                    CxAlertDialog.IconType.SUCCESS,
                    R.string.title_registered_data_alert_message,
                    R.string.label_registered_data_alert_message
                )
                .setAuxiliaryButton(R.string.btn_understood) {
                    buyerViewModel.participantCreateLiveData.value = null
                    // The participant code comes from the creation response, not from the saved
                    // model, and may be null if the response has no participant.
                    openFgtsScreen(
                        additionalBuyerLayoutViewModel.proposalModel,
                        state.data.participant?.participantCode,
                        false
                    )
                    close()
                }
                .show()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // createBuyer is passed as the retry action and close as the other action, so the user
            // either resends the unchanged model or leaves the screen.
            ErrorHandler.handleError(
                context,
                state,
                { createBuyer() },
                { close() }
            )
        }
    }

    // The zip code is only filled in when resetAddress is true
    private fun initLayouts(resetAddress: Boolean = true) {
        with(binding) {
            // When the address is null, every input keeps its current text. Otherwise only the
            // non-null fields overwrite the inputs.
            with(additionalBuyerLayoutViewModel.saveParticipantModel.participant?.address) {
                this?.street?.let { inputAddress.setText(it) }
                this?.number?.let { inputNumber.setText(it) }
                this?.complement?.let { inputComplement.setText(it) }
                this?.district?.let { inputDistrict.setText(it) }
                if (resetAddress)
                    this?.zipCode?.let { inputZipCode.setText(it) }
            }

            // State and city come from layoutViewModel, not from the saved address, so they are
            // set even when the address is null.
            inputState.setText(layoutViewModel.stateName)
            inputCity.setText(layoutViewModel.cityName)
        }
    }

    private fun observeCreateParticipant() {
        // Tied to the view lifecycle, so the observer is removed with the view. Together with the
        // null reset, a recreated view does not handle the same result twice.
        buyerViewModel.participantCreateLiveData.observe(viewLifecycleOwner) {
            handleParticipantCreateState(state = it)
        }
    }

    private fun observes() {
        observeCreateParticipant()
    }

    private fun saveInformation() {
        // If participant is null, the assignment is skipped and nothing is saved, but createBuyer
        // still sends the model.
        additionalBuyerLayoutViewModel.saveParticipantModel.participant?.address = with(binding) {
            CommonAddress(
                streetType = addressType ?: "R",
                zipCode = MaskHelper.unmask(inputZipCode.text?.toString().orEmpty()),
                street = inputAddress.text?.toString(),
                number = inputNumber.text?.toString(),
                complement = inputComplement.text?.toString(),
                district = inputDistrict.text?.toString(),
                cityIbgeCode = cityIbgeCode?.toString(),
            )
        }
    }

    override fun updateAddressFields() {
        super.updateAddressFields()
        // Passing false keeps the zip code input as it is. Clearing the saved address afterwards
        // stops the next resume from refilling the inputs with the old address; saveInformation
        // rebuilds it on the next click.
        initLayouts(false)
        additionalBuyerLayoutViewModel.saveParticipantModel.participant?.address = null
    }

    override fun formFieldsModified() {

    }
}
