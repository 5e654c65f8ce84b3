/*
 * Lets a buyer change, or drop, the FGTS amount they plan to use in an online proposal. On start
 * it shows only the FGTS amount input and balance section, then loads worker FGTS data through the
 * activity-scoped FgtsViewModel. When the data arrives, it caps the input at the loaded balance
 * and fills the form from the stored participant. Each button sets the dialog title, message and
 * icon, builds a ParticipantRequest and sends it through BuyerViewModel. The participant-update
 * observer reads that shared state to show the result dialog, then leaves the screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import java.util.Date

class BuyerBalanceFgtsEditFragment : Hilt_BuyerBalanceFgtsEditFragment() {

    /**
     * Built by saveModel and sent by updateBuyer. It stays null until a button is pressed, and
     * while null updateBuyer sends nothing.
     */
    private var participantSaveModel: ParticipantRequest.Main? = null
    private var titleMessage: String? = null
    private var resultMessage: String? = null
    private val fgtsViewModel by activityViewModels<FgtsViewModel>()
    private val buyerViewModel by viewModels<BuyerViewModel>()
    /**
     * Used for the dialog icon and also read by saveModel: only while it is SUCCESS are the NIS
     * and typed amount put into the request. The delete button sets it to ERROR.
     */
    private var alertType: CxAlertDialog.IconType = CxAlertDialog.IconType.SUCCESS

    override fun initLayouts() {}

    override fun addValidators() {}

    /**
     * Hides the status card and PIS input and shows the FGTS value input before the balance
     * request starts.
     */
    override fun startLayouts() {
        observeCallbacks()
        binding.apply {
            setupClicks()
            btnActionSecondary.text = getString(R.string.label_delete_fgts)
            cxCardStatus.visibility = View.GONE
            layoutBalance.visibility = View.VISIBLE
            txtInfoFgtsValue.visibility = View.VISIBLE
            inputPisValue.visibility = View.GONE
            inputFgtsValue.visibility = View.VISIBLE
        }
        getFgtsData()
    }

    private fun observeCallbacks() {
        fgtsViewModel.dataFgtsLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) fgtsViewModel.dataFgtsLiveData.setValue(null)
            if (state is DataState.Success<*>) {
                DSLoading.dismiss()
                // The balance is the first worker's saldoTotal. An empty list or a null total
                // gives 0.0, which then becomes the input's maximum amount.
                fgtsLayoutViewModel.fgtsBalance = (state.data as List<FgtsDataResponse.Worker>).firstOrNull()?.saldoTotal ?: 0.0
                updateLayouts()
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                // Retrying calls getFgtsData again; the other callback closes the activity.
                ErrorHandler.handleError(context, state, ::getFgtsData) { activity?.finish() }
            }
        }
        //<editor-fold desc="Participant update">
        buyerViewModel.participantUpdateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) buyerViewModel.participantUpdateLiveData.setValue(null)
            if (state is DataState.Success<*>) {
                DSLoading.dismiss()
                CxAlertDialog.Builder(context = this@BuyerBalanceFgtsEditFragment.context)
                    .setIcon(alertType)
                    .setTitle(titleMessage)
                    .setMessage(resultMessage)
                    .setAuxiliaryButton(textResId = R.string.btn_understood) {
                        // popBackStack returns false when there is nothing to pop, so the activity
                        // is finished instead.
                        if (!this@BuyerBalanceFgtsEditFragment.findNavController().popBackStack())
                            activity?.finish()
                    }
                    .show()
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                // Retry resends the request already stored in participantSaveModel.
                ErrorHandler.handleError(
                    context,
                    state,
                    ::updateBuyer,
                    ::finishActivity
                )
            }
        }
        //</editor-fold>
    }

    fun getFgtsData() {
        DSLoading.show(context)
        fgtsViewModel.getListData()
    }

    /**
     * The default true is the update path; the delete button passes false, which sends
     * fgtsThreeYears as NO.
     */
    private fun saveModel(hasFgtsThreeYears: Boolean = true) {
        val participant = CommonParticipant()
        // If no stored participant exists, a blank CommonParticipant is sent, with at most the NIS
        // and amount set below.
        fgtsLayoutViewModel.participant?.participant?.let { participantTemp ->
            participant.apply {
                educationLevel = participantTemp.educationLevel
                subsidy = participantTemp.subsidy
                hasPropertyInCity = participantTemp.hasPropertyInCity
                educationLevel = participantTemp.educationLevel
                fgtsThreeYears = if (hasFgtsThreeYears) YesNoEnum.YES.value else YesNoEnum.NO.value
                address = CommonAddress(
                    streetTypeAlt = participantTemp.address?.streetTypeAlt ?: "R",
                    street = participantTemp.address?.street,
                    number = participantTemp.address?.number,
                    complement = participantTemp.address?.complement,
                    district = participantTemp.address?.district,
                    zipCode = participantTemp.address?.zipCode,
                    cityIbgeCode = participantTemp.address?.cityIbgeCode
                )
                nationality = CommonAddress(cityIbgeCode = participantTemp.address?.cityIbgeCode)
                gender = participantTemp.gender
                telephone = participantTemp.telephone
                monthlyIncome = participantTemp.monthlyIncome
                declaresIrpf = participantTemp.declaresIrpf
                socialFactor = participantTemp.socialFactor
                maritalStatus = participantTemp.maritalStatus
                spouseCpf = participantTemp.spouseCpf
            }
        }
        // On the delete path nisAlt and intendedFgtsAmount stay unset.
        if (alertType == CxAlertDialog.IconType.SUCCESS) {
            binding.apply {
                participant.nisAlt = fgtsLayoutViewModel.nisNumber
                // Turns the formatted text in the input back into the amount to send.
                participant.intendedFgtsAmount =
                    NumberHelper.parseOriginationMonetaryAmount(inputFgtsValue.text?.toString())

            }
        }
        participantSaveModel = ParticipantRequest.Main(participant)
    }

    private fun setupClicks() {
        binding.apply {
            btnAction.setOnClickListener {
                titleMessage = getString(R.string.label_data_fgts_additionalBuyer_update_title)
                resultMessage = getString(R.string.label_data_fgts_additionalBuyer_update)
                saveModel()
                updateBuyer()
            }
            // Delete path: error icon, delete texts, and a request without the amount.
            btnActionSecondary.setOnClickListener {
                alertType = CxAlertDialog.IconType.ERROR
                titleMessage = getString(R.string.label_data_fgts_additionalBuyer_delete_title)
                resultMessage = getString(R.string.label_data_fgts_additionalBuyer_delete)
                saveModel(false)
                updateBuyer()
            }
        }
    }

    /**
     * Also passed as the retry action in the update error handler.
     */
    fun updateBuyer() {
        participantSaveModel?.let { participantSaveModel ->
            DSLoading.show(context)
            // The proposal number, participant code and stepIsPending come from shared fragment
            // state, not from the request.
            val proposalModel = fgtsLayoutViewModel.proposalModel
            buyerViewModel.updateParticipant(
                proposalModel?.number,
                fgtsLayoutViewModel.participantCode,
                participantSaveModel,
                stepIsPending
            )
        }
    }

    private fun updateLayouts() {
        // Runs after each successful load, and each run adds another validator to inputValidators.
        // The input is checked 2 s after typing stops. It is required, must be at least 0.01, and
        // may not exceed the loaded balance. For example, with a balance of 1500.0, amounts from
        // 0.01 to 1500.0 are allowed.
        val validator = MonetaryValidator.Builder(binding.inputFgtsValue)
            .setDelay(2000L)
            .setRequired(true)
            .setMinAmount(0.01, getString(R.string.default_error_invalid_number))
            .setMaxAmountToInput(fgtsLayoutViewModel.fgtsBalance)
            .setOnValidateCallback {
                validateButton()
            }
            .create()
        inputValidators.add(validator)
        fgtsLayoutViewModel.participant?.participant?.let { participantTemp ->
            binding.apply {
                // Prefills the amount already on the participant. The form is only filled when a
                // stored participant exists.
                inputFgtsValue.setText(participantTemp.intendedFgtsAmount)
                txtBalanceValue.text = NumberHelper.formatMonetary(fgtsLayoutViewModel.fgtsBalance)
                txtDate.text = DateHelper.format(Date(), DateHelper.Format.MONTH_NUMBER_YEAR)
                // Kept so saveModel can send it as nisAlt.
                fgtsLayoutViewModel.nisNumber = participantTemp.nis
                // Starts disabled; the validator callback runs validateButton after each check.
                btnAction.isEnabled = false
            }
        }
    }

}
