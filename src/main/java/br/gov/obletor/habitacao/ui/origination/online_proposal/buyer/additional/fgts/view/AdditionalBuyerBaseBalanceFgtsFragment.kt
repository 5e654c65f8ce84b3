/*
 * Shared base for the screens where an additional buyer enters a PIS/NIS number and an intended
 * FGTS amount, which are then sent as a participant update. A subclass click handler is expected
 * to call saveModel, which snapshots the loaded participant plus the inputs into
 * participantSaveModel, and then updateBuyer, which posts that snapshot through buyerViewModel.
 * The observer set up in startLayouts closes the loading indicator and passes success to the
 * subclass. alertType is shared state: it picks the result dialog icon and decides whether the
 * typed values go into the snapshot.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view

import android.view.View
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseBalanceFragment

abstract class AdditionalBuyerBaseBalanceFgtsFragment : BuyerFgtsBaseBalanceFragment() {
    val buyerViewModel: BuyerViewModel by viewModels()
    /**
     * Defaults to SUCCESS; if a subclass sets any other value before saveModel, the NIS and FGTS
     * amount inputs are left out of the request.
     */
    var alertType = CxAlertDialog.IconType.SUCCESS

    /**
     * Written only by saveModel and read by updateBuyer; while it is null, updateBuyer does
     * nothing.
     */
    private var participantSaveModel: ParticipantRequest.Main? = null

    override fun addValidators() {
        super.addValidators()
        // Adds a required numeric PIS/NIS check of exactly 11 digits to the inherited validators;
        // it runs after a 2000 ms delay and refreshes the button state after each validation.
        inputValidators.add(
            Validator.Builder(binding.inputPisValue)
                .setDelay(2000L)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setInputType(InputType.NUMERIC)
                .setDigits(11, "Campo PIS/NIS deve conter 11 caracteres")
                .setOnValidateCallback { validateButton() }
                .create()
        )
    }


    override fun startLayouts() {
        observer()
        setupClicks()

        // Hides the balance status card and layout, leaving only the information text and the two
        // inputs this flow edits.
        binding.apply {
            cxCardStatus.visibility = View.GONE
            layoutBalance.visibility = View.GONE
            txtInfoFgtsValue.visibility = View.VISIBLE
            inputPisValue.visibility = View.VISIBLE
            inputFgtsValue.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the latest saveModel snapshot with the current proposal number, participant code and
     * stepIsPending; observer dismisses the loading shown here on success or error. The error
     * retry calls this again and resends the same snapshot.
     */
    fun updateBuyer() {
        participantSaveModel?.let { participant ->
            DSLoading.show(context)
            buyerViewModel.updateParticipant(
                fgtsLayoutViewModel.proposalModel?.number,
                fgtsLayoutViewModel.participantCode,
                participant,
                stepIsPending
            )
        }
    }

    abstract fun setupClicks()
    abstract fun onSaveParticipantSuccess()

    private fun observer() {
        buyerViewModel.participantUpdateLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) buyerViewModel.participantUpdateLiveData.value = null
            if (dataState is DataState.Success) {
                DSLoading.dismiss()
                onSaveParticipantSuccess()
            }
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                // The handler gets two actions: retry by calling updateBuyer with the unchanged
                // saved model, or close the activity.
                ErrorHandler.handleError(context, dataState, {
                    updateBuyer()
                }, {
                    finishActivity()
                })
            }
        }
    }

    /**
     * hasFgtsThreeYears only selects YES or NO for fgtsThreeYears; for example, saveModel(false)
     * with alertType ERROR builds a request with the loaded participant's data, fgtsThreeYears NO
     * and no NIS or FGTS amount.
     */
    fun saveModel(hasFgtsThreeYears: Boolean = true) {
        val commonParticipantSave = CommonParticipant()

        // With no loaded participant, only the NIS and FGTS fields below can be filled, and only
        // when alertType is SUCCESS.
        fgtsLayoutViewModel.participant?.participant?.let { participant ->
            commonParticipantSave.educationLevel = participant.educationLevel
            commonParticipantSave.subsidy = participant.subsidy
            commonParticipantSave.hasPropertyInCity = participant.hasPropertyInCity
            commonParticipantSave.educationLevel = participant.educationLevel
            commonParticipantSave.fgtsThreeYears =
                if (hasFgtsThreeYears) YesNoEnum.YES.value else YesNoEnum.NO.value
            // A new address copied field by field from the loaded one, with streetTypeAlt falling
            // back to a fixed value when it is absent.
            commonParticipantSave.address = CommonAddress(
                streetTypeAlt = participant.address?.streetTypeAlt ?: "R",
                street = participant.address?.street,
                number = participant.address?.number,
                complement = participant.address?.complement,
                district = participant.address?.district,
                zipCode = participant.address?.zipCode,
                cityIbgeCode = participant.address?.cityIbgeCode

            )
            // nationality reuses the CommonAddress type and carries only the city IBGE code of the
            // participant's address.
            commonParticipantSave.nationality = CommonAddress(
                cityIbgeCode = participant.address?.cityIbgeCode
            )
            commonParticipantSave.gender = participant.gender
            commonParticipantSave.telephone = participant.telephone
            commonParticipantSave.monthlyIncome = participant.monthlyIncome
            commonParticipantSave.declaresIrpf = participant.declaresIrpf
            commonParticipantSave.socialFactor = participant.socialFactor
            commonParticipantSave.maritalStatus = participant.maritalStatus
            commonParticipantSave.spouseCpf = participant.spouseCpf
        }
        if (alertType == CxAlertDialog.IconType.SUCCESS) {
            commonParticipantSave.nisAlt = binding.inputPisValue.text?.toString()
            commonParticipantSave.intendedFgtsAmount =
                NumberHelper.parseOriginationMonetaryAmount(binding.inputFgtsValue.text?.toString())
        }
        // Replaces any earlier snapshot, so updateBuyer always sends the result of the latest
        // saveModel call.
        participantSaveModel = ParticipantRequest.Main(commonParticipantSave)
    }
}
