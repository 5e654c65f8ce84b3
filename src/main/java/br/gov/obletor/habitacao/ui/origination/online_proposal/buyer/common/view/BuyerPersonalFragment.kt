/*
 * Runs the buyer's personal data form inside an online proposal: it fills the combo boxes,
 * attaches delayed validators to the text inputs and enables the action button only when every
 * input and combo is valid. Picking a nationality state asks LocalityViewModel for that state's
 * cities, and picking a city asks for its details, which give cityIbgeCode; both replies come back
 * through LiveData observers that dismiss the loading dialog. The picked state and city indexes
 * are kept in the activity-scoped layout view model so a rebuilt view can restore them. Subclasses
 * supply create, resume and formFieldsModified, and the lifecycle order matters: onViewCreated
 * clears the validator list, then onViewStateRestored builds it again.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerPersonalBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import java.util.Calendar

/**
 * Abstract base for the buyer personal screen; each subclass is called through create after the
 * layouts are filled, resume after the validators exist, and formFieldsModified after every button
 * check.
 */
abstract class BuyerPersonalFragment : Hilt_BuyerPersonalFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    private var _binding: FragmentOnlineProposalBuyerPersonalBinding? = null

    /**
     * Scoped to the activity, so the state list, the city list and the picked indexes outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    val layoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its city and city-detail LiveData feed handleCitiesState and
     * handleCityDetailsState.
     */
    private val localityViewModel: LocalityViewModel by viewModels()
    /**
     * Filled by setupValidators and read in order by validateButton; onViewCreated empties it
     * first, so validators are not doubled when the view is rebuilt.
     */
    private val inputValidators = arrayListOf<Validator>()
    private val cpfMaskLength = InputMask.CPF.maskValueLength
    /**
     * Set only from a successful city detail reply; stays null until a city has been picked and
     * its details have loaded.
     */
    var cityIbgeCode: Long? = null

    /**
     * Wires every combo listener and builds the five text validators plus the spouse CPF one; each
     * validator's callback runs validateButton, so the button state follows every change.
     */
    private fun setupValidators() {
        binding.run {

            comboBoxNationalityState(this)
            comboBoxNationalityCity(this)

            comboBoxGender.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    validateButton()
                }
            })

            comboBoxDeclareIncomeTax.setOnComboItemSelectedListener(object :
                OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    validateButton()
                }
            })
            comboBoxAnotherBuyer.setOnComboItemSelectedListener(object :
                OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    validateButton()
                }
            })

            comboItemSelectListener(this)

            // Phone must be 11 digits: two area digits from 1 to 9, then a 9, then eight digits,
            // as in 11987654321.
            val validatorPhoneNumber =
                MaskValidator.Builder(inputTelephone).setMask(InputMask.CELLPHONE)
                    .setInputType(InputType.NUMERIC).setDelay(2000)
                    .setRequired(true, getString(R.string.default_error_required_field))
                    .setRegex("^[1-9]{2}[9]{1}\\d{8}$", getString(R.string.default_error_invalid_number))
                    .setOnValidateCallback { validateButton() }.create()

            // Income rule depends on the marital combo: married buyers may enter 0.0, all others
            // need at least 0.01.
            val validatorMonthlyIncome = MonetaryValidator.Builder(inputMonthlyIncome)
                .setDelay(2000).setRequired(true, getString(R.string.default_error_required_field))
                .addCustomValidation({
                    it.toDouble() >= (if (isMarried()) 0.0 else 0.01)
                }, getString(R.string.default_error_invalid_number))
                .setOnValidateCallback { validateButton() }.create()

            // Name allows only ASCII letters and spaces, at most 70 characters, so accented
            // letters fail the regex.
            val validatorName = Validator.Builder(inputFullName).setDelay(2000)
                .setInputType(InputType.TEXT)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setMaxLength(70, getString(R.string.default_error_invalid_information))
                .setRegex("^[a-zA-Z ]*$", getString(R.string.default_error_invalid_information))
                .setOnValidateCallback { validateButton() }.create()

            // CPF must fill the whole CPF mask length and also pass TypeHelper.checkValidCpf.
            val validatorCpf = MaskValidator.Builder(inputCpf).setMask(InputMask.CPF)
                .setDelay(2000).setInputType(InputType.NUMERIC)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setDigits(cpfMaskLength, getString(R.string.default_error_invalid_number))
                .addCustomValidation({
                    TypeHelper.checkValidCpf(it)
                }, getString(R.string.default_error_invalid_number))
                .setOnValidateCallback { validateButton() }.create()

            val birthDateMask = InputMask.DATE
            val birthDateMaskLength = InputMask.DATE.maskValueLength

            // Birth date must be ddMMyyyy digits with day 01 to 31 and month 01 to 12, then pass
            // the age check below.
            val validatorBirthDate = MaskValidator.Builder(inputBirthDate).setMask(birthDateMask)
                .setDelay(2000).setInputType(InputType.NUMERIC)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setDigits(birthDateMaskLength, getString(R.string.default_error_invalid_number))
                .setRegex(
                    "^(3[01]|[12][0-9]|0[1-9])(1[0-2]|0[1-9])[0-9]{4}$",
                    getString(R.string.default_error_invalid_information)
                ).addCustomValidation({
                    // Requires the buyer to be at least 18 years old
                    if (it.length == birthDateMaskLength) {
                        val birthDate =
                            DateHelper.parse(inputBirthDate.text?.toString(), DateHelper.Format.DATE_BR)
                        if (birthDate != null) {
                            val calendarBirthDate = Calendar.getInstance()
                            calendarBirthDate.time = birthDate
                            val currentDate = Calendar.getInstance()
                            // Year difference is lowered by one when this year's birthday is still
                            // ahead; born 15 June 2006 and checked on 10 June 2024 gives 18, then
                            // 17, so the check fails.
                            var yearDiff =
                                currentDate[Calendar.YEAR] - calendarBirthDate[Calendar.YEAR]
                            if (
                                currentDate[Calendar.MONTH] < calendarBirthDate[Calendar.MONTH] ||
                                currentDate[Calendar.MONTH] == calendarBirthDate[Calendar.MONTH] &&
                                currentDate[Calendar.DAY_OF_MONTH] < calendarBirthDate[Calendar.DAY_OF_MONTH]
                            ) {
                                yearDiff--
                            }
                            return@addCustomValidation (yearDiff >= 18)
                        }
                    }
                    // Reached when the date is not yet complete or DateHelper cannot parse it, so
                    // an incomplete or unparsable date never counts as valid.
                    false
                }, "Idade mínima de 18 anos.").setOnValidateCallback { validateButton() }.create()

            inputValidators.run {
                add(validatorPhoneNumber)
                add(validatorMonthlyIncome)
                add(validatorName)
                add(validatorCpf)
                add(validatorBirthDate)
            }

        }
        // Runs after the block so the spouse CPF validator is added last to inputValidators.
        setupSpouseCpfValidator()
    }

    private fun comboBoxNationalityState(binding: FragmentOnlineProposalBuyerPersonalBinding) {
        binding.run {
            comboBoxNationalityState.setOnComboItemSelectedListener(object :
                OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Position 0 or below counts as no state, so the city combo is locked and
                    // reset to its first position.
                    if (position <= 0) {
                        comboBoxNationalityCity.isEnabled = false
                        comboBoxNationalityCity.comboSelectedItemPosition = 0
                    }
                    layoutViewModel.nationalitySelectedStateIndex = position
                    // Any state change discards the saved city index, so updateCityInformation
                    // will not restore a city from another state.
                    layoutViewModel.nationalitySelectedCityIndex = -1
                    // Called even for position 0; getCities then returns early because no UF
                    // matches, and no request is made.
                    getCities()
                    validateButton()
                }
            })
        }
    }

    private fun comboBoxNationalityCity(binding: FragmentOnlineProposalBuyerPersonalBinding) {
        binding.run {
            comboBoxNationalityCity.setOnComboItemSelectedListener(object :
                OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    layoutViewModel.nationalitySelectedCityIndex = position
                    if (position > 0) {
                        // City code comes from matching the shown name against the loaded city
                        // list; a null code is still passed on as a null string.
                        val selectedCityCode = LocalityHelper.getCityIbgeCodeByName(
                            comboBoxNationalityCity.comboSelectedItem,
                            layoutViewModel.currentNationalityCityList
                        )
                        getCityDetails(selectedCityCode?.toString())
                    }
                    validateButton()
                }
            })
        }
    }

    private fun comboItemSelectListener(binding: FragmentOnlineProposalBuyerPersonalBinding) {
        binding.run {
            comboBoxMaritalStatus.setOnComboItemSelectedListener(object :
                OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Spouse CPF and its label show only for the married positions; validateButton
                    // ignores the spouse CPF while it is GONE.
                    val visibility = if (isMarried()) View.VISIBLE else View.GONE
                    inputSpouseCpf.visibility = visibility
                    labelSpouseInfo.visibility = visibility
                    // Re-set the income so its validation runs again with the new marital status
                    inputMonthlyIncome.run {
                        if (!text.isNullOrEmpty()) {
                            setText(text)
                        }
                    }
                    validateButton()
                }
            })
        }
    }

    /**
     * Looks up the UF of the picked state by name and requests its cities; the reply arrives
     * through observeCities.
     */
    internal fun getCities() {
        val nationalityStateUf = LocalityHelper.getStateUfByName(
            binding.comboBoxNationalityState.comboSelectedItem,
            layoutViewModel.statesList
        ) ?: return

        // Loading stays up until handleCitiesState dismisses it on any reply.
        DSLoading.show(context)
        localityViewModel.getCitiesByStateUf(nationalityStateUf)
    }

    /**
     * Requests the details of one city by code; the reply goes to handleCityDetailsState, which
     * dismisses the loading.
     */
    private fun getCityDetails(cityIbgeCode: String?) {
        DSLoading.show(context)
        localityViewModel.getAddressCityDetails(cityIbgeCode)
    }

    // Positions 5 and 6 hold the married statuses
    private fun isMarried(): Boolean {
        val maritalStatusIndex = binding.comboBoxMaritalStatus.comboSelectedItemPosition
        return maritalStatusIndex == 5 || maritalStatusIndex == 6
    }

    /**
     * Hook for subclasses, run after the city list is stored and before the city combo is filled.
     */
    open fun cityListSuccess() {}

    private fun observeCities() {
        localityViewModel.citiesLiveData.observe(viewLifecycleOwner) { state -> handleCitiesState(state) }
    }

    private fun observeCityDetails() {
        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) { state ->
            handleCityDetailsState(
                state
            )
        }
    }

    private fun handleCitiesState(state: DataState<*>) {
        DSLoading.dismiss()
        if (state is DataState.Success<*>) {
            // Unchecked cast: the Success payload is assumed to be a list of City.
            layoutViewModel.currentNationalityCityList = state.data as List<City>
            cityListSuccess()
            // Fills the city combo from the stored list and restores any saved selection.
            updateCityInformation()
        }
        if (state is DataState.Error) {
            ErrorHandler.handleError(
                context, state,
                { getCities() },
                { close() }
            )
        }
    }

    private fun handleCityDetailsState(state: DataState<*>?) {
        DSLoading.dismiss()
        if (state is DataState.Success<*>) {
            // Clearing the LiveData keeps a later observer from getting the same detail again; the
            // null it delivers runs this method once more, which only dismisses the loading.
            localityViewModel.addressCityDetailLiveData.value = null
            cityIbgeCode = (state.data as CityDetail).getIbgeCode()
        }

        if (state is DataState.Error) {
            ErrorHandler.handleError(
                context, state,
                {
                    getCityDetails(
                        LocalityHelper.getCityIbgeCodeByName(
                            binding.comboBoxNationalityCity.comboSelectedItem,
                            layoutViewModel.currentNationalityCityList
                        )?.toString()
                    )
                },
                { close() }
            )
        }
    }

    /**
     * Built like the buyer CPF validator but without the checkValidCpf rule; whether it counts
     * depends on the field's visibility in validateButton.
     */
    private fun setupSpouseCpfValidator() {

        val validatorSpouseCpf =
            MaskValidator.Builder(binding.inputSpouseCpf).setMask(InputMask.CPF).setDelay(2000)
                .setInputType(InputType.NUMERIC)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setDigits(cpfMaskLength, getString(R.string.default_error_invalid_number))
                .setOnValidateCallback { validateButton() }.create()

        inputValidators.add(validatorSpouseCpf)
    }

    abstract fun create()

    /**
     * Fills every combo and clears three inputs; the city combo stays disabled until a city list
     * arrives.
     */
    private fun startLayouts() {
        binding.run {
            comboBoxNationalityState.setComboItems(
                LocalityHelper.getStateNamesList(layoutViewModel.statesList)
            )

            comboBoxNationalityCity.isEnabled = false

            comboBoxGender.setComboItems(
                listOf(GenderEnum.MALE.text, GenderEnum.FEMALE.text)
            )

            comboBoxDeclareIncomeTax.setComboItems(
                listOf(YesNoEnum.YES.text, YesNoEnum.NO.text)
            )

            comboBoxAnotherBuyer.setComboItems(
                listOf(YesNoEnum.YES.text, YesNoEnum.NO.text)
            )

            comboBoxMaritalStatus.setComboItems(
                listOf(
                    MaritalStatusEnum.SOLTEIRO.text, MaritalStatusEnum.SEPARADO_JUDICIALMENTE.text,
                    MaritalStatusEnum.DIVORCIADO.text, MaritalStatusEnum.VIUVO.text,
                    MaritalStatusEnum.CASADO_SEPARACAO_TOTAL_BENS.text,
                    MaritalStatusEnum.CASADO_SEPARACAO_PARCIAL_BENS.text
                )
            )

            // Clearing these on every view build means phone, income and spouse CPF start empty.
            inputTelephone.setText(null)
            inputMonthlyIncome.setText(null)
            inputSpouseCpf.setText(null)
        }
    }

    private fun updateCityInformation() {
        val cityList = LocalityHelper.getCityNamesList(layoutViewModel.currentNationalityCityList)
        binding.run {
            comboBoxNationalityCity.run {
                isEnabled = true
                setComboItems(cityList)

                // Saved city index is applied only when it is set and fits the new list; for a
                // list of 40 items, index 40 is skipped.
                if (layoutViewModel.nationalitySelectedCityIndex != -1) {
                    if (layoutViewModel.nationalitySelectedCityIndex < comboItems.size) {
                        comboSelectedItemPosition =
                            layoutViewModel.nationalitySelectedCityIndex
                    }
                }
            }

            // A state combo with no position gets the saved index back, as when the view is
            // rebuilt after the city list is already loaded.
            if (comboBoxNationalityState.comboSelectedItemPosition == -1) {
                comboBoxNationalityState.comboSelectedItemPosition =
                    layoutViewModel.nationalitySelectedStateIndex
            }
        }
    }

    /**
     * Walks the validators in list order and stops at the first failure, then also requires all
     * six combos to be at a position above 0.
     */
    internal fun validateButton() {
        var toEnable = true
        for (inputValidator in inputValidators) {
            // The spouse CPF only counts while its field is visible
            toEnable = if (inputValidator.input.id == R.id.input_spouse_cpf) {
                if (binding.inputSpouseCpf.visibility == View.GONE || (binding.inputSpouseCpf.visibility == View.VISIBLE && inputValidator.valid)) {
                    true
                } else {
                    false
                }
            } else {
                inputValidator.valid
            }
            if (!toEnable)
                break
        }
        binding.btnAction.run {
            // Position 0 of each combo counts as no choice, so each one needs a real selection
            // before the button is enabled.
            isEnabled =
                (toEnable
                        && binding.comboBoxNationalityState.comboSelectedItemPosition > 0
                        && binding.comboBoxNationalityCity.comboSelectedItemPosition > 0
                        && binding.comboBoxGender.comboSelectedItemPosition > 0
                        && binding.comboBoxDeclareIncomeTax.comboSelectedItemPosition > 0
                        && binding.comboBoxAnotherBuyer.comboSelectedItemPosition > 0
                        && binding.comboBoxMaritalStatus.comboSelectedItemPosition > 0
                        )
        }
        // Subclass hook, run on every check whether or not the button changed.
        formFieldsModified()
    }

    /**
     * Used as the give-up branch of both error handlers; does nothing when the fragment has no
     * activity.
     */
    internal fun close() {
        activity?.finish()
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    abstract fun resume()
    abstract fun formFieldsModified()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container.
        _binding = FragmentOnlineProposalBuyerPersonalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCities()
        observeCityDetails()
        // Combos must be filled before create lets the subclass work with them.
        startLayouts()
        create()
        // Clearing here means setupValidators, which runs next in onViewStateRestored, starts from
        // an empty list each time the view is built.
        inputValidators.clear()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after any restored text is back in the inputs, then resume lets the subclass
        // continue with the validators in place.
        setupValidators()
        resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept in memory; binding must not be read
        // after this.
        _binding = null
    }
}
