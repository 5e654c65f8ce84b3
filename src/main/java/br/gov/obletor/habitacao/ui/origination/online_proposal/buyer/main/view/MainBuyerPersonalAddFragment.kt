/*
 * Fragment for the buyer's personal-data step of the online proposal. create wires the action
 * button, and resume fills the form from layoutViewModel's userModel and saved onlineProposal.
 * Pressing the button copies the form back into saveProposalModel.onlineProposal and then
 * navigates to the address screen. formFieldsModified reports to the shared view model whether
 * anything was entered. Combo position 0 means no selection, and the combo helpers map stored
 * values to positions 1 to n.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view

import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalRequest
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerPersonalBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class MainBuyerPersonalAddFragment :
    Hilt_MainBuyerPersonalAddFragment() {

    /**
     * Only wires the click listener; field values are loaded in resume, so they are reapplied each
     * time the screen comes back.
     */
    override fun create() {
        configClicks()
    }

    override fun resume() {
        initLayouts()
    }

    /**
     * Sets enteredPersonalData to true when any listed combo has a position above 0 or any of the
     * three inputs has text. For example, typing only a telephone makes inputsEmpty false, so the
     * flag becomes true. Name, CPF and birth date are not checked.
     */
    override fun formFieldsModified() {
        val comboBoxNoSelection = with(binding) {
            // A position of 0 or below counts as nothing chosen, matching the else -> 0 branch of
            // the combo helpers.
            comboBoxGender.comboSelectedItemPosition <= 0 &&
                    comboBoxNationalityState.comboSelectedItemPosition <= 0 &&
                    comboBoxNationalityCity.comboSelectedItemPosition <= 0 &&
                    comboBoxAnotherBuyer.comboSelectedItemPosition <= 0 &&
                    comboBoxMaritalStatus.comboSelectedItemPosition <= 0 &&
                    comboBoxDeclareIncomeTax.comboSelectedItemPosition <= 0
        }

        val inputsEmpty = with(binding) {
            inputSpouseCpf.text.isNullOrEmpty() &&
                    inputMonthlyIncome.text.isNullOrEmpty() &&
                    inputTelephone.text.isNullOrEmpty()
        }

        layoutViewModel.enteredPersonalData = !comboBoxNoSelection || !inputsEmpty
    }

    private fun configClicks() {
        with(binding) {
            btnAction.setOnClickListener {
                // Runs before navigate so the next screen sees the updated proposal.
                saveInformation()
                Gson().toJson(layoutViewModel.saveProposalModel)
                findNavController().navigate(
                    R.id.action_onlineProposalBuyerPersonalAddFragment_to_onlineProposalBuyerAddressFragment,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Writes into the existing onlineProposal object in place. If it is null, no field is written,
     * but the view model fields below are still reset.
     */
    private fun saveInformation() {
        val proposal = layoutViewModel.saveProposalModel.onlineProposal
        val spouseCpf = binding.inputSpouseCpf.text?.toString().orEmpty()
        with(binding) {
            proposal?.apply {
                gender = GenderEnum.getEnumByText(comboBoxGender.comboSelectedItem)?.value
                // Telephone is stored unmasked, and initLayouts unmasks it again when reloading.
                telephone = MaskHelper.unmask(inputTelephone.text?.toString().orEmpty())
                maritalStatus =
                    MaritalStatusEnum.getEnumByText(comboBoxMaritalStatus.comboSelectedItem)?.value
                // A hidden spouse CPF field stores null and drops any text left in it. A visible
                // field stores the unmasked text, which is empty when nothing was typed.
                this.spouseCpf =
                    if (inputSpouseCpf.isGone) null else MaskHelper.unmask(spouseCpf)
                income = NumberHelper.parseOriginationMonetaryAmount(inputMonthlyIncome.text?.toString())
                // Replaces nationality with a new CommonAddress that carries only the IBGE code as
                // text.
                nationality = CommonAddress(
                    cityIbgeCode = cityIbgeCode?.toString()
                )
                // The "another buyer" combo is stored as socialFactor; initLayouts reads it back
                // through comboBoxAnotherBuyer.
                socialFactor =
                    YesNoEnum.getEnumByText(comboBoxAnotherBuyer.comboSelectedItem)?.value
                declaresIrpf =
                    YesNoEnum.getEnumByText(comboBoxDeclareIncomeTax.comboSelectedItem)?.value
            }
        }

        // Clears the view model's state name, city name and last checked zip code after the
        // proposal is written.
        layoutViewModel.apply {
            stateName = ""
            cityName = ""
            lastCheckedZipCode = ""
        }
    }

    private fun initLayouts() {
        // Identity fields come from userModel, and the CPF shown is preferredUsername passed
        // through maskCpf.
        layoutViewModel.userModel?.let { user ->
            binding.inputFullName.setText(user.fullName)
            binding.inputCpf.setText(MaskHelper.maskCpf(user.preferredUsername))
            binding.inputBirthDate.setText(user.birthDate)
        }

        // Without an onlineProposal, only the user fields above are filled.
        layoutViewModel.saveProposalModel.onlineProposal?.let { onlineProposal ->
            comboBoxGender(binding, onlineProposal)
            onlineProposal.telephone?.let {
                val phone = MaskHelper.unmask(it)
                binding.inputTelephone.setText(phone)
            }
            comboBoxMaritalStatus(binding, onlineProposal)

            // The nationality combos are restored from indexes kept in the view model, not from
            // the proposal.
            binding.comboBoxNationalityState.comboSelectedItemPosition = layoutViewModel.nationalitySelectedStateIndex
            binding.comboBoxNationalityCity.comboSelectedItemPosition = layoutViewModel.nationalitySelectedCityIndex

            spouseCpf(binding, onlineProposal)
            income(binding, onlineProposal)
            comboBoxAnotherBuyer(binding, onlineProposal)
            comboBoxDeclareIncomeTax(binding, onlineProposal)
        }
    }

    /**
     * Seleciona no combo o estado civil da proposta.
     */
    private fun comboBoxMaritalStatus(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // Maps the stored status to the combo order: single is 1 and so on up to 6. A null or
        // unknown value leaves 0, meaning no selection.
        binding.comboBoxMaritalStatus.comboSelectedItemPosition = (
            when (onlineProposal.maritalStatus) {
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

    private fun spouseCpf(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // A null or empty spouse CPF leaves the field as it is.
        onlineProposal.spouseCpf?.takeIf { it.isNotEmpty() }?.let {
            binding.inputSpouseCpf.setText(it)
        }
    }

    private fun income(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // The stored income is parsed and shown formatted only when positive. A parsed 0.0 leaves
        // the field untouched.
        onlineProposal.income?.let { input ->
            NumberHelper.parseMonetary(input).also {
                if (it > 0.0) {
                    binding.inputMonthlyIncome.setText(NumberHelper.formatMonetary(it))
                }
            }
        }
    }

    private fun comboBoxGender(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // MALE selects position 1 and FEMALE position 2. Anything else, null included, selects 0.
        binding.comboBoxGender.comboSelectedItemPosition = (
            when (onlineProposal.gender) {
                GenderEnum.MALE.value -> 1
                GenderEnum.FEMALE.value -> 2
                else -> 0
            }
        )
    }

    private fun comboBoxAnotherBuyer(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // socialFactor YES selects 1 and NO selects 2, mirroring how saveInformation stores this
        // combo.
        binding.comboBoxAnotherBuyer.comboSelectedItemPosition = (
            when (onlineProposal.socialFactor) {
                YesNoEnum.YES.value -> 1
                YesNoEnum.NO.value -> 2
                else -> 0
            }
        )
    }

    private fun comboBoxDeclareIncomeTax(
        binding: FragmentOnlineProposalBuyerPersonalBinding,
        onlineProposal: ProposalRequest.SaveProposal
    ) {
        // declaresIrpf uses the same YES 1, NO 2, else 0 mapping as comboBoxAnotherBuyer.
        binding.comboBoxDeclareIncomeTax.comboSelectedItemPosition = (
            when (onlineProposal.declaresIrpf) {
                YesNoEnum.YES.value -> 1
                YesNoEnum.NO.value -> 2
                else -> 0
            }
        )
    }
}
