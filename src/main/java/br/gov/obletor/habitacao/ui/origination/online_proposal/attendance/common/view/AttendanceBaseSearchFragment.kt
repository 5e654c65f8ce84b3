/*
 * Runs a search screen with two modes, a state-and-city search and a number search, and enables
 * the action button only when the checked mode is complete; the search itself is left to
 * subclasses through listAttendance and create. Picking a state asks localityViewModel for that
 * state's cities, and picking a city asks for its details. The LiveData observers fill the city
 * combo or cityIbgeCode and dismiss the loading indicator. The chosen positions and the number are
 * kept in an activity-scoped view model, so onResume can restore the mode after the view is
 * recreated. A true value on that model's reset LiveData clears both modes.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceSearchBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.helper.configure
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view_model.BaseSearchLayoutVIewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * attendanceType changes only the maximum length of the number input: 9 for CCA, 4 otherwise.
 */
@AndroidEntryPoint
abstract class AttendanceBaseSearchFragment(private val attendanceType: AttendanceType) : Hilt_AttendanceBaseSearchFragment() {

    /**
     * Called on every action-button click, before the current selections are saved to
     * layoutViewModel.
     */
    abstract fun listAttendance()

    /**
     * Runs at the end of view setup but before setupValidators, so the radio and combo listeners
     * are not attached yet when it runs.
     */
    abstract fun create()

    enum class AttendanceType {
        CCA, AGENCY;
    }

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView drops the
     * references to the destroyed views.
     */
    private var _binding: FragmentOnlineProposalAttendanceSearchBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    val binding: FragmentOnlineProposalAttendanceSearchBinding get() = _binding!!

    /**
     * These two are scoped to this fragment, while layoutViewModel is shared with the host
     * activity, so its saved selections outlive this fragment's view.
     */
    val attendanceViewModel: AttendanceViewModel by viewModels()
    private val localityViewModel by viewModels<LocalityViewModel>()
    private val layoutViewModel: BaseSearchLayoutVIewModel by activityViewModels()

    private var statesList: List<StateModel> = listOf()
    /**
     * Holds the last successful city result; getCityDetails looks the selected city name up in it.
     */
    private var cityList: List<City> = listOf()
    /**
     * Starts at -1 so the first state selection, even position 0, counts as a change in the state
     * combo listener.
     */
    private var lastCheckedStatePosition: Int = -1
    private var inputValidator: Validator? = null

    /**
     * Set only when a city detail request succeeds, and not cleared when the state or city
     * changes.
     */
    var cityIbgeCode: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOnlineProposalAttendanceSearchBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Restoring here rather than in onViewCreated means the radio listeners from
        // setupValidators already exist, so checking a button also updates the cards.
        initLayouts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statesList = getStates(context)
        // Every position check in this class treats position 0 as "nothing selected".
        binding.comboBoxState.setComboItems(
            LocalityHelper.getStateNamesList(statesList),
        )
        observeCities()
        observeCityDetails()
        observeResetSearch()
        configActionButton()
        create()
        setupValidators()
    }

    private fun configActionButton() {
        with(binding) {
            btnAction.setOnClickListener {
                listAttendance()

                // Saved after the search call so that initLayouts can restore these values on the
                // next resume.
                layoutViewModel.selectedStatePosition = comboBoxState.comboSelectedItemPosition
                layoutViewModel.selectedCityPosition = comboBoxCity.comboSelectedItemPosition
                layoutViewModel.enteredNumber = inputCcaAgency.text?.toString() ?: ""
            }
        }
    }

    private fun enableNumberCard(activate: Boolean) {
        with(binding) {
            with(inputCcaAgency) {
                isEnabled = activate
                // The number is cleared whether the card is being enabled or disabled.
                setText(null as CharSequence?)
            }
        }
    }

    private fun enableStateCityCard(activate: Boolean) {
        with(binding) {
            with(comboBoxState) {
                // The state is reset to position 0 in both directions, which leaves the city combo
                // disabled until a state is picked and its cities arrive.
                comboSelectedItemPosition = 0
                isEnabled = activate
            }
            comboBoxCity.isEnabled = activate && comboBoxState.comboSelectedItemPosition > 0
        }
    }

    fun getCities() {
        // Returns without showing the loading indicator when the selected name matches no state.
        // Otherwise the indicator stays up until onCitiesState dismisses it. This method also
        // serves as the retry action for city errors.
        val stateUf =
            LocalityHelper.getStateUfByName(binding.comboBoxState.comboSelectedItem, statesList)
                ?: return
        DSLoading.show(context)
        localityViewModel.getCitiesByStateUf(stateUf)
    }

    fun getCityDetails() {
        // Does nothing when the selected name is not in cityList, for example before any cities
        // have loaded.
        LocalityHelper.getCityIbgeCodeByName(binding.comboBoxCity.comboSelectedItem, cityList)
            ?.let { ibgeCode ->
                DSLoading.show(context)
                localityViewModel.getAddressCityDetails(ibgeCode.toString())
            }
    }

    private fun initLayouts() {
        with(binding) {
            // A saved state position takes priority over a saved number. The button is checked
            // before the position is set because the check's listener calls enableStateCityCard,
            // which resets the state combo to 0.
            if (layoutViewModel.selectedStatePosition > 0) {
                rbSearchStateCity.isChecked = true
                comboBoxState.comboSelectedItemPosition =
                    layoutViewModel.selectedStatePosition

            } else if (layoutViewModel.enteredNumber.isNotEmpty()) {
                rbSearchCcaAgency.isChecked = true
                // Set after checking for the same reason: enableNumberCard, reached through the
                // listener, clears the input.
                inputCcaAgency.setText(layoutViewModel.enteredNumber)

            } else if (!rbSearchStateCity.isChecked && !rbSearchCcaAgency.isChecked) {
                // Nothing is saved and no mode is checked, so both cards are disabled.
                validateRadioButtonsChecked(null)
            }
        }
    }

    private fun observeCities() {
        localityViewModel.citiesLiveData.observe(viewLifecycleOwner) { onCitiesState(it) }
    }

    private fun onCitiesState(state: DataState<List<City>>) {
        // Dismissed for every state the LiveData delivers, not only for success or error.
        DSLoading.dismiss()

        if (state is DataState.Success) {
            cityList = state.data
            with(binding.comboBoxCity) {
                isEnabled = true
                setComboItems(LocalityHelper.getCityNamesList(cityList))
                val selectedCityPosition = layoutViewModel.selectedCityPosition
                // The saved city is applied once and then zeroed. For example, a saved position of
                // 5 selects city 5 on this load, and any later load for another state starts
                // unselected.
                if (selectedCityPosition > 0) {
                    comboSelectedItemPosition = selectedCityPosition
                    layoutViewModel.selectedCityPosition = 0
                }
            }
        }

        if (state is DataState.Error) {
            // Retry runs getCities again with whatever state is currently selected; the other
            // action finishes the activity.
            ErrorHandler.handleError(context, state, ::getCities) { close() }
        }
    }

    private fun observeCityDetails() {
        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) {
            handleCityDetailsState(it)
        }
    }

    private fun handleCityDetailsState(state: DataState<CityDetail>) {
        DSLoading.dismiss()

        if (state is DataState.Success) {
            cityIbgeCode = state.data.getIbgeCode()
        }

        if (state is DataState.Error) {
            ErrorHandler.handleError(context, state, { getCityDetails() }, { close() })
        }
    }

    private fun observeResetSearch() {
        layoutViewModel.resetSearchLiveData.observe(viewLifecycleOwner) {
            handleResetSearch(it)
        }
    }

    private fun handleResetSearch(reset: Boolean) {
        // Only true triggers a reset. The reset itself sets the value back to false, so each true
        // is acted on once.
        if (reset) validateRadioButtonsChecked(null)
    }

    private fun setupValidators() {
        binding.apply {
            rbSearchStateCity.setOnCheckedChangeListener(radioButtonListener)
            rbSearchCcaAgency.setOnCheckedChangeListener(radioButtonListener)

            comboBoxState.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Cities reload only when the position actually changes. A position of 0 or
                    // below empties and disables the city combo instead. The button is
                    // re-validated on every selection.
                    if (lastCheckedStatePosition != position) {
                        lastCheckedStatePosition = position

                        if (position <= 0) {
                            comboBoxCity.isEnabled = false
                            comboBoxCity.setComboItems(listOf())
                        } else {
                            getCities()
                        }
                    }
                    validateButton()
                }
            })

            comboBoxCity.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Each city selection starts a detail request when its name is found in
                    // cityList.
                    getCityDetails()
                    validateButton()
                }
            })

            val maxLenght =
                if (attendanceType == AttendanceType.CCA) 9
                else 4

            // When the input validates, the typed number is saved to layoutViewModel and the
            // button state is recomputed.
            inputValidator =
                Validator.Builder(inputCcaAgency).setInputType(InputType.NUMERIC).setDelay(2000)
                    .setRequired(true)
                    .setMaxLength(maxLenght, "Máximo ${maxLenght} caracteres")
                    .setOnValidateCallback {
                        layoutViewModel.enteredNumber = inputCcaAgency.text?.toString() ?: ""
                        validateButton()
                    }.create()
        }

    }

    /**
     * With a button, the two radio buttons mirror each other; with null, both modes are cleared.
     */
    private fun validateRadioButtonsChecked(compoundButton: CompoundButton?) {
        binding.apply {
            if (compoundButton != null) {

                val isChecked = compoundButton.isChecked
                when (compoundButton.id) {
                    R.id.rb_search_cca_agency -> {
                        // Unchecking the sibling fires its listener, which tries to check this
                        // button again. Android does not fire the listener for an unchanged state,
                        // so the loop stops after disabling the sibling's card.
                        rbSearchStateCity.isChecked = !isChecked
                        enableNumberCard(isChecked)
                    }

                    R.id.rb_search_state_city -> {
                        rbSearchCcaAgency.isChecked = !isChecked
                        enableStateCityCard(isChecked)
                    }
                }

                validateButton()

            } else {

                with(rbSearchCcaAgency) {
                    // The listener is detached while unchecking so the reset does not start the
                    // mirroring above.
                    setOnCheckedChangeListener(null)
                    isChecked = false
                    setOnCheckedChangeListener(radioButtonListener)
                }


                with(rbSearchStateCity) {
                    setOnCheckedChangeListener(null)
                    isChecked = false
                    setOnCheckedChangeListener(radioButtonListener)
                }

                enableStateCityCard(false)
                enableNumberCard(false)

                // Clears the reset flag so handleResetSearch does not act on the same request
                // again.
                layoutViewModel.resetSearchLiveData.setValue(false)
            }

        }
    }

    private val radioButtonListener = CompoundButton.OnCheckedChangeListener { compoundButton, _ ->
        validateRadioButtonsChecked(compoundButton)
    }

    fun validateButton() {
        binding.apply {
            // Example: state mode with state 2 and city 0 gives false, so the button stays
            // disabled. Number mode needs the validator to have reported valid; while
            // inputValidator is null, that mode never passes.
            val validForm = (rbSearchStateCity.isChecked && comboBoxState.comboSelectedItemPosition > 0 && comboBoxCity.comboSelectedItemPosition > 0) ||
                    (rbSearchCcaAgency.isChecked == true && inputValidator?.valid == true)
            btnAction.isEnabled = validForm
        }
    }

    fun clearFields() {
        with(binding) {
            // Resets the visible state and number, then the saved selections, so the next resume
            // has nothing to restore from these fields.
            comboBoxState.comboSelectedItemPosition = 0
            inputCcaAgency.setText(null as CharSequence?)
        }
        layoutViewModel.resetFields()
    }

    fun close() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.apply { finish() }
    }

    /**
     * Abre um dialog modal para mostrar o erro de que nada foi encontrado para determinada pesquisa
     * @param titleMessage string que será configurada no título do dialog
     * @param descriptionMessage string que será configurada no text do dialog
     * @param auxiliaryButtonCallback função a ser executada após o botão de entendido ser clicado
     */
    fun showNotFoundAlert(
        titleMessage: Int,
        descriptionMessage: Int,
        auxiliaryButtonCallback: () -> Unit,
    ) {
        // Both messages are string resource ids. The callback runs only when the auxiliary button
        // is clicked.
        CxAlertDialog.Builder(context).configure(
            CxAlertDialog.IconType.WARN,
            titleMessage,
            descriptionMessage,
        ).setAuxiliaryButton(R.string.btn_understood) {
            auxiliaryButtonCallback()
        }.show()
    }
}
