/*
 * Lets the user edit a buyer's address inside an online proposal and sends the change to the
 * server. The form is filled from the saveBuyerModel held in the activity-scoped
 * BuyerEditLayoutViewModel, which other screens of the same activity share. On the action button,
 * the form values are written back into that model before updateParticipant is called. The
 * observer then turns the result into a success dialog with navigation, or into error handling
 * that offers a retry.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view_model.BuyerEditLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyerAddressEditFragment : Hilt_BuyerAddressEditFragment() {

    /**
     * Scoped to this fragment, so its update result reaches only this screen's observer, while the
     * two view models below are shared across the activity.
     */
    private val buyerViewModel by viewModels<BuyerViewModel>()

    private val buyerEditLayoutViewModel by activityViewModels<BuyerEditLayoutViewModel>()

    private val layoutBuyerViewModel by activityViewModels<BuyerLayoutViewModel>()

    override fun create() {
        observeUpdateBuyer()
        configClicks()
    }

    /**
     * Runs on every resume, so the form is refilled from the shared model each time, zip code
     * included.
     */
    override fun resume() {
        initLayouts()
    }

    override fun formFieldsModified() {

    }

    /**
     * Refills the fields but keeps the zip code as typed, then drops the stored address. Later
     * refills therefore leave the fields untouched, and saveInformation rebuilds the address from
     * the form on save.
     */
    override fun updateAddressFields() {
        super.updateAddressFields()
        initLayouts(false)

        val saveBuyerModel = buyerEditLayoutViewModel.saveBuyerModel
        saveBuyerModel.participant?.address = null
    }

    private fun observeUpdateBuyer() = with(buyerViewModel) {
        // Clearing the value right away keeps a finished result from being shown again when the
        // view is recreated. Only a result is cleared: clearing the null it delivers would loop.
        participantUpdateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) participantUpdateLiveData.value = null
            // Loading was shown by updateBuyer and is closed here on both success and error.
            if (state is DataState.Success) {
                DSLoading.dismiss()
                CxAlertDialog.Builder(context)
                    .setIcon(CxAlertDialog.IconType.SUCCESS)
                    .setTitle(getString(R.string.label_data_changed_successfully))
                    .setMessage("Dados pessoais do comprador atualizados com sucesso.")
                    .setAuxiliaryButton(R.string.btn_understood) {
                        // Popping back to the list first, while keeping the list itself, means the
                        // details screen is pushed on top of the list and not on top of the edit
                        // screens.
                        findNavController().also {
                            it.popBackStack(R.id.listBuyersFragment, false)
                            it.navigate(R.id.buyersDetailsFragment, null, null)
                        }
                    }.show()
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                // The retry action sends the same saveBuyerModel again; the other action closes
                // the screen through the parent class.
                ErrorHandler.handleError(context, state, { updateBuyer() }, { super.close() })
            }
        }
    }

    /**
     * Nothing is written when participant is null, yet updateBuyer still sends the model. A null
     * addressType falls back to "R", and an empty zip field is passed to unmask as an empty
     * string.
     */
    private fun saveInformation() = with(binding) {
        val saveBuyerModel = buyerEditLayoutViewModel.saveBuyerModel
        saveBuyerModel.participant?.also {
            it.address = CommonAddress(
                streetType = addressType ?: "R",
                street = inputAddress.text?.toString(),
                number = inputNumber.text?.toString(),
                complement = inputComplement.text?.toString(),
                district = inputDistrict.text?.toString(),
                zipCode = MaskHelper.unmask(inputZipCode.text?.toString() ?: ""),
                cityIbgeCode = cityIbgeCode?.toString()
            )
        }
    }

    /**
     * Passes the nullable proposal number, participant code and pendency flag through unchanged.
     */
    fun updateBuyer() {
        DSLoading.show(context)
        buyerViewModel.updateParticipant(
            buyerEditLayoutViewModel.proposalModel?.number,
            buyerEditLayoutViewModel.buyer?.participantCode,
            buyerEditLayoutViewModel.saveBuyerModel,
            layoutBuyerViewModel.proposalPendencyModel?.stepOnePendent,
        )
    }

    /**
     * Each field is set only when its stored value is non-null, so a null keeps the text already
     * on screen. State and city are always set, even when no address is stored.
     */
    private fun initLayouts(all: Boolean = true) {
        binding.apply {
            val address = buyerEditLayoutViewModel.saveBuyerModel.participant?.address
            address?.street?.let { inputAddress.setText(it) }
            address?.number?.let { inputNumber.setText(it) }
            address?.complement?.let { inputComplement.setText(it) }
            address?.district?.let { inputDistrict.setText(it) }
            if (all) address?.zipCode?.let { inputZipCode.setText(it) }

            inputState.setText(layoutViewModel.stateName)
            inputCity.setText(layoutViewModel.cityName)
        }
    }

    private fun configClicks() = with (binding) {
        btnAction.setOnClickListener {
            // Must run before updateBuyer, so the model that is sent holds the values currently on
            // screen.
            saveInformation()
            updateBuyer()
        }
    }

}
