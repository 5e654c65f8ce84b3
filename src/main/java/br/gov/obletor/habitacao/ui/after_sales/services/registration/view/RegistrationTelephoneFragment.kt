/*
 * Lets the user edit a cellphone, a home phone and a commercial phone with its extension. Current
 * values come from an activity-scoped PhoneLayoutViewModel, and edited ones go back into its new*
 * fields. onViewCreated wires the home and commercial checkboxes before initLayout sets them,
 * builds one validator per input and prefills the text; a checked box disables and hides its
 * input. inputsUnchanged compares unmasked input text and checkbox states with the stored values.
 * saveData splits each digit string into a two-digit area code and a fixed-length number, using
 * "1" for a checked phone.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.registration.model.Cellphone
import br.gov.obletor.habitacao.data.after_sales.registration.model.CommercialPhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.HomePhone
import br.gov.obletor.habitacao.databinding.FragmentRegistrationUpdateTelephoneBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.PhoneLayoutViewModel
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationTelephoneFragment : Hilt_RegistrationTelephoneFragment() {

    /**
     * Assigned in onCreateView, so every other method here must run after that call or the access
     * throws.
     */
    private lateinit var binding: FragmentRegistrationUpdateTelephoneBinding

    /**
     * Scoped to the host activity, so the stored phones read in initLayout and the new* values
     * written in saveData are shared with anything else using that activity's instance.
     */
    private val layoutViewModel: PhoneLayoutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        handleOnBackPressed()

        binding = FragmentRegistrationUpdateTelephoneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners must be attached before initLayout sets the checkboxes, so that the initial
        // checked state already disables and hides the matching inputs.
        setupClicks()
        initLayout()
    }

    private fun setupClicks() {

        // A checked box disables the home input and hides its content.
        binding.checkboxHomePhone.setOnCheckedChangeListener { _, isChecked ->
            binding.inputHomePhone.isEnabled = !isChecked
            binding.inputHomePhone.setText(binding.inputHomePhone.text)
            changeVisibilityInputContent(binding.inputHomePhone, isChecked)
        }

        // The commercial box governs both the commercial number and its extension, so both inputs
        // are disabled and hidden together.
        binding.checkboxCommercialPhone.setOnCheckedChangeListener { _, isChecked ->
            binding.inputCommercialPhone.isEnabled = !isChecked
            binding.inputCommercialPhone.setText(binding.inputCommercialPhone.text)
            changeVisibilityInputContent(binding.inputCommercialPhone, isChecked)

            binding.inputCommercialPhoneBranch.isEnabled = !isChecked
            binding.inputCommercialPhoneBranch.setText(binding.inputCommercialPhoneBranch.text)
            changeVisibilityInputContent(binding.inputCommercialPhoneBranch, isChecked)
        }
    }

    /**
     * Transparent text and hint make the field look empty without clearing its text, so unchecking
     * restores the blueGray300 content unchanged.
     */
    private fun changeVisibilityInputContent(input: DSTextInput, isChecked: Boolean) {
        val color = if (isChecked) android.R.color.transparent else R.color.blueGray300
        val textColor = ContextCompat.getColor(input.context, color)
        input.inputEdiText.setTextColor(textColor)
        input.inputEdiText.setHintTextColor(textColor)
    }

    private fun initLayout() {

        val cellphone = layoutViewModel.cellPhone
        val homePhone = layoutViewModel.homePhone
        val commercialPhone = layoutViewModel.commercialPhone
        val commercialPhoneBranch = layoutViewModel.commercialPhoneBranch

        // An empty stored number starts with its box checked; when this changes the state, the
        // listener from setupClicks disables that input.
        binding.checkboxHomePhone.isChecked = homePhone.isEmpty()
        binding.checkboxCommercialPhone.isChecked = commercialPhone.isEmpty()

        // Eleven digits are required, matching saveData's split into a 2-digit area code plus
        // getNumber's last 9 digits.
        val cellphoneValidator = MaskValidator.Builder(binding.inputCellphone)
            .setRequired(true, "Informe o telefone celular")
            .setDigits(11, "O número deve ter 11 dígitos")
            .setMask(InputMask.CELLPHONE)
            .setInputType(InputType.NUMERIC)
            .setOnValidateCallback {  validateButton() }
            .setDelay(2000).create()

        // Ten digits are required, matching a 2-digit area code plus the last 8 digits read by
        // getNumber.
        val homePhoneValidator = MaskValidator.Builder(binding.inputHomePhone)
            .setRequired(true, "Informe o telefone residencial")
            .setDigits(10, "O número deve ter 10 dígitos")
            .setMask(InputMask.TELEPHONE)
            .setInputType(InputType.NUMERIC)
            .setOnValidateCallback {  validateButton() }
            .setDelay(2000).create()

        val commercialPhoneValidator = MaskValidator.Builder(binding.inputCommercialPhone)
            .setRequired(true, "Informe o telefone comercial")
            .setDigits(10, "O número deve ter 10 dígitos")
            .setMask(InputMask.TELEPHONE)
            .setInputType(InputType.NUMERIC)
            .setOnValidateCallback {  validateButton() }
            .setDelay(2000).create()

        // The extension is optional, with no required flag or mask, only a 4-digit upper limit.
        val commercialPhoneBranchValidator = Validator.Builder(binding.inputCommercialPhoneBranch)
            .setMaxLength(4, "O ramal deve ter no máximo 4 dígitos")
            .setInputType( InputType.NUMERIC)
            .setOnValidateCallback {  validateButton() }
            .setDelay(2000).create()

        validators.add(cellphoneValidator)
        validators.add(homePhoneValidator)
        validators.add(commercialPhoneValidator)
        validators.add(commercialPhoneBranchValidator)

        binding.inputCellphone.setText(cellphone)
        binding.inputHomePhone.setText(homePhone)
        binding.inputCommercialPhone.setText(commercialPhone)
        binding.inputCommercialPhoneBranch.setText(commercialPhoneBranch)
    }

    override fun inputsUnchanged(): Boolean {

        // Mask characters are stripped before comparing, so the text must reduce to exactly the
        // stored digit string.
        val isEqualsCellphone = MaskHelper.unmask(binding.inputCellphone.text.toString()) == layoutViewModel.cellPhone

        // With no stored home phone, the input counts as unchanged only while the box stays
        // checked. With a stored one, checking the box counts as a change, and otherwise the
        // digits are compared.
        val isEqualsHomePhone = if (layoutViewModel.homePhone.isEmpty())
            binding.checkboxHomePhone.isChecked
        else {
            if (binding.checkboxHomePhone.isChecked) false else {
                MaskHelper.unmask(binding.inputHomePhone.text.toString()) == layoutViewModel.homePhone
            }
        }

        val isEqualsCommercialPhone = if (layoutViewModel.commercialPhone.isEmpty())
            binding.checkboxCommercialPhone.isChecked
        else {
            if (binding.checkboxCommercialPhone.isChecked) false else {
                MaskHelper.unmask(binding.inputCommercialPhone.text.toString()) == layoutViewModel.commercialPhone
            }
        }

        // An empty stored extension counts as unchanged whenever its input is empty, whatever the
        // commercial box says. A stored extension counts as changed once the commercial box is
        // checked.
        val isEqualsCommercialPhoneBranch = if (layoutViewModel.commercialPhoneBranch.isEmpty())
            binding.inputCommercialPhoneBranch.text.isEmpty()
        else {
            if (binding.checkboxCommercialPhone.isChecked) false else {
                MaskHelper.unmask(binding.inputCommercialPhoneBranch.text.toString()) == layoutViewModel.commercialPhoneBranch
            }
        }

        return allEqual(
            isEqualsCellphone,
            isEqualsHomePhone,
            isEqualsCommercialPhone,
            isEqualsCommercialPhoneBranch
        )
    }

    override fun saveData() {

        val cellphoneNumber = MaskHelper.unmask(binding.inputCellphone.text.toString())

        // A checked box replaces the typed digits with "1", which homePhone and the
        // CommercialPhone constructor below turn into area code 1 and number 1.
        val homePhoneNumber = if (binding.checkboxHomePhone.isChecked) "1"
        else MaskHelper.unmask(binding.inputHomePhone.text.toString())

        val isCommercialPhoneChecked = binding.checkboxCommercialPhone.isChecked
        val commercialPhone = if (isCommercialPhoneChecked) "1"
        else MaskHelper.unmask(binding.inputCommercialPhone.text.toString())

        // Yields "0" when the commercial box is checked or the extension is empty, and otherwise
        // the unmasked extension digits.
        val commercialPhoneBranch = branch(
            binding,
            isCommercialPhoneChecked,
            binding.inputCommercialPhoneBranch.text.isEmpty()
        )

        // For "11987654321", the area code is 11 and the number is 987654321.
        val cellphone = Cellphone(getDDD(cellphoneNumber), getNumber(cellphoneNumber, 9))
        val homePhone = homePhone(homePhoneNumber)
        // For "1134567890", the area code is 11 and the number is 34567890; for the "1"
        // placeholder, both become 1.
        val commercialPhoneData = CommercialPhone(
            if (commercialPhone != "1") getDDD(commercialPhone) else 1,
            if (commercialPhone == "1") 1 else getNumber(commercialPhone, 8),
            TypeHelper.convertToLong(commercialPhoneBranch)
        )

        layoutViewModel.newCellphone = cellphone
        layoutViewModel.newHomePhone = homePhone
        layoutViewModel.newCommercialPhone = commercialPhoneData
    }

    /**
     * The "1" placeholder from saveData maps to area code 1 and number 1, and any other string is
     * split like the commercial phone.
     */
    private fun homePhone(homePhone: String): HomePhone {

        return HomePhone(
            if (homePhone == "1") 1 else getDDD(homePhone),
            if (homePhone == "1") 1 else getNumber(homePhone, 8)
        )
    }

    /**
     * Reads the first two digits, so "1134567890" gives 11; a string shorter than two characters
     * gives 0.
     */
    private fun getDDD(phone: String): Int {
        return if (phone.length >= 2) phone.substring(0, 2).toInt() else 0
    }

    /**
     * Keeps the last length characters, so ("11987654321", 9) gives 987654321; a string shorter
     * than length gives 0.
     */
    private fun getNumber(phone: String, length: Int): Long {
        return if ((phone.length - length) >= 0) phone.substring(phone.length - length).toLong() else 0
    }

    /**
     * Any single changed field makes the whole form count as changed.
     */
    private fun allEqual(
        isEqualsCellphone: Boolean,
        isEqualsHomePhone: Boolean,
        isEqualsCommercialPhone: Boolean,
        isEqualsCommercialPhoneBranch: Boolean,
    ): Boolean {
        return isEqualsCellphone
                && isEqualsHomePhone
                && isEqualsCommercialPhone
                && isEqualsCommercialPhoneBranch
    }

    /**
     * Takes the binding as a parameter, which shadows the fragment's field inside this method.
     */
    private fun branch(
        binding: FragmentRegistrationUpdateTelephoneBinding,
        commercialChecked: Boolean,
        branchEmpty: Boolean,
    ): String {
        return with(binding) {
            if (!commercialChecked && !branchEmpty)
                MaskHelper.unmask(inputCommercialPhoneBranch.text.toString())
            else "0"
        }
    }
}
