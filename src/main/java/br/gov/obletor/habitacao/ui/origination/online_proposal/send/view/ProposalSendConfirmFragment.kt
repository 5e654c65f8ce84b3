/*
 * Runs the confirmation step for sending an online proposal: the action button validates the
 * proposal through the screen's view model and sends it only when validation reports no step
 * features, then opens the success screen. The proposal model and pendency flag come from the
 * activity-scoped layout view model and are cached in fields. The buttons are wired only after a
 * proposal model arrives. Validation and send results arrive as DataState LiveData values, and
 * each value is cleared after it is handled. The loading indicator shown before validation is
 * dismissed on success or on error.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSendConfirmBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProposalSendConfirmFragment : Hilt_ProposalSendConfirmFragment() {

    private var _binding: FragmentOnlineProposalSendConfirmBinding? = null
    /**
     * Throws unless called after onCreateView and before _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ProposalSendViewModel by viewModels()
    /**
     * Scoped to the activity, so its proposal model and pendency flag are shared with the
     * activity's other fragments.
     */
    private val layoutViewModel: ProposalSendLayoutViewModel by activityViewModels()

    /**
     * Null until a proposal model arrives, and passed as is to validate and send.
     */
    private val proposalNumber: String? get() = proposalModel?.number

    private var proposalModel: ProposalModel? = null
    /**
     * Only true counts as a pendency in checkPendency; false and null both lead to validation.
     */
    private var hasPendency: Boolean? = null
    private var proposalSituation: ProposalSituationEnum? = null
    private var validation: ProposalValidateResponse.Validation? = null

    /**
     * Only reached for PENDING proposals: one with a pendency closes without calling the service.
     */
    private fun checkPendency() {
        if (hasPendency == true) close() else validateProposalService()
    }

    private fun close() {
        // The result is set before finish so the caller receives RESULT_OK; nothing happens if the
        // fragment is detached.
        activity?.let { it.setResult(Activity.RESULT_OK); it.finish() }
    }

    private fun observeCallBacks() {
        layoutViewModel.hasPendency.observe(viewLifecycleOwner, ::onPendencyChanged)
        layoutViewModel.proposalModel.observe(viewLifecycleOwner, ::onProposalModelLoaded)
        viewModel.getProposalSendLiveData().observe(viewLifecycleOwner, ::handleSendResult)
        viewModel.getProposalValidationLiveData().observe(viewLifecycleOwner, ::handleValidationResult)
    }

    private fun setupClicks() {
        // setupClicks runs on every proposal model emission; setOnClickListener replaces the
        // earlier listener, so repeated calls do not stack.
        binding.btnAction.setOnClickListener(::onValidateClick)
        binding.btnSecundary.setOnClickListener(::onCloseClick)
    }

    private fun showError(
        dataState: DataState.Error,
        tryAgainCallback: () -> Unit
    ) {
        DSLoading.dismiss()
        // The retry callback repeats the failed request; the last lambda finishes the activity
        // without the RESULT_OK that close sets.
        ErrorHandler.handleError(context, dataState, tryAgainCallback) {
            activity?.finish()
        }
    }

    private fun validate() {
        // Any other situation, including null, makes the click do nothing. For example, PENDING
        // with hasPendency true closes, and PENDING with false validates.
        if (proposalSituation == ProposalSituationEnum.PENDING) checkPendency()
        if (proposalSituation == ProposalSituationEnum.IN_FILLING) validateProposalService()
    }

    // The proposal is sent only when no step reports a validation feature; otherwise the screen closes.
    private fun validateProposal() {
        // Because of == true, a null validation, features or list counts as no feature. A list
        // holding only the DOCUMENTS code makes hasDocuments true, so the screen closes instead of
        // sending.
        val hasBuyer = validation?.features?.list?.any { it.code == OnlineProposalStepEnum.BUYER.value } == true
        val hasAttendance = validation?.features?.list?.any { it.code == OnlineProposalStepEnum.ATTENDANCE.value } == true
        val hasSummary = validation?.features?.list?.any { it.code == OnlineProposalStepEnum.SUMMARY.value } == true
        val hasDocuments = validation?.features?.list?.any { it.code == OnlineProposalStepEnum.DOCUMENTS.value } == true
        if (!hasBuyer && !hasAttendance && !hasSummary && !hasDocuments) sendProposal() else close()
    }

    private fun sendProposal() {
        // This is also the retry action after a send error.
        viewModel.sendProposal(proposalNumber, getString(R.string.label_send_proposal_justification))
    }

    private fun validateProposalService() {
        // Dismissed in handleValidationResult on success, or by showError on failure.
        DSLoading.show(context)
        viewModel.validate(proposalNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentOnlineProposalSendConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer is added before the ones in observeCallBacks. Each proposal model
        // therefore records its situation here before onProposalModelLoaded enables the buttons.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner, ::acceptProposalModel)
        observeCallBacks()
    }

    fun onPendencyChanged(pendency: Boolean?) {
        hasPendency = pendency
    }

    private fun onProposalModelLoaded(proposalModel: ProposalModel?) {
        this.proposalModel = proposalModel
        setupClicks()
    }

    private fun handleSendResult(state: DataState<*>?) {
        // Clearing the value stops a later observer from replaying an old result. Only a result is
        // cleared: the null this dispatches comes back here, and clearing it again would not end.
        if (state != null) viewModel.getProposalSendLiveData().value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            val action = R.id.action_sendConfirmProposalFragment_to_sendSuccessProposalFragment
            findNavController().navigate(action, null, null)
        }
        if (state is DataState.Error) {
            showError(state) { sendProposal() }
        }
    }

    private fun handleValidationResult(state: DataState<*>?) {
        // Cleared for the same reason as the send result, only when it is a result.
        if (state != null) viewModel.getProposalValidationLiveData().value = null
        if (state is DataState.Success) {
            DSLoading.dismiss()
            // A null payload leaves validation without features, so validateProposal goes on to
            // send.
            validation = state.data as ProposalValidateResponse.Validation?
            validateProposal()
        }
        if (state is DataState.Error) {
            showError(state) { validateProposalService() }
        }
    }

    fun acceptProposalModel(model: ProposalModel?) {
        proposalModel = model
        // A click uses this situation to choose between the pendency check and direct validation.
        proposalSituation = ProposalSituationEnum.getEnumByValue(model?.situation)
    }

    private fun onValidateClick(view: View?) {
        validate()
    }

    private fun onCloseClick(view: View?) {
        close()
    }
}
