/*
 * Lets the buyer choose how much of the FGTS balance held in fgtsLayoutViewModel to use, then
 * saves that choice on the participant through the activity-scoped BuyerViewModel. initLayouts
 * picks the screen state from the balance: a positive balance shows the amount input and a submit
 * action, and a zero balance shows a status card and routes the main button to the not-included
 * alert. Submitting runs updateProposal, which copies the current participant with the FGTS fields
 * filled and sends it with updateParticipant. The observer registered in startLayouts handles the
 * reply, going to the success screen or to handleFgtsError.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseBalanceFragment
import java.util.Date

class BuyerFgtsBalanceFragment : BuyerFgtsBaseBalanceFragment() {

    private val buyerViewModel: BuyerViewModel by activityViewModels()

    private var participantSaveModel = ParticipantRequest.Main()

    private fun observeCallbacks() {
        buyerViewModel.participantUpdateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) buyerViewModel.participantUpdateLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()
                findNavController().navigate(R.id.buyerRegistrationSuccessFragment, null, null)
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
        }
    }

    private fun updateProposal() {
        // apply returns the same address object after clearing state and cityAlt in place, so the
        // participant held by fgtsLayoutViewModel is changed as well.
        val currentAddress = fgtsLayoutViewModel.participant?.participant?.address?.apply {
            state = null
            cityAlt = null
        }
        // A second address is built only from the nationality's city IBGE code and goes into the
        // tenth copy position.
        val address =
            CommonAddress(cityIbgeCode = fgtsLayoutViewModel.participant?.participant?.nationality?.cityIbgeCode)
        // The loader stays up until the observer receives a Success or an Error.
        DSLoading.show(context)
        // If fgtsLayoutViewModel has no participant, this is null and ParticipantRequest.Main
        // receives null.
        val participant = fgtsLayoutViewModel.participant?.participant?.let { current ->
            // Positional copy: fields 1-4, 6 and 12 are cleared, address, nationality,
            // FGTS use, FGTS amount and NIS are set, all other fields keep their values
            current.copy(
                null,
                null,
                null,
                null,
                current.component5(),
                null,
                current.component7(),
                current.component8(),
                currentAddress,
                address,
                current.component11(),
                null,
                current.component13(),
                current.component14(),
                current.component15(),
                YesNoEnum.YES.value,
                current.component17(),
                current.component18(),
                current.component19(),
                NumberHelper.parseOriginationMonetaryAmount(binding.inputFgtsValue.text?.toString()),
                current.component21(),
                current.component22(),
                fgtsLayoutViewModel.nisNumber
            )
        }
        participantSaveModel = ParticipantRequest.Main(participant)
        buyerViewModel.updateParticipant(
            fgtsLayoutViewModel.proposalModel?.number,
            fgtsLayoutViewModel.participantCode,
            participantSaveModel,
            stepIsPending
        )
    }

    override fun addValidators() {
        // The amount is required, has a minimum of 0.01 and is limited by fgtsBalance. Validation
        // runs after a 2000 ms delay and then refreshes the button through validateButton.
        MonetaryValidator.Builder(binding.inputFgtsValue).setDelay(2000)
            .setRequired(true)
            .setMinAmount(0.01, getString(R.string.default_error_invalid_number))
            .setMaxAmountToInput(fgtsLayoutViewModel.fgtsBalance)
            .setOnValidateCallback {
                validateButton()
            }
            .create().also { super.inputValidators.add(it) }
    }

    override fun startLayouts() {
        observeCallbacks()
    }

    override fun initLayouts() {
        binding.layoutBalance.visibility = View.VISIBLE
        binding.txtDate.text = DateHelper.format(Date(), DateHelper.Format.MONTH_NUMBER_YEAR)
        binding.txtBalanceValue.text =
            NumberHelper.formatMonetary(fgtsLayoutViewModel.fgtsBalance)

        // A balance is handled by at most one of the two branches below. A negative balance
        // matches neither, so this method gives btnAction no listener in that case.
        if (fgtsLayoutViewModel.fgtsBalance > 0) {
            binding.txtInfoFgtsValue.visibility = View.VISIBLE
            binding.inputFgtsValue.visibility = View.VISIBLE
            binding.btnAction.setOnClickListener {
                // The flag and the raw input text are stored before the request is sent, whether
                // or not the save then succeeds.
                fgtsLayoutViewModel.fgtsIncluded = true
                fgtsLayoutViewModel.intendedFgtsAmount = binding.inputFgtsValue.text?.toString()
                updateProposal()
            }
        }

        // An exact 0.0 comparison, so a tiny positive balance such as 0.001 takes the input branch
        // above instead.
        if (fgtsLayoutViewModel.fgtsBalance == 0.0) {
            binding.cxCardStatus.visibility = View.VISIBLE
            binding.btnAction.text = getString(R.string.btn_understood)
            binding.btnAction.isEnabled = true
            binding.btnAction.setOnClickListener {
                showFgtsNotIncludedAlert()
            }
            binding.btnActionSecondary.visibility = View.GONE
        }
        // This listener is set for every balance, but in the zero-balance case the button has just
        // been hidden.
        binding.btnActionSecondary.setOnClickListener {
            showFgtsNotIncludedAlert()
        }
    }

}
