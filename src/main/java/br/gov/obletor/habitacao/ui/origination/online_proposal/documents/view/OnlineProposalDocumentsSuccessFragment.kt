/*
 * Shows the outcome of a document upload for one responsible party of an online proposal, and lets
 * the user delete that document or move on. Requests go to DocumentUploadViewModel, and its
 * LiveData results come back through the observers, which hide the loading spinner shown before
 * each call. The activity-scoped LayoutDocumentsViewModel provides the proposal number,
 * responsible party and category, and receives the deduplicated document list and the refreshed
 * responsible. A delete leads to a success dialog, whose close button fetches the checklist; that
 * result updates the responsible and navigates back.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalDocumentsSuccessBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalDocumentsSuccessFragment : Hilt_OnlineProposalDocumentsSuccessFragment() {
    /**
     * Both view models are scoped to the activity, so values such as proposalNumber and
     * responsible are shared with the other fragments of the same activity.
     */
    private val viewModel: DocumentUploadViewModel by activityViewModels()

    private val layoutViewModel: LayoutDocumentsViewModel by activityViewModels()

    private var _binding: FragmentOnlineProposalDocumentsSuccessBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Set by initLayout once the list loads; while it is null, deleteDocument returns without
     * sending anything.
     */
    private var documentItem: DocumentProposalListResponse.Document? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configClicks()
        observers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnlineProposalDocumentsSuccessBinding.inflate(
            inflater, container, false
        )

        // The callback is tied to the view lifecycle, so it is removed with the view; while
        // active, back navigates through goToScreen instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToScreen()
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list and layout are rebuilt each time
        // the screen comes back to the front.
        getListDocumentsProposal()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun changeCxCardForSuccess() {
        binding.cxCardStatus.apply {
            cardType = CxCard.CardType.SUCCESS
            cardTitle = "Documento enviado com sucesso!"
            cardDescription = null
        }
    }

    private fun configClicks() {
        binding.apply {
            btnItem.setOnClickListener { showAlertWarnDeleteFile() }

            btnAction.setOnClickListener {
                getCheckListDocuments()
            }
        }
    }

    private fun getCheckListDocuments() {
        // The spinner is dismissed by the checkListDocumentLiveData observer on both success and
        // error.
        DSLoading.show(context)
        viewModel.checkListDocuments(layoutViewModel.proposalNumber)
    }

    private fun getListDocumentsProposal() {
        DSLoading.show(context)
        viewModel.listDocumentsProposal(
            layoutViewModel.proposalNumber,
            layoutViewModel.responsible?.typeAssociation?.toString(),
            layoutViewModel.responsible?.typePerson?.toString(),
            layoutViewModel.responsible?.cpjCnpj
        )
    }

    private fun goToScreen() {
        // A pending responsible goes back to the document types list; a null responsible or one
        // without pending documents goes back to the participants list. Passing false keeps the
        // target destination on the stack.
        if (layoutViewModel.responsible?.isDocumentPending() == true) {
            findNavController().popBackStack(R.id.onlineProposalDocumentsTypesListFragment, false)
        } else {
            findNavController().popBackStack(R.id.onlineProposalDocumentsParticipantsListFragment, false)
        }
    }

    private fun initLayout() {
        // A null category or a null isPendency counts as no pendency. If the success card is not
        // applied, the card keeps whatever the layout defines.
        val isMissingDocuments =
            layoutViewModel.categoriesDocument?.isPendency ?: false
        if (layoutViewModel.categoriesDocument?.isSuccess() == true && !isMissingDocuments) {
            changeCxCardForSuccess()
        }

        // Category numbers are compared as strings, with the selected category's number converted
        // by toString. With no list or no match the item is null and labelDocument shows nothing.
        documentItem = layoutViewModel.listDocumentsProposal?.firstOrNull {
            it.documentItem?.category?.numberCategoryDocument == layoutViewModel.categoriesDocument?.numberCategoryDocument?.toString()
        }

        binding.apply {
            cxCardStatus.visibility = View.VISIBLE
            cardLayout.visibility = View.VISIBLE
            labelTxt.text = layoutViewModel.responsible?.nameResponsible?.trim()
            labelDocument.text = documentItem?.documentItem?.category?.descriptionCategoryDocument?.trim()
        }
    }

    private fun observers() {
        viewModel.listDocumentLiveData.observe(viewLifecycleOwner, { state ->
            if (state != null) viewModel.listDocumentLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()

                // Keeps only the first document of each category
                layoutViewModel.listDocumentsProposal = if (state.data?.document != null) {
                    // HashSet.add returns false for a key already seen. For example, categories
                    // [A, B, A] keep the first A and B. Documents with a null category number
                    // share a single null key.
                    val set: MutableSet<String?> = HashSet()
                    val result: MutableList<DocumentProposalListResponse.Document> = ArrayList()
                    for (e in state.data.document) {
                        if (set.add(e.documentItem?.category?.numberCategoryDocument)) {
                            result.add(e)
                        }
                    }
                    ArrayList(result)
                } else {
                    null
                }

                initLayout()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                // Retry repeats the list request; the other choice finishes the hosting activity.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    { getListDocumentsProposal() },
                    { this@OnlineProposalDocumentsSuccessFragment.activity?.finish() }
                )
            }
        })

        viewModel.isDocumentDeleted.observe(viewLifecycleOwner, { state ->
            if (state != null) viewModel.isDocumentDeleted.value = null
            // Success shows only the dialog. The list is not reloaded here; the dialog's close
            // button starts the checklist fetch.
            if (state is DataState.Success) {
                DSLoading.dismiss()
                showAlertDeleteSuccess()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    { deleteDocument() },
                    { this@OnlineProposalDocumentsSuccessFragment.activity?.finish() }
                )
            }
        })

        viewModel.checkListDocumentLiveData.observe(viewLifecycleOwner, { state ->
            if (state != null) viewModel.checkListDocumentLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()

                // Replaces the responsible with the entry from the fresh checklist that has the
                // same cpjCnpj. If nothing matches, responsible becomes null and goToScreen
                // returns to the participants list.
                layoutViewModel.responsible =
                    state.data?.checklist?.responsibles?.responsible?.firstOrNull {
                        it.cpjCnpj == layoutViewModel.responsible?.cpjCnpj
                    }

                goToScreen()
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleError(
                    context,
                    state,
                    { getCheckListDocuments() },
                    { this@OnlineProposalDocumentsSuccessFragment.activity?.finish() }
                )
            }
        })
    }

    private fun deleteDocument() {
        // Returns before showing the spinner, so no loading state is left open when there is no
        // document number.
        val numberDocument = documentItem?.documentItem?.numberDocument ?: return
        DSLoading.show(context)
        viewModel.deleteDocument(
            layoutViewModel.proposalNumber,
            numberDocument
        )
    }

    private fun showAlertDeleteSuccess() {
        CxAlertDialog
            .Builder(context)
            .setIcon(CxAlertDialog.IconType.SUCCESS)
            .setTitle(R.string.label_success)
            .setMessage("Arquivo excluído com sucesso.")
            .setAuxiliaryButton(R.string.btn_close, object : CxAlertDialog.OnButtonClickListener {
                override fun onClick(dialog: Dialog) {
                    // The checklist result navigates back, so the user does not stay on the screen
                    // of the deleted file.
                    getCheckListDocuments()
                }
            })
            .show()
    }

    private fun showAlertWarnDeleteFile() {
        CxAlertDialog
            .Builder(context)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setTitle(R.string.label_delete_document)
            .setMessage("Após a exclusão, o arquivo não poderá ser recuperado. Deseja prosseguir com a exclusão?")
            .setPrimaryButton(R.string.label_delete_document,
                CxAlertDialog.PrimaryButtonType.RED,
                object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        deleteDocument()
                    }
                })
            .setAuxiliaryButton(R.string.btn_cancel)
            .show()
    }
}
