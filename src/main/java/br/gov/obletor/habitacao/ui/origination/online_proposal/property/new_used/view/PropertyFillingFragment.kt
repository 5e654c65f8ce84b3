/*
 * Collects a property's state, city and purchase value for an online proposal, then stores them in
 * the activity-scoped property details and in saved preferences before moving to the success
 * screen. Selecting a state asks LocalityViewModel for that state's cities, and selecting a city
 * asks for its address details, whose IBGE code is kept for submission. Each request shows a
 * loading overlay, which the matching LiveData observer dismisses; errors go to ErrorHandler with
 * a retry and a close action. The action button is enabled only when the value is valid and both
 * combos are past position 0. Saved values are restored only when their property category matches
 * the current one.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.databinding.FragmentPropertyFillingBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyFillingFragment : Hilt_PropertyFillingFragment() {

    private var _binding: FragmentPropertyFillingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so other fragments of the same activity share these property details and
     * preferences.
     */
    private val layoutViewModel: LayoutPropertyViewModel by activityViewModels()
    private val viewModel: PropertyViewModel by activityViewModels()
    private val localityViewModel: LocalityViewModel by viewModels()

    /**
     * Set by the monetary validator callback, and one of the three conditions checkBtn requires.
     */
    private var inputNumberIsEnable = false
    /**
     * Replaced each time a city list arrives, and used to turn the selected city name into its
     * code.
     */
    private var cityList: List<City> = listOf()
    /**
     * IBGE code found by name in cityList, and used only to request the address details.
     */
    private var cityCode: String? = null
    /**
     * Taken from the address details response and written to propertyDetails as codeIBGEProperty.
     */
    private var cityIbgeCode: String? = null
    private var stateIbgeCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPropertyFillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        observeCities()
        observeCityDetails()
    }

    private fun initLayout() {
        with(binding) {
            comboboxState.apply {
                val states = getStates(context)
                setComboItems(LocalityHelper.getStateNamesList(states))
                viewModel.getSharedPreference()?.run {
                    if (checkPropertyCategoryChange()) {
                        // Position 0 is the placeholder, so the list index is shifted by one: the
                        // first state becomes position 1, and a missing name (indexOf -1) falls
                        // back to 0.
                        comboSelectedItemPosition =
                            LocalityHelper.getStateNamesList(states).indexOf(stateProperty) + 1
                    }
                }
                setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        // Returning to the placeholder empties and disables the city combo until a
                        // new city list re-enables it.
                        if (position == 0) {
                            binding.comboboxCity.apply {
                                setComboItems(emptyList())
                                setEnabled(false)
                            }
                        }
                        // Only a real selection updates the state code, so choosing the
                        // placeholder keeps the previous value.
                        if (position > 0) {
                            stateIbgeCode =
                                LocalityHelper.getStateIbgeCodeByName(comboSelectedItem, states)
                                    ?.toString()
                        }

                        // Runs for every position, including 0.
                        getCities()
                        checkBtn()
                    }
                })
            }

            btnAction.setOnClickListener { goToSuccessFragment() }

            inputNumber.apply {
                // Validation is required, runs after a 2000 ms delay and needs at least 50,000.
                // Its result feeds inputNumberIsEnable.
                MonetaryValidator.Builder(this)
                    .setRequired(true, getString(R.string.default_error_required_field))
                    .setDelay(2000L)
                    .setMinAmount(50000.0, "Valor mínimo R$ 50.000,00")
                    .setOnValidateCallback {
                        inputNumberIsEnable = it
                        checkBtn()
                    }
                    .create()
            }

            viewModel.getSharedPreference()?.run {
                // Restores the saved purchase value only when the saved category matches the
                // current one.
                if (checkPropertyCategoryChange()) inputNumber.setText(valueBuySell)
            }
        }
    }

    private fun checkBtn() {
        binding.apply {
            btnAction.isEnabled = inputNumberIsEnable &&
                    comboboxCity.comboSelectedItemPosition > 0 &&
                    comboboxState.comboSelectedItemPosition > 0
        }
    }

    private fun getCities() {
        // If no UF matches the selected name, no loading overlay is shown and no request is made.
        LocalityHelper.getStateUfByName(binding.comboboxState.comboSelectedItem, getStates(context))?.run {
            DSLoading.show(context)
            localityViewModel.getCitiesByStateUf(this)
        }
    }

    private fun observeCities() {
        // Bound to viewLifecycleOwner, so updates stop after the view is destroyed. The overlay is
        // dismissed for every state the observer receives.
        localityViewModel.citiesLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()

            if (state is DataState.Success) {
                this.cityList = state.data
                initComboBoxCity()
            }

            if (state is DataState.Error) {
                // Retrying calls getCities, which reads whichever state is selected at that
                // moment.
                ErrorHandler.handleError(context, state, ::getCities, ::close)
            }
        }
    }

    private fun initComboBoxCity() {
        binding.comboboxCity.apply {
            setEnabled(true)

            setComboItems(LocalityHelper.getCityNamesList(cityList))
            viewModel.getSharedPreference()?.run {
                if (checkPropertyCategoryChange()) {
                    // Applies the same one-position shift as the state combo, so an unknown saved
                    // city leaves the placeholder selected.
                    comboSelectedItemPosition =
                        LocalityHelper.getCityNamesList(cityList).indexOf(cityProperty) + 1
                }
            }

            setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Becomes null when the name is not in cityList; getAddressCityDetails then
                    // sends no request and cityIbgeCode keeps its earlier value.
                    cityCode = LocalityHelper.getCityIbgeCodeByName(comboSelectedItem, cityList)?.toString()
                    getAddressCityDetails()
                    checkBtn()
                }
            })
        }
    }

    // Saved values are restored only when a saved property exists with the current property category
    private fun checkPropertyCategoryChange(): Boolean {
        // With no saved preference there is nothing to restore.
        val sharedPreference = viewModel.getSharedPreference() ?: return false
        return sharedPreference.propertyCategory == layoutViewModel.propertyDetails?.propertyCategory
    }

    private fun getAddressCityDetails() {
        cityCode?.let {
            DSLoading.show(context)
            localityViewModel.getAddressCityDetails(it)
        }
    }

    private fun observeCityDetails() {
        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()

            if (state is DataState.Success) {
                cityIbgeCode = state.data.getIbgeCode().toString()
            }

            if (state is DataState.Error) {
                ErrorHandler.handleError(context, state, ::getAddressCityDetails, ::close)
            }
        }
    }

    private fun close() {
        activity?.finish()
    }

    private fun goToSuccessFragment() {

        with(binding) {
            // Each write uses a safe call, so when propertyDetails is null nothing is stored, but
            // saving and navigation still happen.
            layoutViewModel.propertyDetails?.valueBuySell =
                NumberHelper.parseOriginationMonetaryAmount(inputNumber.text?.toString())
            layoutViewModel.propertyDetails?.stateProperty =
                comboboxState.comboText?.trim()?.toString()
            layoutViewModel.propertyDetails?.cityProperty =
                comboboxCity.comboText?.trim()?.toString()
            layoutViewModel.propertyDetails?.codeIBGEProperty = cityIbgeCode
            layoutViewModel.propertyDetails?.stateIBGECode = stateIbgeCode
        }

        // Saving happens before navigating, so the preference holds the values just entered.
        saveSharedPreferences()

        findNavController().navigate(R.id.action_propertyFillingFragment_to_propertySuccessFragment)
    }

    private fun saveSharedPreferences() {
        // Copies the saved category onto details that have none, so the later category comparison
        // can match again.
        if (viewModel.getSharedPreference()?.propertyCategory != null && layoutViewModel.propertyDetails?.propertyCategory == null) {
            layoutViewModel.propertyDetails?.propertyCategory =
                viewModel.getSharedPreference()?.propertyCategory
        }

        // Stores the details together with the proposal number and the step-two pending flag.
        viewModel.setSharedPreference(
            layoutViewModel.propertyDetails,
            layoutViewModel.proposalModel?.number,
            layoutViewModel.proposalPendencyModel?.stepTwoPendent
        )
    }
}
