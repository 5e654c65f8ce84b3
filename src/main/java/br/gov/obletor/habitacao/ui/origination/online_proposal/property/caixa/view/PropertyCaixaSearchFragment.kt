/*
 * Lets the user enter a numeric property code, searches for it through PropertyCaixaViewModel,
 * then looks up the registry for the found property's state and city before moving on to the
 * confirmation screen. The search handler stores the property in the activity-scoped
 * PropertyCaixaLayoutViewModel and starts the registry request, so the two observers form a chain:
 * search, then registry, then navigation. Each handler dismisses the loading overlay shown before
 * its request and resets its LiveData to null once it has consumed a result. The action button is
 * enabled by the validator's callback and after a registry result, and it is disabled while a
 * request runs.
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
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalCaixaPropertySearchBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel
import java.net.HttpURLConnection

class PropertyCaixaSearchFragment : Hilt_PropertyCaixaSearchFragment() {
    private val viewModel: PropertyCaixaViewModel by viewModels()
    /**
     * Activity scope lets propertyDetails and selectedRegistry outlive this fragment, so the
     * confirmation screen can read them after navigation.
     */
    private val layoutViewModel: PropertyCaixaLayoutViewModel by activityViewModels()

    /* Binding */

    private var _binding: FragmentOnlineProposalCaixaPropertySearchBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView. Reading it outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept so clearForm can detach and reattach it; it is released together with the binding in
     * onDestroyView.
     */
    private var validator: Validator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentOnlineProposalCaixaPropertySearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validator = null
        _binding = null
    }

    /**
     * The validator is built here in startLayout, which runs before onViewStateRestored, so
     * clearForm there already has a validator to detach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButton()
        observeRegistryList()
        observePropertyDetails()
        startLayout()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no stored property, any restored code is wiped and the button disabled; this runs
        // after the framework restores the text, so the clearing wins.
        if (layoutViewModel.propertyDetails == null) {
            clearForm()
        }
    }

    /* Methods */

    private fun startLayout() {
        with(binding) {
            // Validation is required and numeric and runs after VALIDATION_DELAY; its callback
            // drives the button, so the button follows the validity of the typed code.
            validator = Validator.Builder(inputCode)
                .setDelay(VALIDATION_DELAY)
                .setInputType(InputType.NUMERIC)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setOnValidateCallback {
                    btnAction.isEnabled = it
                }.create()
        }
    }

    private fun clearForm() {
        with(binding) {
            btnAction.isEnabled = false
            // Detach the validator while clearing so the reset text is not validated
            val inputEdiText = inputCode.inputEdiText
            inputEdiText.removeTextChangedListener(validator)
            inputCode.setText(null)
            inputEdiText.addTextChangedListener(validator)
        }
    }

    /* Config Button */
    private fun configButton() {
        binding.btnAction.setOnClickListener { onConfigButtonClick(it) }
    }

    private fun onConfigButtonClick(view: View) {
        // Disabling blocks a second search while one runs; the registry handler or the validator
        // enables the button again.
        binding.btnAction.isEnabled = false
        searchProperty()
    }

    /* Search Property */
    private fun searchProperty() {
        DSLoading.show(context)
        // A null text is passed on as null rather than as an empty string.
        viewModel.searchProperty(binding.inputCode.text?.toString())
    }

    private fun observePropertyDetails() {
        viewModel.propertyDetailsLiveData.observe(viewLifecycleOwner, ::handlePropertyDetailsResult)
    }

    private fun handlePropertyDetailsResult(result: DataState<PropertyCaixaResponse.Data>?) {
        // Reset to null so the consumed result is not delivered again when the view is recreated and
        // observes anew. Only a result is cleared: clearing the cleared value again would dispatch without
        // end.
        if (result != null) viewModel.propertyDetailsLiveData.value = null
        DSLoading.dismiss()
        if (result is DataState.Success) {
            // Stored even when data or property is null; getRegistry then sends null state, city
            // and registry.
            layoutViewModel.propertyDetails = result.data?.property
            getRegistry()
        }
        if (result is DataState.Error) {
            // An error whose text maps to HTTP 404 opens the not-found dialog. Any other error
            // goes to the shared handler, whose retry reruns searchProperty and whose close action
            // finishes the activity.
            val code = ErrorHandler.getCodeFromErrorText(result.exception.message)
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                handleNotFoundError()
            } else {
                ErrorHandler.handleOriginationError(
                    context,
                    result,
                    ::searchProperty
                , onClose = { activity?.finish() })
            }
        }
    }

    private fun handleNotFoundError() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.WARN,
            R.string.title_property_not_found,
            R.string.message_property_not_found,
        ).setAuxiliaryButton(R.string.btn_understood) {
            // After this the button stays disabled until the validator accepts a new code.
            clearForm()
        }.show()
    }

    /* Registry List */

    private fun getRegistry() {
        DSLoading.show(context)
        // State and city are trimmed before the lookup, and the property's own registry value is
        // passed along with them.
        val address = layoutViewModel.propertyDetails?.address
        viewModel.getRegistryByLocality(
            address?.state?.trim(),
            address?.cityAlt?.trim(),
            layoutViewModel.propertyDetails?.registry
        )
    }

    private fun observeRegistryList() {
        viewModel.registryLiveData.observe(
            viewLifecycleOwner,
            ::handleRegistryListResult
        )
    }

    /**
     * A null result, including the reset this handler writes itself, only dismisses the loading
     * overlay.
     */
    private fun handleRegistryListResult(result: DataState<*>?) {
        if (result != null) viewModel.registryLiveData.value = null
        DSLoading.dismiss()
        if (result is DataState.Success<*>) {
            binding.btnAction.isEnabled = true
            // The success data is cast to RegistryItem and kept in the activity-scoped model for
            // the confirmation screen.
            layoutViewModel.selectedRegistry = result.data as RegistryResponse.RegistryItem
            findNavController().navigate(
                R.id.action_onlineProposalCaixaPropertySearch_to_onlineProposalCaixaPropertyConfirmation
            )
        }
        if (result is DataState.Error) {
            binding.btnAction.isEnabled = true
            // The retry calls getRegistry again, which rereads propertyDetails from the layout
            // view model.
            ErrorHandler.handleOriginationError(
                context,
                result,
                { getRegistry() }
            , onClose = { activity?.finish() })
        }
    }

    /* Companion */
    companion object {
        /**
         * Passed to the validator's setDelay.
         */
        private const val VALIDATION_DELAY = 2000L
    }
}
