/*
 * Shows the main buyer's terms, lets the user accept them, then reloads the terms and shows a
 * success dialog. That dialog either closes the activity, opens the share screen or starts the
 * proposal send screen. Both view models are scoped to the host activity. The layout view model
 * supplies the checklist, pendency flag, validation, proposal number and proposal model, and the
 * other view model runs the accept and reload requests. A click sends whatever checklist has
 * arrived by then. The loading indicator shown before each request is dismissed by the state
 * handler that consumes its result.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.databinding.FragmentTermsAcceptancesBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.adapter.TermsAcceptancesOnlineProposalAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAcceptancesOnlineProposalFragment : Hilt_TermsAcceptancesOnlineProposalFragment() {

    private var _binding: FragmentTermsAcceptancesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the data it holds outlives this fragment's view.
     */
    private val layoutViewModel: TermsAcceptancesOnlineProposalLayoutViewModel by activityViewModels()
    private val viewModel: TermsAcceptancesOnlineProposalViewModel by activityViewModels()
    /**
     * Stays null until the layout view model's terms list emits, and is passed unchanged to
     * acceptTerms even if still null.
     */
    private var termsChecklist: CheckListResponse.Body? = null
    /**
     * Cached from the layout view model only so it can be forwarded to the send screen.
     */
    private var validation: ProposalValidateResponse.Validation? = null
    private var hasPendency: Boolean? = false
    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSendProposalResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTermsAcceptancesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observers use viewLifecycleOwner so they stop when onDestroyView clears the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButtons()
        observers()
        proposalTermsObserver()
        acceptTermsRequestedObserver()
        mainBuyerTermsResponseObserver()
    }

    private fun observers() {
        layoutViewModel.hasPendencyLiveData.observe(viewLifecycleOwner, ::setHasPendency)
        layoutViewModel.validation.observe(viewLifecycleOwner, ::setValidation)
    }

    private fun proposalTermsObserver() {
        viewModel.listTermsAfterAcceptedLiveData.observe(viewLifecycleOwner, ::onProposalTermsState)
    }

    private fun acceptTermsRequestedObserver() {
        viewModel.putTermsRequestedLiveData.observe(viewLifecycleOwner, ::onAcceptTermsRequested)
    }

    private fun mainBuyerTermsResponseObserver() {
        layoutViewModel.listTermsRequestedLiveData.observe(
            viewLifecycleOwner,
            ::onMainBuyerTermsResponse
        )
    }

    private fun configButtons() {
        binding.apply {
            btnAction.setOnClickListener(::onActionClick)
            // The accept button is only enabled while the terms checkbox is checked
            checkbox.setOnCheckedChangeListener { _, checked ->
                btnAction.isEnabled = checked
            }
        }
    }

    private fun onMainBuyerTermsResponse(value: CheckListResponse.Checklist?) {
        // A null response clears the stored checklist and gives the adapter a null list.
        termsChecklist = value?.checklist
        // Every emission replaces the adapter with a new one instead of updating the existing
        // list.
        binding.recyclerView.adapter =
            TermsAcceptancesOnlineProposalAdapter().apply {
                submitList(
                    termsChecklist?.mainBuyer?.terms?.list
                )
            }
    }

    private fun onActionClick(view: View) {
        // Dismissed again by onAcceptTermsRequested once the request reports success or error.
        DSLoading.show(context)
        acceptMainBuyerTerms()
    }

    /**
     * Also handed to the error handler as the retry action.
     */
    internal fun acceptMainBuyerTerms() {
        viewModel.acceptTerms(
            termsChecklist
        )
    }

    private fun onAcceptTermsRequested(state: DataState<*>?) {
        // Clearing the consumed state keeps a new observer from replaying it, for example after
        // the view is recreated. The null emission this causes matches neither branch below.
        if (state != null) viewModel.putTermsRequestedLiveData.value = null
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()
            // A successful acceptance immediately chains into reloading the terms, which shows the
            // loading indicator again.
            getProposalTerms()
        }
        if (state is DataState.Error) {
            DSLoading.dismiss()
            // Retry reruns the accept request; the second callback closes the host activity.
            ErrorHandler.handleOriginationError(
                context,
                state,
                this@TermsAcceptancesOnlineProposalFragment::acceptMainBuyerTerms,
                { activity?.finish() }
            )
        }
    }

    internal fun getProposalTerms() {
        DSLoading.show(context)
        // The proposal number is read from the layout view model when the call is made, not when
        // the fragment is created.
        viewModel.getListTermsAfterAccepted(layoutViewModel.proposalNumber)
    }

    private fun setHasPendency(hasPendency: Boolean?) {
        this.hasPendency = hasPendency
    }

    private fun setValidation(value: ProposalValidateResponse.Validation?) {
        this.validation = value
    }

    private fun onProposalTermsState(state: DataState<*>?) {
        // Same consume-then-clear pattern as onAcceptTermsRequested, so the success dialog is not
        // shown twice.
        if (state != null) viewModel.listTermsAfterAcceptedLiveData.value = null
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()
            // The success payload is not read; a successful reload only triggers the dialog.
            showAlert()
        }
        if (state is DataState.Error) {
            DSLoading.dismiss()
            ErrorHandler.handleError(
                context,
                state,
                this::getProposalTerms
            ) {
                activity?.finish()
            }
        }
    }

    private fun showAlert() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.SUCCESS,
            R.string.label_success,
            R.string.label_all_terms_accepted_approved
        ).setAuxiliaryButton(
            R.string.btn_understood,
            object : CxAlertDialog.OnButtonClickListener {

                override fun onClick(dialog: Dialog) {
                    // With additional buyers who still have terms, the flow goes to sharing or
                    // ends; only without them does it go on to sending the proposal.
                    if (layoutViewModel.anyAdditionalBuyerHasTerms) {
                        if (layoutViewModel.mayNotShowShareScreen) {
                            activity?.finish()
                        } else {
                            findNavController().navigate(
                                R.id.action_termsAcceptancesOnlineProposalFragment_to_termsShareAppFragment
                            )
                        }
                    } else {
                        startActivitySendProposal()
                    }
                }
            }
        ).show()
    }

    private fun startActivitySendProposal() {
        // The activity's result comes back through resultLauncher to onSendProposalResult.
        resultLauncher.launch(
            ProposalSendActivity.create(
                requireContext(),
                layoutViewModel.proposalModelLiveData.value,
                validation,
                hasPendency
            )
        )
    }

    private fun onSendProposalResult(result: ActivityResult?) {
        // Any result code other than OK or CANCELED, or a null result, leaves the user on this
        // screen.
        if (result?.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
        // A canceled send screen is reported to the caller as OK before closing
        if (result?.resultCode == Activity.RESULT_CANCELED) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
