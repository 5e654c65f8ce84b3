/*
 * Shows the property attached to an online proposal, together with the name of its registry. It
 * loads data in a fixed chain: each proposal model from the activity-wide layout model starts a
 * details request, and a successful details result starts a registry lookup. A successful registry
 * result then fills the layout. A loading overlay is shown before each request and dismissed when
 * its LiveData delivers. Errors go to ErrorHandler with a retry callback and a callback that
 * finishes the activity. The auxiliary button asks for confirmation, flags an update on the shared
 * layout model and navigates to the property search screen.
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
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalCaixaPropertyDetailsBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyCaixaDetailsFragment: Hilt_PropertyCaixaDetailsFragment() {
    /**
     * Scoped to this fragment; it runs the details and registry requests and exposes their results
     * as LiveData.
     */
    private val viewModel: PropertyCaixaViewModel by viewModels()
    /**
     * Scoped to the activity, so the proposal model, finished-step flag and update flag are shared
     * with the other screens hosted by that activity.
     */
    private val layoutViewModel: PropertyCaixaLayoutViewModel by activityViewModels()
    private var _binding: FragmentOnlineProposalCaixaPropertyDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it must only be touched while
     * the view exists.
     */
    private val binding get() = _binding!!
    private var proposalModel: ProposalModel? = null
    private var proposalPropertyDetails: PropertyCaixaResponse.ProposalProperty? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnlineProposalCaixaPropertyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButtons()
        // Both observers use viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        observers()
        // Every emitted proposal model, including the current one delivered when the view becomes
        // active, starts a new details request.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) { onProposalModelChanged(it) }
    }

    private fun onProposalModelChanged(proposalModel: ProposalModel?) {
        this.proposalModel = proposalModel
        getPropertyDetails()
    }

    private fun configButtons() {
        binding.btnAction.setOnClickListener { onFinishStepClicked() }
        binding.btnAuxiliary.setOnClickListener { onChangePropertyClicked() }
    }

    private fun observers() {
        viewModel.proposalPropertyDetailsLiveData.observe(viewLifecycleOwner) { handleProposalDetails(it) }
        viewModel.registryLiveData.observe(viewLifecycleOwner) { handleRegistryState(it) }
    }

    private fun onFinishStepClicked() {
        // Setting the shared flag is the only effect here; whatever reacts to the finished step
        // observes the layout model.
        layoutViewModel.finishedStepLiveData.value = true
    }

    private fun getPropertyDetails() {
        DSLoading.show(context)
        // A null proposal model passes a null number straight to the request.
        viewModel.getPropertyDetails(proposalModel?.number)
    }

    private fun handleProposalDetails(dataState: DataState<PropertyCaixaResponse.BodyProposalProperty>?) {
        // Clearing the value stops a re-attached observer from handling the same result twice. Only a
        // result is cleared: clearing the cleared value again would dispatch without end.
        if (dataState != null) viewModel.proposalPropertyDetailsLiveData.value = null
        // The null pass caused by the clearing above also reaches this line but matches neither
        // branch below.
        DSLoading.dismiss()
        if (dataState is DataState.Success) {
            val proposalPropertyDetailsResponse = dataState.data
            // A null body leaves the details null, so the registry lookup then runs with null
            // state, city and registry.
            proposalPropertyDetails = proposalPropertyDetailsResponse?.property
            getRegistry()
        }
        if (dataState is DataState.Error) {
            // The retry callback repeats the details request; the other callback closes the whole
            // activity.
            ErrorHandler.handleOriginationError(context, dataState, { getPropertyDetails() }, { activity?.finish() })
        }
    }

    private fun getRegistry() {
        DSLoading.show(context)
        val address = proposalPropertyDetails?.address
        // State and the alternate city field are trimmed, so a value such as " SP " is sent as
        // "SP".
        val state = address?.state?.trim()
        val city = address?.cityAlt?.trim()
        viewModel.getRegistryByLocality(state, city, proposalPropertyDetails?.registry)
    }

    private fun handleRegistryState(dataState: DataState<RegistryResponse.RegistryItem?>?) {
        // Cleared for the same reason as the details state. Only a result is cleared: clearing the cleared
        // value again would dispatch without end.
        if (dataState != null) viewModel.registryLiveData.value = null
        DSLoading.dismiss()
        if (dataState is DataState.Success) {
            val registryResponse = dataState.data
            // A null registry item gives a null name, which leaves the registry text empty.
            initLayout(registryResponse?.name)
        }
        if (dataState is DataState.Error) {
            // The retry callback repeats only the registry lookup and reuses the details already
            // stored.
            ErrorHandler.handleOriginationError(context, dataState, { getRegistry() }, { activity?.finish() })
        }
    }

    private fun onChangePropertyClicked() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.WARN,
            R.string.label_warning,
            R.string.property_change_alert_message
        )
            .setPrimaryButton(R.string.btn_yes_i_would_like_to_change) {
                // Set on the activity-scoped model before navigating, so the flag outlives this
                // fragment.
                layoutViewModel.isUpdate = true
                findNavController().navigate(
                    R.id.action_onlineProposalCaixaPropertyDetails_to_onlineProposalCaixaPropertySearch,
                    null,
                    null
                )
            }
            .setAuxiliaryButton(R.string.btn_cancel)
            .show()
    }

    private fun initLayout(registry: String?) {
        // The content is made visible only here, after both the details and the registry requests
        // have succeeded.
        binding.root.visibility = View.VISIBLE
        binding.layoutDetails.apply {
            title.setText(R.string.label_property_data)
            proposalPropertyDetails?.let { propertyDetails ->
                val visibility = if (propertyDetails.code.isNullOrEmpty()) View.GONE else View.VISIBLE
                titleIdentifierCode.visibility = visibility
                identifierCode.visibility = visibility
                identifierCode.text = propertyDetails.code
                registrationNumber.text = propertyDetails.registration
                this.registry.text = registry
                // The sale value is displayed through NumberHelper.formatMonetary rather than as a
                // raw number.
                saleValue.text = NumberHelper.formatMonetary(propertyDetails.valueBuySale)
                address.text = propertyDetails.addressText
            }
        }
    }
}
