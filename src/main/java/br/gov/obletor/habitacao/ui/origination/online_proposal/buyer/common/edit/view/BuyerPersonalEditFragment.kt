/*
 * Edits the personal data of an existing buyer, sharing state with the rest of the activity
 * through BuyerEditLayoutViewModel. create() copies the loaded buyer into a fresh
 * CommonParticipant inside saveBuyerModel and wires the action button. resume() fills the inputs
 * and combos from that buyer, and cityListSuccess() picks the initial nationality city once. On
 * click, saveInformation() writes the form values back into the participant and clears some shared
 * locality fields, and only then does the fragment navigate to address editing. The base class
 * supplies binding, layoutViewModel and the lifecycle hooks overridden here.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view

import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerPersonalBinding
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view_model.BuyerEditLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyerPersonalEditFragment : Hilt_BuyerPersonalEditFragment() {

    /**
     * Scoped to the activity, so the buyer and saveBuyerModel used here are the same instances
     * that other fragments of that activity get through activityViewModels.
     */
    private val buyerEditLayoutViewModel by activityViewModels<BuyerEditLayoutViewModel>()

    /**
     * Lets cityListSuccess derive the city index from the buyer only for the first city list this
     * fragment instance receives, so later lists leave the stored index alone.
     */
    private var selectCityFirstTime = true

    /**
     * Maps the buyer's nationality city name to a combo position. Example: with names [A, B, C]
     * and cityAlt "b ", trimming gives "b", which matches index 1 and is stored as 2.
     */
    override fun cityListSuccess() {
        if (!selectCityFirstTime) {
            return
        }

        val selectedCityName = buyerEditLayoutViewModel.buyer?.nationality?.cityAlt?.trim()
        val cityNamesList =
            LocalityHelper.getCityNamesList(layoutViewModel.currentNationalityCityList)
        // Case-insensitive match where the last match wins. With no match the index stays -1 and
        // becomes 0.
        var cityIndex = -1
        cityNamesList.forEachIndexed { i, cityName ->
            if (selectedCityName?.uppercase() == cityName.uppercase()) {
                cityIndex = i
            }
        }
        cityIndex += 1

        layoutViewModel.nationalitySelectedCityIndex = cityIndex
        selectCityFirstTime = false
    }

    private fun configClicks() {
        // Saving happens before navigating, so saveBuyerModel.participant already holds the form
        // values when the address edit screen opens.
        binding.btnAction.setOnClickListener {
            saveInformation()
            findNavController().navigate(R.id.action_buyerPersonalEditFragment_to_buyerAddressEditFragment)
        }
    }

    /**
     * Writes the form into the participant that create() placed in saveBuyerModel. If that
     * participant is null, apply skips every assignment below.
     */
    private fun saveInformation() {
        val cpf = binding.inputSpouseCpf.text?.toString() ?: ""

        val buyer = buyerEditLayoutViewModel.saveBuyerModel.participant
        buyer?.apply {
            // Combo text is turned back into enum values; a lookup that returns null stores null
            // in the field.
            gender = GenderEnum.getEnumByText(binding.comboBoxGender.comboSelectedItem)?.value
            telephone =
                MaskHelper.unmask(binding.inputTelephone.text?.toString() ?: "")
            maritalStatus =
                MaritalStatusEnum.getEnumByText(binding.comboBoxMaritalStatus.comboSelectedItem)?.value
            // A hidden spouse field stores null instead of the unmasked, possibly empty text.
            spouseCpf =
                if (binding.inputSpouseCpf.isGone) null else MaskHelper.unmask(cpf)
            monthlyIncome =
                NumberHelper.parseOriginationMonetaryAmount(binding.inputMonthlyIncome.text?.toString())
            nationality?.cityIbgeCode =
                cityIbgeCode?.toString()
            socialFactor =
                YesNoEnum.getEnumByText(binding.comboBoxAnotherBuyer.comboSelectedItem)?.value
            declaresIrpf = YesNoEnum.getEnumByText(binding.comboBoxDeclareIncomeTax.comboSelectedItem)?.value
            // Replaces the blank CommonAddress set in create() with the buyer's own address.
            address = buyerEditLayoutViewModel.buyer?.address
        }

        // Empties these shared locality fields after each save, just before the click handler
        // navigates away.
        layoutViewModel.apply {
            stateName = ""
            cityName = ""
            lastCheckedZipCode = ""
        }
    }

    /**
     * Left as a no-op, so editing a field triggers nothing here; the form is read only when the
     * button is pressed.
     */
    override fun formFieldsModified() {}

    /**
     * Builds a new participant holding only the buyer fields this flow edits or carries over, with
     * empty CommonAddress objects for address and nationality. configClicks runs whether or not a
     * buyer exists.
     */
    override fun create() {
        val buyer = buyerEditLayoutViewModel.buyer
        if (buyer != null) {
            val saveBuyerModel = buyerEditLayoutViewModel.saveBuyerModel

            val commonParticipant = CommonParticipant().apply {
                educationLevel = buyer.educationLevel
                subsidy = buyer.subsidy
                fgtsThreeYears = buyer.fgtsThreeYears
                hasPropertyInCity = buyer.hasPropertyInCity
                address = CommonAddress()
                nationality = CommonAddress()
                gender = buyer.gender
                telephone = buyer.telephone
                monthlyIncome = buyer.monthlyIncome
                declaresIrpf = buyer.declaresIrpf
                socialFactor = buyer.socialFactor
                maritalStatus = buyer.maritalStatus
                spouseCpf = buyer.spouseCpf
                // A present FGTS amount forces fgtsThreeYears to "S", overriding the value copied
                // above.
                if (buyer.intendedFgtsAmount != null) {
                    intendedFgtsAmount = buyer.intendedFgtsAmount
                    fgtsThreeYears = "S"
                }

                // When the buyer has no nis, nisAlt keeps whatever default CommonParticipant gives
                // it.
                if (buyer.nis != null)
                    nisAlt = buyer.nis
            }


            saveBuyerModel.participant = commonParticipant
        }
        configClicks()
    }

    /**
     * Refills the form from the buyer on every resume, and does nothing when no buyer is loaded.
     */
    override fun resume() {
        val buyer = buyerEditLayoutViewModel.buyer ?: return

        binding.inputFullName.setText(buyer.fullName)
        binding.inputBirthDate.setText(buyer.birthDate)
        binding.inputCpf.setText(buyer.cpfCnpj)
        binding.comboBoxNationalityState.apply {
            val buyerStateName =
                LocalityHelper.getStateNameByUf(buyer.nationality?.state, layoutViewModel.statesList)
            // A stored index above 0 wins; otherwise the combo items are searched by state name,
            // with 0 as the default. Example: a stored 0 with the name found at item 5 gives 5.
            var buyerStatePosition = layoutViewModel.nationalitySelectedStateIndex
            buyerStatePosition = buyerStatePosition
                .takeIf { it > 0 }
                ?: comboBoxNationalityState(
                    binding,
                    buyerStateName,
                    0
                )
            comboSelectedItemPosition = buyerStatePosition
        }
        binding.comboBoxNationalityCity.apply {
            // Uses the index computed in cityListSuccess, which already includes the offset of
            // one.
            comboSelectedItemPosition = layoutViewModel.nationalitySelectedCityIndex
        }
        comboBoxGender(binding, buyer)
        binding.inputTelephone.setText(buyer.telephone)
        binding.inputMonthlyIncome.setText(buyer.monthlyIncome)
        comboBoxDeclareIncomeTax(binding, buyer)
        comboBoxAnotherBuyer(binding, buyer)
        binding.comboBoxDeclareIncomeTax.apply {
            comboSelectedItemPosition = (
                when (buyer.declaresIrpf) {
                    YesNoEnum.YES.value -> 1
                    YesNoEnum.NO.value -> 2
                    else -> 0
                }
            )
        }
        // Positions 1 to 6 follow the order of these six marital statuses; any other value, null
        // included, selects 0.
        binding.comboBoxMaritalStatus.apply {
            comboSelectedItemPosition = (
                when (buyer.maritalStatus) {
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
        // A null or empty spouse CPF leaves the field's current text untouched.
        buyer.spouseCpf?.let { cpf ->
            if (cpf.isNotEmpty()) {
                binding.inputSpouseCpf.setText(cpf)
            }
        }
    }

    /**
     * YES selects 1, NO selects 2, and anything else, null included, selects 0.
     * comboBoxDeclareIncomeTax uses the same mapping, and comboBoxGender does the same with MALE
     * and FEMALE.
     */
    private fun comboBoxAnotherBuyer(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        buyer: CommonParticipant,
    ) {
        binding.comboBoxAnotherBuyer.apply {
            comboSelectedItemPosition = (
                when (buyer.socialFactor) {
                    YesNoEnum.YES.value -> 1
                    YesNoEnum.NO.value -> 2
                    else -> 0
                }
            )
        }
    }

    private fun comboBoxDeclareIncomeTax(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        buyer: CommonParticipant,
    ) {
        binding.comboBoxDeclareIncomeTax.apply {
            comboSelectedItemPosition = (
                when (buyer.declaresIrpf) {
                    YesNoEnum.YES.value -> 1
                    YesNoEnum.NO.value -> 2
                    else -> 0
                }
            )
        }
    }

    private fun comboBoxGender(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        buyer: CommonParticipant,
    ) {
        binding.comboBoxGender.apply {
            comboSelectedItemPosition = (
                when (buyer.gender) {
                    GenderEnum.MALE.value -> 1
                    GenderEnum.FEMALE.value -> 2
                    else -> 0
                }
            )
        }
    }

    /**
     * A case-insensitive scan over the combo's own items in which the last match wins; with no
     * match, the given default is returned. Unlike the city lookup, the found index is used
     * without adding one.
     */
    private fun comboBoxNationalityState(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        buyerStateName: String?,
        buyerStatePosition: Int,
    ): Int {
        var position = buyerStatePosition
        binding.comboBoxNationalityState.comboItems.forEachIndexed { i, item ->
            if (buyerStateName?.uppercase() == item.uppercase()) {
                position = i
            }
        }
        return position
    }
}
