/*
 * Lets the user pick a reason for cancelling a proposal, confirm it in a dialog, and send a delete
 * request through the activity-scoped main view model. The proposal comes from the layout view
 * model, and each emission rebuilds the listeners. The chosen reason is kept in justification,
 * which deleteProposal sends along with the proposal number. The delete result comes back through
 * proposalDeleteLiveData. There it picks a success or error alert, then clears the value.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentProposalDeleteBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import br.gov.obletor.habitacao.ui.common.view.onTextChanged
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteProposalFragment : Hilt_DeleteProposalFragment() {

    /**
     * Backing field for binding. It is set in onCreateView and nulled in onDestroyView, so the
     * fragment holds no view after its view is gone.
     */
    private var _binding: FragmentProposalDeleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the host activity, so their LiveData outlives this fragment's
     * view and is shared with anything else in that activity.
     */
    private val viewModel: ProposalMainViewModel by activityViewModels()
    private val layoutViewModel: ProposalLayoutViewModel by activityViewModels()

    /**
     * The reason text sent with the delete request. It stays empty until a radio button or the
     * free-text field sets it.
     */
    private var justification = ""
    /**
     * Stays null until the layout view model emits. Until then deleteProposal sends a null number,
     * and no success alert matches a situation.
     */
    private var proposalModel: ProposalModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProposalDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delete observer is registered before the proposal one. Both are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        observeDeleteProposal()
        observeProposalModel()
    }

    private fun observeProposalModel() {
        // Each emission stores the new proposal and reruns initLayout, which sets the button,
        // radio and text listeners again.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) { proposalModel ->
            this.proposalModel = proposalModel
            initLayout()
        }
    }

    private fun initLayout() {
        binding.btnAction.setOnClickListener {
            CxAlertDialog.Builder(context)
                .setIcon(CxAlertDialog.IconType.ERROR)
                .setTitle(getString(R.string.label_title_cancel_proposal))
                .setMessage(getString(R.string.text_confirm_cancel_proposal))
                .setPrimaryButton(
                    getString(R.string.label_btn_confirm_proposal),
                    CxAlertDialog.PrimaryButtonType.RED,
                    {
                        deleteProposal()
                    }
                )
                .setAuxiliaryButton(getString(R.string.btn_cancel))
                .show()
        }

        // Starts the counter at zero, matching the empty text field.
        binding.txtCounter.text =
            getString(R.string.label_amount_characters, "0")

        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            binding.btnAction.isEnabled = true
            // The when result is assigned after hideEditTxt runs. So for a fixed reason, the label
            // string is what ends up in justification.
            justification = when (id) {
                R.id.radio_credit_not_approved -> {
                    hideEditTxt()
                    getString(R.string.label_credit_not_approved)
                }
                R.id.radio_better_rate_another_bank -> {
                    hideEditTxt()
                    getString(R.string.label_better_rate_another_bank)
                }
                R.id.radio_unavailability_application -> {
                    hideEditTxt()
                    getString(R.string.label_unavailability_application)
                }
                R.id.radio_delay_service -> {
                    hideEditTxt()
                    getString(R.string.label_delay_service)
                }
                // Shows the text field and builds the reason from the label, " - " and the current
                // text. After a switch away and back, the text was cleared by hideEditTxt, so the
                // suffix is empty.
                R.id.radio_other -> {
                    binding.editTxt.visibility = View.VISIBLE
                    binding.txtCounter.visibility = View.VISIBLE
                    "${getString(R.string.label_other)} - ${binding.editTxt.text}"
                }
                else -> {
                    // Any other id leaves justification unchanged.
                    return@setOnCheckedChangeListener
                }
            }
        }

        // Keeps justification in step with typing. With text "abc", it becomes the label plus " -
        // abc" and the counter shows 3.
        binding.editTxt.onTextChanged { it ->
            justification = "${getString(R.string.label_other)} - $it"
            binding.txtCounter.text =
                getString(
                    R.string.label_amount_characters,
                    it.length.toString()
                )
        }
    }

    /**
     * Clears the free text so that choosing the other option again starts empty.
     */
    private fun hideEditTxt() {
        binding.editTxt.setText(null)
        binding.editTxt.visibility = View.GONE
        binding.txtCounter.visibility = View.GONE
    }

    private fun observeDeleteProposal() {
        viewModel.proposalDeleteLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                // The success message depends on the proposal situation. Any other situation shows
                // no alert.
                when (proposalModel?.situation) {
                    ProposalSituationEnum.PENDING.value, ProposalSituationEnum.IN_FILLING.value -> {
                        showAlert(
                            getString(R.string.label_delete_proposal),
                            getString(R.string.text_confirm_delete_proposal)
                        )
                    }
                    ProposalSituationEnum.SENT_TO_CAIXA.value -> {
                        showAlert(
                            getString(R.string.label_request_send),
                            getString(R.string.label_text_cancellation_request_sent)
                        )
                    }
                }
            }
            if (state is DataState.Error) {
                // When the first error entry carries that exact code, a processing alert replaces
                // the generic handling, and the observer returns at once.
                ErrorHandler.parseOriginationError(state.exception.message)?.let { originationError ->

                    if (originationError.message?.firstOrNull()?.originationCode == "MA1229") {
                        showAlert(
                            getString(R.string.label_processing_cancellation_request),
                            getString(R.string.label_request_cancellation_request_send)
                        )
                        return@observe
                    }
                }

                // Retry calls deleteProposal again, and the other action goes back.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    {
                        deleteProposal()
                    },
                    {
                        onBackPressed()
                    }
                )
            }
            // Clears the result so a recreated view does not replay the last delete outcome. Only a
            // result is cleared: clearing the null again would dispatch without end.
            if (state != null) viewModel.proposalDeleteLiveData.value = null
        }
    }

    /**
     * Always uses the success icon. Closing the dialog finishes the whole activity, not just this
     * fragment.
     */
    private fun showAlert(title: String = "", message: String = "") {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.SUCCESS)
            .setTitle(title)
            .setMessage(message)
            .setAuxiliaryButton(getString(R.string.btn_close)) {
                activity?.finish()
            }
            .show()
    }

    /**
     * Shows the loading that the delete observer dismisses once a result arrives.
     */
    fun deleteProposal() {
        DSLoading.show(context)
        viewModel.putDeleteProposal(proposalModel?.number, justification)
    }
}
