/*
 * Drives an address form for a buyer: a postal code typed into the zip field is looked up, then
 * the city details are fetched, and the results fill state, city, district and street. The zip
 * validator's callback calls getLocalityByZipCode, the locality observer stores the response and
 * calls getCityDetails, and the city observer sets the IBGE code and calls updateAddressFields.
 * Every validator reports to validateButton, which enables the action button and calls the
 * subclass hook formFieldsModified. Subclasses supply create, run from onViewCreated, and resume,
 * run after the validators are rebuilt in onViewStateRestored.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerAddressBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity

abstract class BuyerAddressFragment : Hilt_BuyerAddressFragment() {

    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView so the
     * binding does not outlive the view.
     */
    private var _binding: FragmentOnlineProposalBuyerAddressBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Scoped to this fragment, while the two view models below are shared with the host activity,
     * so lastCheckedZipCode and the state and city names live at activity scope.
     */
    private val localityViewModel: LocalityViewModel by viewModels()
    val layoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()
    val proposalViewModel: OnlineProposalViewModel by activityViewModels()
    /**
     * Last lookup result that had a zip code; updateAddressFields reads the form values from it.
     */
    private var locality: LocalityResponse.Response? = null

    /**
     * Taken from locality.codigo and passed as a string to the city-details request; if null, null
     * is passed.
     */
    private var cityCode: Long? = null
    var cityIbgeCode: Long? = null
    var addressType: String? = null

    /**
     * Each validator is attached to its input as a text watcher, so the list must be emptied with
     * removeValidators before setupValidators runs again, or inputs would hold stale watchers.
     */
    private val validators: MutableList<Validator> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalBuyerAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLocality()
        observeCityDetails()

        create()
    }

    /**
     * Set by openFgtsScreen before launching so the result callback below can read its name and
     * number.
     */
    private var proposalModel: ProposalModel? = null

    // When the FGTS screen returns, go to the proposals list and close this flow
    private val fgtsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code and data are ignored; any return opens the proposals list with a
        // ProposalModel holding only name and number.
        startActivity(
            MainScreenMyProposalsActivity.create(
                context,
                ProposalModel(proposalModel?.name, proposalModel?.number)
            )
        )
        activity?.finish()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Cleared so the guard in getLocalityByZipCode does not skip a lookup for a zip code
        // already shown before the restore.
        layoutViewModel.lastCheckedZipCode = ""

        removeValidators()
        setupValidators()

        // Runs only after fresh validators are attached, so subclass code here sees live
        // validation.
        resume()
    }

    abstract fun create()
    abstract fun resume()
    abstract fun formFieldsModified()

    fun close() {
        activity?.finish()
    }

    /**
     * Stores proposalModel before launching because fgtsResultLauncher's callback reads it.
     */
    fun openFgtsScreen(proposalModel: ProposalModel?, borrowerName: String?, isCoBuyer: Boolean) {
        this.proposalModel = proposalModel
        fgtsResultLauncher.launch(
            OnlineProposalBuyerFgtsActivity.create(
                requireContext(),
                proposalModel,
                borrowerName,
                isCoBuyer
            )
        )
    }

    open fun updateAddressFields() {
        // Validators are detached while the lookup result is written, so filling the fields does
        // not start validation or another lookup.
        removeValidators()

        binding.let {
            locality?.also { response ->
                val neighborhood = response.district?.trim()
                // Street type and street are joined with a space, e.g. type "Rua" and street
                // "Augusta" give "Rua Augusta"; a null type with street "X" gives " X", trimmed
                // later.
                val place = (response.streetType?.type?.trim() ?: "") +
                        (response.street?.trim()?.let { street -> " $street" } ?: "")

                it.inputState.apply {
                    setText(response.state?.trim())
                    isEnabled = false
                    // Reads the field's own text after setText, storing "" when the response had
                    // no state.
                    layoutViewModel.stateName = text?.toString() ?: ""
                }

                it.inputCity.apply {
                    setText(response.locality?.nome?.trim())
                    isEnabled = false
                    layoutViewModel.cityName = text?.toString() ?: ""
                }

                it.inputDistrict.setText(neighborhood)
                it.inputAddress.setText(place)
                it.inputComplement.setText(response.complement)
            }
        }

        // The lookup carries no house number, so any previous number and its error are cleared.
        binding.inputNumber.apply {
            setText(null)
            error = null
        }

        // Once the validators are back, each text below is re-set so they see the new values;
        // re-setting the zip text reaches getLocalityByZipCode again, where the lastCheckedZipCode
        // guard stops a repeat request.
        setupValidators()

        binding.inputZipCode.text.also {
            binding.inputZipCode.setText(it)
            binding.inputZipCode.error = null
        }

        // Trimmed only when it is not blank; blank text is left as it is.
        binding.inputDistrict.text?.let {
            if (it.trim().isNotEmpty()) {
                binding.inputDistrict.setText(it.trim())
            }
        }

        binding.inputAddress.text?.let {
            if (it.trim().isNotEmpty()) {
                binding.inputAddress.setText(it.trim())
            }
        }

        binding.inputNumber.text?.let {
            if (it.trim().isNotEmpty()) {
                binding.inputNumber.setText(it.trim())
            }
        }

        // The complement is re-set as is, without trimming.
        binding.inputComplement.apply {
            setText(text)
        }
    }

    private fun clearFields() {
        // Each watcher is removed while its field is cleared so the clearing is not validated, and
        // valid is forced to false so the button stays off until the user types again.
        validators.forEach { validator ->
            val input = validator.input

            validator.valid = false

            input.apply {
                inputEdiText.removeTextChangedListener(validator)
                setText(null)
                error = null
                inputEdiText.addTextChangedListener(validator)
            }
        }

        // State and city have no validator, so they are cleared here directly.
        binding.inputState.setText(null)
        binding.inputCity.setText(null)

        binding.btnAction.isEnabled = false
    }

    protected fun getCityDetails() {
        // The loading shown here is dismissed by the observer in observeCityDetails.
        DSLoading.show(context)
        localityViewModel.getAddressCityDetails(cityCode?.toString())
    }

    protected fun getLocalityByZipCode() {
        val zipCodeText = binding.inputZipCode.text.toString()
        // The unmasked value is compared and stored, while the masked text is what gets sent to
        // the view model.
        val zipCode = MaskHelper.unmask(zipCodeText)

        // The same zip code as the last request returns at once, with no loading shown and no
        // request made.
        if (layoutViewModel.lastCheckedZipCode == zipCode) {
            return
        }

        // Recorded before the request, so the error retry must clear it or this guard would skip
        // the retry.
        layoutViewModel.lastCheckedZipCode = zipCode

        DSLoading.show(context)
        localityViewModel.getLocalityByZipCode(zipCodeText)
    }

    private fun observeCityDetails() {
        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                // Reset to null so a view recreated later does not receive this old success again.
                localityViewModel.addressCityDetailLiveData.value = null

                cityIbgeCode = state.data.getIbgeCode()

                updateAddressFields()
            }

            if (state is DataState.Error) {
                // The retry callback repeats the request; the other callback closes the activity.
                ErrorHandler.handleError(context, state, { getCityDetails() }, { close() } )
            }
        }
    }

    private fun observeLocality() {
        localityViewModel.localityLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                localityViewModel.localityLiveData.value = null

                // A successful response without a zip code means the code was not found: the form
                // is cleared and a warning dialog shown.
                if (state.data.zipCode == null) {
                    showZipCodeError()
                    return@observe
                }

                locality = state.data

                cityCode = locality?.locality?.codigo
                addressType = locality?.streetType?.abbreviation?.trim()

                getCityDetails()
            }
            if (state is DataState.Error) {
                ErrorHandler.handleError(context, state, {
                    // Cleared so the retried lookup for the same zip code is not skipped by the
                    // guard.
                    layoutViewModel.lastCheckedZipCode = ""
                    getLocalityByZipCode()
                }, { close() } )
            }
        }
    }

    private fun removeValidators() {
        validators.forEach { it.input.inputEdiText.removeTextChangedListener(it) }
        validators.clear()
    }

    private fun setupValidators() {
        // The zip validator starts a lookup only when the input is valid, and it calls
        // validateButton in both cases.
        val zipCodeValidator = MaskValidator.Builder(binding.inputZipCode)
            .setDelay(2000)
            .setMask(InputMask.CEP)
            .setInputType(InputType.NUMERIC)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setDigits(8, getString(R.string.default_error_invalid_number))
            .setOnValidateCallback {
                if (it) {
                    getLocalityByZipCode()
                }
                validateButton()
            }.create()

        val neighborhoodValidator = Validator.Builder(binding.inputDistrict)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setMinLength(3, getString(R.string.default_error_invalid_information))
            .setMaxLength(40, getString(R.string.default_error_invalid_information))
            .setOnValidateCallback { validateButton() }
            .create()

        val placeValidator = Validator.Builder(binding.inputAddress)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setMaxLength(40, getString(R.string.default_error_invalid_information))
            .setOnValidateCallback { validateButton() }
            .create()

        val numberValidator = Validator.Builder(binding.inputNumber)
            .setDelay(2000)
            .setInputType(InputType.NUMERIC)
            .setRequired(true, getString(R.string.default_error_required_field))
            .setMaxLength(5, getString(R.string.default_error_invalid_number))
            .setOnValidateCallback { validateButton() }
            .create()

        // Not required, but its valid flag still counts in validateButton.
        val complementValidator = Validator.Builder(binding.inputComplement)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(false)
            .setMaxLength(40, getString(R.string.default_error_invalid_information))
            .setOnValidateCallback { validateButton() }
            .create()

        validators.add(zipCodeValidator)
        validators.add(neighborhoodValidator)
        validators.add(placeValidator)
        validators.add(numberValidator)
        validators.add(complementValidator)
    }

    private fun showZipCodeError() {
        clearFields()

        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(getString(R.string.title_invalid_zip_code))
            .setMessage(getString(R.string.description_invalid_zip_code))
            .setAuxiliaryButton(R.string.btn_ok)
            .show()
    }

    /**
     * Enables the action button only when every validator in the list is valid; an empty list
     * leaves it enabled.
     */
    private fun validateButton() {
        var validateButton = true

        validators.forEach {
            if (!it.valid) {
                validateButton = false
            }
        }

        binding.btnAction.isEnabled = validateButton

        // Called after every validation, so subclasses are told of each change even when the
        // button state does not change.
        formFieldsModified()
    }
}
