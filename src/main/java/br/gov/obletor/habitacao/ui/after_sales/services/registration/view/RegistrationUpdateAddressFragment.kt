/*
 * Lets the user edit a postal address. The form starts from layoutViewModel.initialAddress, and
 * the result goes to layoutViewModel.newAddress. Each input has a delayed validator whose callback
 * runs validateButton. When the zip code validator passes, it requests locality data through
 * updateViewModel, and the observed result rewrites state, city, district, street type and street.
 * validateButton enables the shared button only when the form differs from the initial address, a
 * street type is selected and every enabled input is valid; it then saves at once. Street types
 * come from a bundled JSON asset, loaded before prefill because prefill maps an abbreviation to a
 * type name through that list.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import br.gov.obletor.habitacao.data.common.siico.model.PlaceList
import br.gov.obletor.habitacao.data.common.siico.model.StreetType
import br.gov.obletor.habitacao.databinding.FragmentRegistrationUpdateAddressBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.AddressLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class RegistrationUpdateAddressFragment : Hilt_RegistrationUpdateAddressFragment() {

    private lateinit var binding: FragmentRegistrationUpdateAddressBinding
    /**
     * Last lookup result whose zipCode was non-null. Once set, saveData takes the street
     * abbreviation from it instead of from the combo box.
     */
    private var locality: LocalityResponse.Response? = null
    /**
     * Unmasked digits of the last requested zip code. It is seeded with the initial zip code, so
     * prefilling the field does not start a lookup for the address already shown.
     */
    private var lastCheckedZipCode = ""

    /**
     * Street type catalog used both to fill the combo box and to convert between abbreviation and
     * type name.
     */
    private val addressTypes = arrayListOf<StreetType>()

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with the activity.
     */
    private val updateViewModel: UpdateViewModel by activityViewModels()
    private val layoutViewModel: AddressLayoutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        handleOnBackPressed()

        binding = FragmentRegistrationUpdateAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so a recreated view does not append the catalog twice. A missing or
        // unreadable asset leaves the list empty.
        addressTypes.clear()
        addressTypes.addAll(getAddressTypes()?.list ?: arrayListOf())

        // Validators are attached before initLayouts. Prefilled text therefore runs through them,
        // and the zip callback finds lastCheckedZipCode already equal, so no request is sent.
        observers()
        addValidators()

        initLayouts()
    }

    private fun initLayouts() {
        // With no initial address, every field stays empty.
        layoutViewModel.initialAddress?.let {
            lastCheckedZipCode = it.zipCode ?: ""

            binding.inputZipCode.setText(it.zipCode ?: "")

            binding.inputState.setText(it.state)
            // State and city are always locked. District and street stay editable only when they
            // arrive empty.
            binding.inputState.isEnabled = false

            binding.inputCity.setText(it.city)
            binding.inputCity.isEnabled = false

            binding.inputDistrict.setText(it.district)
            binding.inputDistrict.isEnabled = binding.inputDistrict.text.isEmpty()

            // The initial address stores an abbreviation. An abbreviation not in the catalog maps
            // to "", which offers the full, enabled list.
            val streetType = it.streetTypeAlt ?: ""
            setupAddressTypesComboBox(getStreetTypeByAbbreviation(streetType))

            binding.inputAddress.setText(it.streetAlt ?: "")
            binding.inputAddress.isEnabled = binding.inputAddress.text.isEmpty()

            // A missing number is shown as "0".
            binding.inputNumber.setText(it.number ?: "0")

            binding.inputComplement.setText(it.complement ?: "")
        }
    }

    private fun addValidators() {
        validators.add(
            MaskValidator.Builder(binding.inputZipCode)
                .setDelay(2000)
                .setMask(InputMask.CEP)
                .setInputType(InputType.NUMERIC)
                .setRequired(true, "O Cep \u00e9 obrigat\u00f3rio")
                .setDigits(8, "O cep deve ter 8 d\u00edgitos")
                .setOnValidateCallback {
                    // The flag is the zip validator's result, so a lookup is requested only for an
                    // accepted zip code (8 digits).
                    if (it) {
                        getLocalityByZipCode()
                    }
                    validateButton()
                }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputState)
                .setDelay(2000)
                .setInputType(InputType.TEXT)
                .setRequired(true)
                .setOnValidateCallback { validateButton() }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputCity)
                .setDelay(2000)
                .setInputType(InputType.TEXT)
                .setRequired(true)
                .setOnValidateCallback { validateButton() }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputDistrict)
                .setDelay(2000)
                .setInputType(InputType.TEXT)
                .setRequired(true, "O bairro \u00e9 obrigat\u00f3rio")
                .setMaxLength(14, "O bairro deve ter no m\u00e1ximo 14 d\u00edgitos")
                .setRegex("^[a-zA-Z0-9 ]*$", getString(R.string.input_error_invalid_chars))
                .setOnValidateCallback { validateButton() }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputAddress)
                .setDelay(2000)
                .setInputType(InputType.TEXT)
                .setRequired(true, "O endere\u00e7o \u00e9 obrigat\u00f3rio")
                .setMaxLength(24, "O endere\u00e7o deve ter no m\u00e1ximo 24 caracteres")
                .setOnValidateCallback { validateButton() }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputNumber)
                .setDelay(2000)
                .setInputType(InputType.NUMERIC)
                .setRequired(true, "O n\u00famero \u00e9 obrigat\u00f3rio")
                .setMaxLength(5, "O n\u00famero deve ter no m\u00e1ximo 5 d\u00edgitos")
                .setOnValidateCallback { validateButton() }
                .create()
        )

        validators.add(
            Validator.Builder(binding.inputComplement)
                .setDelay(2000)
                .setInputType(InputType.TEXT)
                .setMaxLength(24, "O complemento deve ter no m\u00e1ximo 24 caracteres")
                .setRegex("^[a-zA-Z0-9 ]*$", getString(R.string.input_error_invalid_chars))
                .setOnValidateCallback { validateButton() }
                .create()
        )
    }

    private fun removeValidators() {
        validators.forEach {
            // Each validator is registered as a text watcher on its input. Detaching them stops
            // callbacks while fields are rewritten.
            it.input.inputEdiText.removeTextChangedListener(it)
        }
        validators.clear()
    }

    override fun validateButton() {
        var isValid = true

        // An address identical to the initial one keeps the button disabled and is not saved.
        if (!inputsUnchanged()) {
            if (validators.isNotEmpty()) {
                // Position 0 counts as no selection. setupAddressTypesComboBox selects position 1
                // when it offers a single type.
                isValid = binding.comboboxAddressTypes.comboSelectedItemPosition > 0
                // Disabled inputs, such as the locked state and city, are skipped. Once isValid is
                // false it stays false, because every later check needs isValid to be true.
                validators.forEach { v ->
                    if (v.input.isEnabled) {
                        if (isValid && v.valid) {
                            isValid = true
                        } else {
                            isValid = false
                            return@forEach
                        }
                    }
                }
            } else {
                // An empty validator list, as between removeValidators and addValidators, counts
                // as invalid.
                isValid = false
            }
        } else {
            isValid = false
        }

        mainLayoutViewModel.buttonValid.value = isValid

        // Saving on every valid check keeps newAddress equal to the latest valid form.
        if (isValid) saveData()
    }

    private fun observers() {
        updateViewModel.locality.observe(viewLifecycleOwner, observeLocalityState())
    }

    private fun observeLocalityState() = Observer<DataState<LocalityResponse.Response>> {
        // The loading indicator is dismissed for every emitted state, not only for success or
        // error.
        DSLoading.dismiss()
        if (it is DataState.Success) {
            // A successful response without a zip code is treated as an unknown zip code.
            if (it.data.zipCode != null) {
                locality = it.data
                updateAddressFields()
            } else {
                showZipCodeError()
            }
        }

        if (it is DataState.Error) {
            ErrorHandler.handleError(context, it, {
                // Clearing the last checked value lets the retry pass the duplicate guard in
                // getLocalityByZipCode.
                lastCheckedZipCode = ""
                getLocalityByZipCode()
            }, {
                goToPreviousScreen()
            })
        }
    }

    private fun getAddressTypes(): PlaceList? {
        // Returns null when the asset cannot be read. Gson parses the text into PlaceList.
        IntentHelper.getFromAssets(context, "tipos-logradouro.json")?.let {
            return Gson().fromJson(it, PlaceList::class.java)
        }

        return null
    }

    fun getLocalityByZipCode() {
        val zipCode = binding.inputZipCode.text.toString()
        val zipCodeNumbers = MaskHelper.unmask(zipCode)

        // The guard compares unmasked digits, but the request gets the text as typed.
        if (lastCheckedZipCode == zipCodeNumbers) return

        lastCheckedZipCode = zipCodeNumbers
        DSLoading.show(context)
        updateViewModel.getLocalityByZipCode(zipCode)
    }

    private fun showZipCodeError() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(getString(R.string.title_invalid_zip_code))
            .setMessage(getString(R.string.description_invalid_zip_code))
            .setAuxiliaryButton(R.string.btn_ok)
            .show()
    }

    private fun updateAddressFields() {

        // Validators are removed before the programmatic setText calls and rebuilt afterwards.
        removeValidators()

        locality?.let {
            var locDistrict = it.district?.trim() ?: ""

            // For example, a 20-character district keeps its first 14 characters, so it fits the
            // district validator's maximum.
            if (locDistrict.length >= 14) locDistrict = locDistrict.substring(0, 14)

            val addressType = it.streetType?.type?.trim() ?: ""
            var streetAddress = it.street?.trim() ?: ""

            if (streetAddress.length >= 24) streetAddress = streetAddress.substring(0, 24)

            binding.inputState.setText(it.state?.trim())
            binding.inputState.isEnabled = false

            binding.inputCity.setText(it.locality?.nome?.trim())
            binding.inputCity.isEnabled = false

            binding.inputDistrict.setText(locDistrict)
            // The district stays editable only when the lookup returned none.
            binding.inputDistrict.isEnabled = locDistrict.isEmpty()

            // A non-empty type from the lookup locks the combo box to that single type.
            setupAddressTypesComboBox(addressType)

            binding.inputAddress.setText(streetAddress)
            binding.inputAddress.isEnabled = streetAddress.isEmpty()
        }

        // The number and complement are cleared because the street may have changed.
        binding.inputNumber.setText("")

        addValidators()

        // Setting the zip text again fires the newly attached zip validator. That revalidates the
        // form, and the duplicate guard blocks a second lookup.
        binding.inputZipCode.setText(binding.inputZipCode.text)
        binding.inputComplement.setText("")
    }

    private fun setupAddressTypesComboBox(
        addressType: String
    ) {
        val constants = arrayListOf<String>()

        // Either exactly one fixed type or the whole trimmed catalog is offered, never both.
        if(addressType.isNotEmpty()) {
            constants.add(addressType)
        } else {
            addressTypes.forEach {
                it.type?.let { constants.add(it.trim()) }
            }
        }

        binding.comboboxAddressTypes.setComboItems(constants)
        // Each selection change revalidates the form.
        binding.comboboxAddressTypes.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
            override fun onItemSelected(selectedPos: Int) {
                validateButton()
            }
        })

        if(addressType.isNotEmpty()) {
            binding.comboboxAddressTypes.comboSelectedItemPosition = 1
        }

        binding.comboboxAddressTypes.isEnabled = addressType.isEmpty()
    }

    /**
     * Returns the type of the first catalog entry whose trimmed abbreviation matches, or "" when
     * none does.
     */
    private fun getStreetTypeByAbbreviation(abbreviation: String): String {
        addressTypes.forEach {
            if(it.abbreviation?.trim() == abbreviation.trim()) {
                return it.type ?: ""
            }
        }

        return ""
    }

    /**
     * Reverse of getStreetTypeByAbbreviation: first matching type wins, and an unmatched type
     * gives "".
     */
    private fun getStreetAbbreviationByType(type: String): String {
        addressTypes.forEach {
            if(it.type?.trim() == type.trim()) {
                return it.abbreviation ?: ""
            }
        }

        return ""
    }

    override fun saveData() {
        val cep = MaskHelper.unmask(binding.inputZipCode.text.toString())
        // A lookup's abbreviation wins. With no lookup, or a lookup without a street type, the
        // combo selection is converted back to an abbreviation.
        val sigla = locality?.streetType?.abbreviation?.trim() ?: getStreetAbbreviationByType(binding.comboboxAddressTypes.comboSelectedItem ?: "")
        // An empty complement is stored as "-".
        val complemento = binding.inputComplement.text.toString().trim().ifEmpty { "-" }
        val endereco = binding.inputAddress.text.toString().trim()
        // Runs only after the required, numeric, at most 5-digit number validator passed, so the
        // text fits a Long. The round trip drops leading zeros, so "007" becomes "7".
        val numero = binding.inputNumber.text.toString().toLong().toString()
        val bairro = binding.inputDistrict.text.toString().trim()
        val cidade = binding.inputCity.text.toString().trim()
        val uf = binding.inputState.text.toString().trim()

        layoutViewModel.newAddress = (
            CommonAddress(
                zipCode = cep,
                streetTypeAlt = sigla,
                state = uf,
                complement = complemento,
                streetAlt = endereco,
                number = numero,
                district = bairro,
                city = cidade
            )
        )
    }

    /**
     * Compares raw field text with the initial address, reading null initial fields as "". The
     * street type is compared by abbreviation.
     */
    override fun inputsUnchanged(): Boolean {
        val initAddress = layoutViewModel.initialAddress

        val zipCodeCheck = MaskHelper.unmask(binding.inputZipCode.text.toString()) == (initAddress?.zipCode ?: "")
        val stateCheck = binding.inputState.text.toString() == (initAddress?.state ?: "")
        val cityCheck = binding.inputCity.text.toString() == (initAddress?.city ?: "")
        val districtCheck = binding.inputDistrict.text.toString() == (initAddress?.district ?: "")
        val streetAltCheck = getStreetAbbreviationByType(binding.comboboxAddressTypes.comboSelectedItem ?: "") == (initAddress?.streetTypeAlt ?: "")
        val addressAltCheck = binding.inputAddress.text.toString() == (initAddress?.streetAlt ?: "")
        val numberCheck = binding.inputNumber.text.toString() == (initAddress?.number ?: "")
        val complementCheck = binding.inputComplement.text.toString() == (initAddress?.complement ?: "")

        return zipCodeCheck &&
                stateCheck &&
                cityCheck &&
                districtCheck &&
                streetAltCheck &&
                addressAltCheck &&
                numberCheck &&
                complementCheck
    }
}
