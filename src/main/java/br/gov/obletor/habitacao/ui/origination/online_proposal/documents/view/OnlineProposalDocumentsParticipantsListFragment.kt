/*
 * Shows the participants of the proposal's document step and lets the user open one participant's
 * document types or close the step. The proposal arrives through the activity-shared layout view
 * model, and that triggers a checklist request. When the checklist succeeds and the layout
 * pendency model marks step five as pending, a pendency request follows; otherwise the list is
 * built at once. Pendency results are filtered against validation caches and flagged onto the
 * checklist's responsibles before the adapter is rebuilt. Each request shows a loading overlay,
 * which its Success or Error branch dismisses.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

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
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalDocumentsParticipantsListBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter.ParticipantsAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalDocumentsParticipantsListFragment : Hilt_OnlineProposalDocumentsParticipantsListFragment() {

    /**
     * Holds the view binding only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentOnlineProposalDocumentsParticipantsListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!

    /**
     * Checklist body from the last successful request. validatePendency mutates its responsible
     * entries in place, so those flags stay until a new checklist replaces this object.
     */
    private var checkListDocumentsResponse: CheckListResponse.Body? = null

    /**
     * Set from the layout view model's proposal LiveData. While it is null, proposalNumber is null
     * and getCheckListDocuments sends nothing.
     */
    private var proposalModel: ProposalModel? = null

    /**
     * The activity-scoped view models are shared with the other fragments of the same activity.
     * proposalViewModel is scoped to this fragment only.
     */
    private val viewModel by activityViewModels<DocumentUploadViewModel>()

    private val validationViewModel by activityViewModels<ProposalValidationViewModel>()

    private val proposalViewModel by viewModels<ProposalMainViewModel>()

    private val layoutViewModel by activityViewModels<LayoutDocumentsViewModel>()

    private val proposalNumber: String?
        get() = proposalModel?.number

    /**
     * Open pendencies for the documents step, read by validatePendency. The list is replaced only
     * when a pendency response succeeds, so it keeps its last value (at first, empty) when no
     * pendency request is made.
     */
    private var documentPendency: MutableList<PendencyResponse.Pendency> = ArrayList()

    private var finishedDocumentStep = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalDocumentsParticipantsListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the checklist on every resume, so the list is rebuilt from fresh data. Before
        // the proposal is known, this does nothing.
        getCheckListDocuments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
        observers()
        observeProposalPendency()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener { showAlertStepCompleted() }
    }

    private fun getCheckListDocuments() {
        proposalNumber?.let {
            // The overlay is shown only when a request is actually sent.
            DSLoading.show(context)
            viewModel.checkListDocuments(it)
        }
    }

    private fun getProposalPendency() {
        DSLoading.show(context)

        // proposalNumber may still be null here; it is passed on unchanged.
        proposalViewModel.getPendency(proposalNumber)
    }

    private fun initLayout() {
        if (finishedDocumentStep) {
            binding.btnAction.isEnabled = true
        }

        // This must run before the adapter is created, because the adapter lists the same
        // responsible objects whose flags validatePendency sets.
        validatePendency()

        binding.listBuyers.adapter = initParticipantAdapter()
    }

    /**
     * A tap disables that participant's button and stores the participant as
     * layoutViewModel.responsible. Pressing the understood button navigates to the document types
     * list and then re-enables the button.
     */
    private fun initParticipantAdapter() = ParticipantsAdapter { item, btn ->
        btn.isEnabled = false
        layoutViewModel.responsible = item

        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.INFO,
            R.string.label_title_alert_document,
            R.string.label_message_alert_document
        )
            .setAuxiliaryButton(R.string.btn_understood) {
                findNavController().navigate(
                    R.id.action_onlineProposalDocumentsParticipantsListFragment_to_onlineProposalDocumentsTypesListFragment
                )
                btn.isEnabled = true
            }
            .show()
    }.apply {
        // Only responsibles whose typeAssociation is 1 are listed. If no checklist has loaded yet,
        // null is submitted.
        val filter =
            checkListDocumentsResponse?.responsibles?.responsible?.filter { it.typeAssociation == 1 }
        submitList(filter)
    }

    private fun observeProposalPendency() {
        // Each state is consumed by setting the LiveData back to null. That reset runs this
        // observer again with null, which matches neither branch, and a finished result is not
        // delivered again to a recreated view.
        proposalViewModel.proposalPendencyLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) proposalViewModel.proposalPendencyLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()

                // Step-filtered pendencies are built with the documents-step validation cache. If
                // the layout pendency model is missing or step five is not pending, the list
                // becomes empty.
                documentPendency = validationViewModel.getPendencyValidationCache(
                    proposalModel?.number,
                    OnlineProposalStepEnum.DOCUMENTS
                ).let {
                    layoutViewModel.proposalPendencyModel?.let { proposalPendencyModel ->
                        if (proposalPendencyModel.stepFivePendent) {
                            proposalViewModel.filterPendencyByStep(
                                state.data.pendencies?.list?.toMutableList(),
                                OnlineProposalStepEnum.DOCUMENTS,
                                it
                            ).toMutableList()
                        } else mutableListOf()
                    } ?: mutableListOf()
                }

                // Drops pendencies already resolved on or after their creation date
                documentPendency.removeAll {
                    // A pendency is kept when it has no category number or no cached date. For
                    // example, if it was created on the 8th, a cached date of the 10th removes it,
                    // while one of the 7th keeps it.
                    val pendencyDate =
                        DateHelper.parse(it.creationDateTime, DateHelper.Format.DATE_BR)
                    // The cache is looked up by proposal number, by the CPF extracted from the
                    // description, and by category number.
                    val cpf = it.document?.category?.numberCategoryDocument?.let { numCat ->
                        validationViewModel.getDocumentPendencyValidationCache(
                            proposalModel?.number,
                            proposalViewModel.extractCpfDescription(it.description),
                            numCat
                        )
                    }

                    cpf?.date?.let { date ->
                        DateHelper.afterOrEquals(date, pendencyDate)
                    } ?: false
                }

                initLayout()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()

                // Retry repeats only the pendency request, and closing finishes the activity.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = {
                        getProposalPendency()
                    },
                    onClose = {
                        activity?.finish()
                    }
                )
            }
        }
    }

    private fun observers() {
        // Each proposal emission triggers a checklist request. This includes the value replayed
        // when the view is recreated.
        layoutViewModel.proposalModelLiveData.observe(viewLifecycleOwner) {
            proposalModel = it
            getCheckListDocuments()
        }

        viewModel.checkListDocumentLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) viewModel.checkListDocumentLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                checkListDocumentsResponse = state.data.checklist
                // Requires a loaded checklist and hasNoResponsibleDocumentPending returning true.
                // It only ever enables the action button and never disables it.
                finishedDocumentStep =
                    checkListDocumentsResponse != null &&
                            checkListDocumentsResponse?.hasNoResponsibleDocumentPending == true

                // When step five is pending, the pendency observer builds the layout, so
                // initLayout is skipped here.
                layoutViewModel.proposalPendencyModel?.let {
                    if (it.stepFivePendent) {
                        getProposalPendency()
                        return@observe
                    }
                }

                initLayout()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()

                // Checklist failures go through the general handler, while pendency failures use
                // the origination handler. Retry repeats the checklist request.
                ErrorHandler.handleError(
                    context,
                    state,
                    onRetry = {
                        getCheckListDocuments()
                    },
                    onClose = {
                        activity?.finish()
                    }
                )
            }
        }
    }

    private fun showAlertStepCompleted() {
        // The understood button finishes the activity, which ends the document step.
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.SUCCESS)
            .setTitle("Etapa concluída")
            .setMessage("A etapa de documentos foi concluída com sucesso!")
            .setAuxiliaryButton(R.string.btn_understood) {
                activity?.finish()
            }
            .show()
    }

    private fun validatePendency() {
        // For each pendency, participants whose cpjCnpj exactly equals the CPF extracted from its
        // description receive the pendency's document number and are flagged.
        documentPendency.forEach { itPendency ->
            val cpf = proposalViewModel.extractCpfDescription(itPendency.description)
            val numberDoc = itPendency.document?.category?.numberCategoryDocument
            val find = checkListDocumentsResponse?.responsibles?.responsible?.filter { it.cpjCnpj == cpf }
            // Flags are only ever set to true here, never cleared.
            find?.forEach { itData ->
                itData.numberDocument = itPendency.document?.numberDocument
                itData.isPendency = true

                itData.categoryMoment?.categoryMoment?.let {
                    // The category number is turned into text before comparing, so category 12
                    // matches a pendency value of "12". Each matching category is flagged too.
                    val categoryList = it.filter { list ->  list.numberCategoryDocument?.toString() == numberDoc }
                    categoryList.forEach { item ->
                        item.isPendency = true
                    }
                }
            }
        }

    }


}
