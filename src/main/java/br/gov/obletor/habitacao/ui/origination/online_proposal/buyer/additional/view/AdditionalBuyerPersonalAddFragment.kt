/*
 * Collects the personal data of an additional buyer and then moves on to the address screen. On
 * confirm, it fetches the main buyer's details so the user can choose to reuse that buyer's
 * address. The form is filled on each resume from the participant held in the activity-scoped
 * AdditionalBuyerLayoutViewModel, and the button writes the form back into that same participant,
 * so this screen and the address screen share one object. A click first saves the form, then shows
 * loading and calls BuyerViewModel.getParticipantDetail, whose result arrives through
 * participantsDetailsLiveData, observed in create. Success stores the main buyer and opens the
 * address alert; failure goes to ErrorHandler, which offers a retry or closes the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.GrupoPapelEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerPersonalBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model.AdditionalBuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import com.google.gson.Gson

class AdditionalBuyerPersonalAddFragment : Hilt_AdditionalBuyerPersonalAddFragment() {

    /**
     * Activity-scoped, so the participant being built and the fetched main buyer outlive this
     * fragment and are still there on the address screen it navigates to.
     */
    private val additionalBuyerLayoutViewModel: AdditionalBuyerLayoutViewModel by activityViewModels()

    /**
     * Fragment-scoped: it carries only the main buyer request and its result.
     */
    private val buyerViewModel: BuyerViewModel by viewModels()

    override fun formFieldsModified() {}

    override fun create() {
        // Clicks are wired and the observer attached once per view; the form itself is filled in
        // resume, not here.
        configClicks()
        binding.apply {
            // Name, CPF and birth date are set editable explicitly, as the buyer being added
            // enters them by hand.
            inputFullName.isEnabled = true
            inputCpf.isEnabled = true
            inputBirthDate.isEnabled = true
        }
        // Bound to the view lifecycle, so the observer goes away with the view and a new one is
        // added when the view is created again.
        buyerViewModel.participantsDetailsLiveData.observe(this.viewLifecycleOwner) { handleParticipantsState(state = it) }
    }

    override fun resume() {
        // Runs on every resume, so coming back from the address screen refills the form from the
        // saved participant.
        initLayouts()
    }

    /**
     * Maps the stored value to a list position: YES gives 1, NO gives 2, and null or any other
     * value gives 0.
     */
    private fun comboBoxAnotherBuyer(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val anotherBuyer = participant?.socialFactor
        binding.comboBoxAnotherBuyer.comboSelectedItemPosition = (
            when (anotherBuyer) {
                YesNoEnum.YES.value -> 1
                YesNoEnum.NO.value -> 2
                else -> 0
            }
        )
    }

    /**
     * Same mapping as comboBoxAnotherBuyer, applied to declaresIrpf.
     */
    private fun comboBoxDeclareIncomeTax(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val declareIncomeTax = participant?.declaresIrpf
        binding.comboBoxDeclareIncomeTax.comboSelectedItemPosition = (
            when (declareIncomeTax) {
                YesNoEnum.YES.value -> 1
                YesNoEnum.NO.value -> 2
                else -> 0
            }
        )
    }

    /**
     * MALE maps to 1 and FEMALE to 2; null or any other value maps to 0.
     */
    private fun comboBoxGender(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val gender = participant?.gender
        binding.comboBoxGender.comboSelectedItemPosition = (
            when (gender) {
                GenderEnum.MALE.value -> 1
                GenderEnum.FEMALE.value -> 2
                else -> 0
            }
        )
    }

    /**
     * Positions 1 to 6 follow the order of the cases below; a status not listed here, or null,
     * falls back to 0.
     */
    private fun comboBoxMaritalStatus(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val maritalStatus = participant?.maritalStatus
        binding.comboBoxMaritalStatus.comboSelectedItemPosition = (
            when (maritalStatus) {
                MaritalStatusEnum.SOLTEIRO.value -> 1
                MaritalStatusEnum.SEPARADO_JUDICIALMENTE.value -> 2
                MaritalStatusEnum.DIVORCIADO.value -> 3
                MaritalStatusEnum.VIUVO.value -> 4
                MaritalStatusEnum.CASADO_SEPARACAO_TOTAL_BENS.value -> 5
                MaritalStatusEnum.CASADO_SEPARACAO_PARCIAL_BENS.value -> 6
                else -> 0
            }
        )
    }

    private fun configClicks() {
        // Order matters: the form is saved into the shared participant before the request, so the
        // address chosen later is set on this new participant.
        binding.btnAction.setOnClickListener {
            saveInformation()
            Gson().toJson(layoutViewModel.saveProposalModel)
            getMainBuyerDetails()
        }
    }

    private fun getMainBuyerDetails() {
        // Shows the loading overlay, which handleParticipantsState dismisses on either success or
        // error. This method is also the retry action for a failed request.
        DSLoading.show(context)
        buyerViewModel.getParticipantDetail(
            proposalNumber = additionalBuyerLayoutViewModel.proposalModel?.number,
            participantId = additionalBuyerLayoutViewModel.mainBuyerCode
        )
    }

    private fun handleParticipantsState(state: DataState<*>?) {
        // Clears the result before handling it, so a re-attached observer does not replay an old
        // success or error. Only a result is cleared: postValue is asynchronous, and posting null for
        // the null that arrives later would go on without end.
        if (state != null) buyerViewModel.participantsDetailsLiveData.postValue(null)
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()
            // The main buyer is stored in the shared view model first, because showAddressAlert
            // reads its address from there.
            additionalBuyerLayoutViewModel.mainBuyer = state.data as ParticipantsResponse.ParticipantItem?
            showAddressAlert()
            buyerViewModel.participantsDetailsLiveData.postValue(null)
        }
        if (state is DataState.Error) {
            // onRetry sends the same request again, while onClose finishes the whole activity
            // rather than only this screen.
            DSLoading.dismiss()
            ErrorHandler.handleError(
                context = context,
                state = state,
                onRetry = { getMainBuyerDetails() },
                onClose = { activity?.finish() },
            )
        }
    }

    private fun initLayouts() {
        binding.apply {
            // Nothing is filled while no participant has been saved, as on a first visit before
            // the button was pressed.
            additionalBuyerLayoutViewModel.saveParticipantModel.participant?.let {
                it.fullName?.let {
                    inputFullName.setText(it)
                }
                it.cpfCnpj?.let {
                    inputCpf.setText(it)
                }
                it.birthDate?.let {
                    inputBirthDate.setText(it)
                }
                comboBoxGender(this, it)
                it.telephone?.let {
                    // The telephone is shown unmasked, the same form in which saveInformation
                    // stores it.
                    val telephone = MaskHelper.unmask(it)
                    inputTelephone.setText(telephone)
                }
                comboBoxMaritalStatus(this, it)

                // Birthplace state and city are restored from indices kept on layoutViewModel, not
                // from the participant.
                comboBoxNationalityState.comboSelectedItemPosition = layoutViewModel.nationalitySelectedStateIndex
                comboBoxNationalityCity.comboSelectedItemPosition = layoutViewModel.nationalitySelectedCityIndex
                spouseCpf(this, it)
                monthlyIncome(this, it)
                comboBoxAnotherBuyer(this, it)
                comboBoxDeclareIncomeTax(this, it)
            }
        }
    }

    /**
     * Only a parsed amount above zero is shown, reformatted by formatMonetary; null, zero or a
     * negative amount leaves the field as it is.
     */
    private fun monthlyIncome(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val monthlyIncome = participant?.monthlyIncome
        if (monthlyIncome != null) {
            val monthlyIncomeAsDouble = NumberHelper.parseMonetary(monthlyIncome)
            if (monthlyIncomeAsDouble > 0) {
                val monthlyIncomeMasked = NumberHelper.formatMonetary(monthlyIncomeAsDouble)
                binding.inputMonthlyIncome.setText(monthlyIncomeMasked)
            }
        }
    }

    private fun saveInformation() {
        binding.apply {
            val spouseCpfAsMasked = inputSpouseCpf.text?.toString().orEmpty()
            // A hidden spouse CPF field gives null, so text typed there before it was hidden is
            // not saved.
            val spouseCpf = if (inputSpouseCpf.visibility == View.GONE) null else MaskHelper.unmask(spouseCpfAsMasked)
            val monthlyIncome = NumberHelper.parseOriginationMonetaryAmount(inputMonthlyIncome.text?.toString())
            val nationality = CommonAddress(
                cityIbgeCode = cityIbgeCode?.toString()
            )
            // Each combo's selected text is turned back into a stored value through getEnumByText;
            // when that returns null, the field is stored as null.
            val declareIncomeTax = YesNoEnum.getEnumByText(comboBoxDeclareIncomeTax.comboSelectedItem)?.value
            val anotherBuyer = YesNoEnum.getEnumByText(comboBoxAnotherBuyer.comboSelectedItem)?.value
            val fullName = inputFullName.text?.toString()
            val cpf = MaskHelper.unmask(inputCpf.text?.toString().orEmpty())
            val birthDate = inputBirthDate.text?.toString()
            val gender = GenderEnum.getEnumByText(comboBoxGender.comboSelectedItem)?.value
            // Stores the unmasked text. The participant built below always gets telephoneType "7",
            // and subsidy, LGPD authorization and program participation all set to NO, whatever
            // the form shows.
            val telephone = MaskHelper.unmask(inputTelephone.text?.toString().orEmpty())
            val maritalStatus = MaritalStatusEnum.getEnumByText(comboBoxMaritalStatus.comboSelectedItem)?.value
            // Replaces the whole participant: the birthplace is the picked city's IBGE code, and any
            // address set earlier is dropped until the alert's choice or the address screen sets it.
            additionalBuyerLayoutViewModel.saveParticipantModel.participant = CommonParticipant(
                roleGroup = GrupoPapelEnum.COMPRADOR.value,
                fullName = fullName,
                cpfCnpj = cpf,
                gender = gender,
                birthDate = birthDate,
                maritalStatus = maritalStatus,
                declaresIrpf = declareIncomeTax,
                nationality = nationality,
                monthlyIncome = monthlyIncome,
                telephone = telephone,
                telephoneType = "7",
                spouseCpf = spouseCpf,
                subsidy = ParticipantsResponse.Subsidy(YesNoEnum.NO.value),
                socialFactor = anotherBuyer,
                lgpdAuthorization = YesNoEnum.NO.value,
                isParticipantOfProgram = YesNoEnum.NO.value
            )
        }
    }

    private fun showAddressAlert() {
        // With no address on the main buyer, the user goes straight to the address screen and no
        // address is copied.
        val address = additionalBuyerLayoutViewModel.mainBuyer?.participant?.address ?: run {
            goToAddressScreen()
            return
        }

        // With street "Rua A", number "10" and district "Centro", this yields "Rua A, Num. 10
        // Bairro Centro, Cep " followed by the masked zip code; a null number drops the ", Num.
        // 10" part.
        val addressNumber = address.number?.let { ", Num. $it" }.orEmpty()
        val addressMask = MaskHelper.mask(address.zipCode, MaskHelper.MaskFormat.CEP)
        val addressValue = "${address.street}$addressNumber Bairro ${address.district}, Cep $addressMask"
        // Yes copies only street, number, complement, district and zip code into the new
        // participant. Do not use sets an empty address and blanks the state, city and last
        // checked zip code on layoutViewModel. Both buttons then open the address screen.
        CxAlertDialog.Builder(context)
            .setTitle("Utilizar o endereço já cadastrado na proposta?")
            .setMessage(getString(R.string.online_proposal_main_buyer_address_message_value, addressValue))
            .setPrimaryButton(R.string.label_yes, onButtonClickListener = {
                additionalBuyerLayoutViewModel.saveParticipantModel.participant?.address = CommonAddress(
                    street = address.street,
                    number = address.number,
                    complement = address.complement,
                    district = address.district,
                    zipCode = address.zipCode,
                )
                goToAddressScreen()
            })
            .setAuxiliaryButton(R.string.label_do_not_use, onButtonClickListener = {
                additionalBuyerLayoutViewModel.saveParticipantModel.participant?.address = CommonAddress()
                layoutViewModel.let {
                    it.stateName = ""
                    it.cityName = ""
                    it.lastCheckedZipCode = ""
                }
                goToAddressScreen()
            })
            .show()
    }

    private fun goToAddressScreen() {
        findNavController().navigate(R.id.action_additionalBuyerPersonalAddFragment_to_additionalBuyerAddressAddFragment)
    }

    /**
     * Only a non-empty spouse CPF is written; null or empty leaves the field unchanged.
     */
    private fun spouseCpf(binding: FragmentOnlineProposalBuyerPersonalBinding, participant: CommonParticipant?) {
        val spouseCpf = participant?.spouseCpf
        if (spouseCpf?.isNotEmpty() == true) {
            binding.inputSpouseCpf.setText(spouseCpf)
        }
    }
}
