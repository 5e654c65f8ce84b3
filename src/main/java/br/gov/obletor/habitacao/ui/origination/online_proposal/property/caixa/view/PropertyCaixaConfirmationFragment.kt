/*
 * Shows a confirmation screen for the property chosen earlier in the flow and submits it. When the
 * shared proposal model emits, the code loads the cities of the property's state, matches the
 * property's city by name, then fetches that city's details to get its IBGE code, and only then
 * reveals and fills the layout. The confirm button sends the proposal number, property details,
 * IBGE code, pendency flag and update flag to the fragment's view model, and success navigates to
 * the success screen. Property data lives in an activity-scoped view model shared across the flow,
 * while the city and confirmation requests use fragment-scoped ones, each showing a loading
 * indicator that its observer dismisses.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalCaixaPropertyConfirmationBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyCaixaConfirmationFragment : Hilt_PropertyCaixaConfirmationFragment() {
    private var _binding: FragmentOnlineProposalCaixaPropertyConfirmationBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: PropertyCaixaViewModel by viewModels()
    private val localityViewModel: LocalityViewModel by viewModels()
    /**
     * Activity-scoped, so property details, selected registry, pendency and update flag outlive
     * this fragment and are shared with the other screens of the flow.
     */
    private val layoutViewModel: PropertyCaixaLayoutViewModel by activityViewModels()

    private var proposalModel: ProposalModel? = null
    /**
     * Set only when the city details request succeeds; a confirmation sent before that passes
     * null.
     */
    private var cityIbgeCode: String? = null

    private fun configButton() {
        binding.btnAction.setOnClickListener {
            confirmProperty()
        }
        binding.btnAuxiliary.setOnClickListener {
            // Clears the shared data before returning, then pops back to the search destination
            // while keeping that destination on the stack.
            layoutViewModel.resetData()
            findNavController().popBackStack(R.id.onlineProposalCaixaPropertySearch, false)
        }
    }

    private fun confirmProperty() {
        DSLoading.show(context)
        // All arguments are read at call time, so a retry from the error handler sends the current
        // values again.
        viewModel.confirmProperty(
            proposalModel?.number,
            layoutViewModel.propertyDetails,
            cityIbgeCode,
            layoutViewModel.proposalPendencyModel?.stepTwoPendent,
            layoutViewModel.isUpdate
        )
    }

    private fun getAddressCityDetails(ibgeCode: String?) {
        DSLoading.show(context)
        localityViewModel.getAddressCityDetails(ibgeCode)
    }

    private fun getCities() {
        DSLoading.show(context)
        localityViewModel.getCitiesByStateUf(layoutViewModel.propertyDetails?.address?.state)
    }

    private fun observeCity() {
        // Each observer sets its LiveData back to null so that a re-created view does not replay an old
        // result. Only a result is cleared: clearing the cleared value again would dispatch without end.
        localityViewModel.citiesLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) localityViewModel.citiesLiveData.value = null
            DSLoading.dismiss()

            if (dataState is DataState.Success) {
                // Match the property's city by trimmed, upper-cased name
                val cityCode = dataState.data.firstOrNull { city ->
                    city.name?.trim()?.uppercase() == layoutViewModel.propertyDetails?.address?.cityAlt?.trim()?.uppercase()
                }?.code?.toString()

                getAddressCityDetails(cityCode)
            }

            if (dataState is DataState.Error) {
                // The retry restarts the whole chain from the city list, and the second action
                // closes the activity.
                ErrorHandler.handleError(
                    context,
                    dataState,
                    { getCities() },
                    { activity?.finish() }
                )
            }
        }

        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) localityViewModel.addressCityDetailLiveData.value = null
            DSLoading.dismiss()

            if (dataState is DataState.Success) {
                // Stored as a string because that is the form confirmProperty sends.
                cityIbgeCode = dataState.data.getIbgeCode().toString()

                startLayout()
            }

            if (dataState is DataState.Error) {
                // Retry goes back to getCities rather than repeating only the details request, so
                // the city is matched again.
                ErrorHandler.handleError(
                    context,
                    dataState,
                    { getCities() },
                    { activity?.finish() }
                )
            }
        }
    }

    private fun observeConfirmation() {
        viewModel.confirmationLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) viewModel.confirmationLiveData.value = null
            DSLoading.dismiss()

            if (dataState is DataState.Success) {
                findNavController().navigate(
                    R.id.action_onlineProposalCaixaPropertyConfirmation_to_onlineProposalCaixaPropertySuccess
                )
            }

            if (dataState is DataState.Error) {
                // Uses the origination-specific handler; its retry resubmits the confirmation with
                // the current shared values.
                ErrorHandler.handleOriginationError(
                    context,
                    dataState,
                    { confirmProperty() },
                    { activity?.finish() }
                )
            }
        }
    }

    private fun startLayout() {
        // The root is made visible only here, after the city details have succeeded.
        binding.root.visibility = View.VISIBLE

        with(binding.layoutDetails) {
            title.setText(R.string.label_property_data)

            val details = layoutViewModel.propertyDetails
            // Without property details only the title is set and the other fields keep whatever
            // the layout holds.
            if (details != null) {
                identifierCode.setText(details.code)
                registrationNumber.setText(details.registration)
                registry.setText(layoutViewModel.selectedRegistry?.name)
                saleValue.setText(NumberHelper.formatMonetary(details.valueBuySale))
                address.setText(details.addressText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalCaixaPropertyConfirmationBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; any later read through binding
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButton()
        observeCity()
        observeConfirmation()

        // Registered after the city and confirmation observers so they already listen when the
        // chain starts. LiveData delivers its latest value to a new observer, so each re-created
        // view reloads the cities.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) { proposalModel ->
            this.proposalModel = proposalModel
            getCities()
        }
    }
}
