/*
 * Lists the document categories a proposal's responsible person must send, each with a status, and
 * sends each tap to an upload, success or resend flow. On every resume it requests the proposal's
 * documents through the activity-scoped DocumentUploadViewModel. The LiveData observer keeps one
 * document per category, stores the result in LayoutDocumentsViewModel and builds the list. Before
 * listing, documents in pending categories are marked, then each document's processing status is
 * copied onto the responsible's categories as a description. Each request shows a loading overlay,
 * and the observer dismisses it when a success or error arrives.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalDocumentsTypesListBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter.DocumentsAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalDocumentsTypesListFragment : Hilt_OnlineProposalDocumentsTypesListFragment() {

    private var _binding: FragmentOnlineProposalDocumentsTypesListBinding? = null
    private var documentNumber: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the activity, so the selected category and the document list
     * stay shared with the other screens of this flow.
     */
    private val layoutViewModel: LayoutDocumentsViewModel by activityViewModels()
    private val viewModel: DocumentUploadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalDocumentsTypesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The list is fetched again on every resume, so returning from an upload or delete screen
     * shows fresh statuses.
     */
    override fun onResume() {
        super.onResume()
        getListDocumentsProposal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        configActionButton()
    }

    private fun configActionButton() = binding.btnAction.setOnClickListener { finishOnActionClick(it) }

    private fun finishOnActionClick(view: View) = activity?.finish()

    /**
     * Deletes the document chosen in the resend dialog, using documentNumber set there and the
     * category stored on tap. The overlay shown here is dismissed in handleDocumentDeletedState.
     */
    internal fun deleteDocument() {
        DSLoading.show(context)
        viewModel.deleteDocument(
            layoutViewModel.proposalNumber,
            documentNumber,
            layoutViewModel.responsible?.cpjCnpj,
            layoutViewModel.categoriesDocument?.numberCategoryDocument?.toString()
        )
    }

    /**
     * Matches on the category number as a string and returns false when the stored list is null or
     * empty.
     */
    private fun documentExists(numberCategoryDocument: String?): Boolean {
        var exist = false
        if (!layoutViewModel.listDocumentsProposal.isNullOrEmpty()) {
            for (documentProposal in layoutViewModel.listDocumentsProposal!!) {
                if (documentProposal.documentItem?.category?.numberCategoryDocument == numberCategoryDocument) {
                    exist = true
                    break
                } else {
                    continue
                }
            }
        }

        return exist
    }

    private fun handleDocumentDeletedState(dataState: DataState<*>?) {
        // The consumed result is reset so it is not handled again when the view is recreated. That
        // reset calls this handler again with null, which matches no branch.
        if (dataState != null) viewModel.isDocumentDeleted.setValue(null)

        if (dataState is DataState.Success) {
            DSLoading.dismiss()
            // After the old pending document is deleted, the user goes straight to the upload
            // screen for the same category.
            findNavController().navigate(
                R.id.action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentsTypeFragment, null, null
            )
        }

        if (dataState is DataState.Error) {
            DSLoading.dismiss()
            // Retry repeats the delete with the same documentNumber; the other choice closes the
            // activity.
            ErrorHandler.handleOriginationError(
                context,
                dataState,
                { deleteDocument() },
                { activity?.finish() }
            )
        }
    }

    internal fun getListDocumentsProposal() {
        DSLoading.show(context)
        viewModel.listDocumentsProposal(
            layoutViewModel.proposalNumber,
            layoutViewModel.responsible?.typeAssociation?.toString(),
            layoutViewModel.responsible?.typePerson?.toString(),
            layoutViewModel.responsible?.cpjCnpj
        )
    }

    private fun handleListDocumentsState(dataState: DataState<*>?) {
        // Same reset pattern as the delete handler: null is ignored, so clearing cannot loop.
        if (dataState != null) viewModel.listDocumentLiveData.setValue(null)

        if (dataState is DataState.Success) {
            DSLoading.dismiss()
            // Keeps only the first document for each category number. For categories "3", "3", "5"
            // the result holds the first "3" and the "5". Documents with no category share the
            // single null key.
            val distinctList = (dataState.data as DocumentProposalListResponse.DocumentProposal).document?.let { list ->
                val seen = HashSet<String?>()
                val distinctList = ArrayList<DocumentProposalListResponse.Document>()
                for (item in list) {
                    if (seen.add(item.documentItem?.category?.numberCategoryDocument)) {
                        distinctList.add(item)
                    }
                }
                distinctList
            }

            layoutViewModel.listDocumentsProposal = distinctList
            initLayout()
        }

        if (dataState is DataState.Error) {
            DSLoading.dismiss()
            // Retry repeats the list request; the other choice closes the activity.
            ErrorHandler.handleOriginationError(
                context,
                dataState,
                { getListDocumentsProposal() },
                { activity?.finish() }
            )
        }
    }

    private fun initLayout() = binding.run {
        // Must run before the adapter is filled, because updateDescriptionResultCategory reads the
        // "PENDENCY" status that this step writes.
        validatePendency()
        layoutViewModel.responsible?.let { responsible ->
            txtNameBuyer.setText(responsible.nameResponsible)
            txtCpfBuyer.setText(
                getString(R.string.label_btn_cpf, MaskHelper.maskCpf(responsible.cpjCnpj))
            )
            listDocuments.apply {
                adapter = DocumentsAdapter { categoryDocument ->
                    layoutViewModel.categoriesDocument = categoryDocument

                    // A category that is already successful or still processing goes to the
                    // success screen instead of a new upload.
                    if (categoryDocument.isSuccess() == true || categoryDocument.isProcessing() == true) {
                        findNavController().navigate(
                            R.id.action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentSuccessFragment,
                            null,
                            null
                        )
                        return@DocumentsAdapter
                    }

                    // A pending category that already has a document first shows a warning;
                    // confirming it deletes that document, and the delete handler then opens the
                    // upload screen.
                    if (categoryDocument.isPendency) {
                        val numberCategory = categoryDocument.numberCategoryDocument?.toString()
                        val documentProposal =
                            layoutViewModel.listDocumentsProposal?.find {
                                it.documentItem?.category?.numberCategoryDocument == numberCategory
                            }

                        if (documentExists(
                                numberCategory,
                            )
                        ) {
                            documentNumber = documentProposal?.documentItem?.numberDocument
                            CxAlertDialog.Builder(this@OnlineProposalDocumentsTypesListFragment.context)
                                .setIcon(CxAlertDialog.IconType.WARN)
                                .setTitle("Reenviar o documento")
                                .setMessage("O documento anterior não foi aprovado. Faça um novo envio de documento.")
                                .setAuxiliaryButton(R.string.btn_understood) {
                                    deleteDocument()
                                }
                                .show()
                            return@DocumentsAdapter
                        }
                    }

                    // Any other case, including a pending category with no document yet, goes
                    // directly to the upload screen.
                    findNavController().navigate(
                        R.id.action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentsTypeFragment,
                        null,
                        null
                    )
                }.apply {
                    // Submits the responsible's categories after their descriptions have been
                    // updated from the current documents.
                    submitList(
                        updateDescriptionResultCategory(
                            layoutViewModel.listDocumentsProposal,
                            layoutViewModel.responsible,
                        )?.categoryMoment?.categoryMoment
                    )
                }
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop receiving results once onDestroyView
     * has cleared the binding.
     */
    private fun observers() {
        viewModel.isDocumentDeleted.observe(viewLifecycleOwner) { handleDocumentDeletedState(it) }
        viewModel.listDocumentLiveData.observe(viewLifecycleOwner) { handleListDocumentsState(it) }
    }

    /**
     * Changes the responsible's category objects in place and returns that same object. For each
     * document, its processing status chooses the description written onto the category with the
     * same number.
     */
    private fun updateDescriptionResultCategory(
        documentItems: List<DocumentProposalListResponse.Document>?,
        responsible: CheckListResponse.Responsible?,
    ): CheckListResponse.Responsible? {
        val isProcessingArchiveTwo: (DocumentProposalListResponse.Document) -> Boolean =
            { document ->
                "2" == document.documentItem?.archive?.processingArchive
            }

        documentItems?.toMutableList()?.removeIf(isProcessingArchiveTwo)

        // The category number is a string on the document but an Int on the category, so it is
        // converted before comparing. "0" becomes "EM PROCESSAMENTO", "1" becomes "SUCESSO" and
        // "PENDENCY" stays "PENDENCY". Any other status leaves the description unchanged.
        documentItems?.forEach { document ->
            when (document.documentItem?.archive?.processingArchive) {
                "0" -> {
                    responsible?.categoryMoment?.categoryMoment?.forEach { categoryDocument ->
                        if (categoryDocument.numberCategoryDocument == document.documentItem?.category?.numberCategoryDocument?.toInt()) {
                            categoryDocument.descriptionResultCategory = "EM PROCESSAMENTO"
                        }
                    }
                }
                "1" -> {
                    responsible?.categoryMoment?.categoryMoment?.forEach { categoryDocument ->
                        categoryDocument.takeIf { categoryD ->
                            categoryD?.numberCategoryDocument == document.documentItem?.category?.numberCategoryDocument?.toInt()
                        }?.descriptionResultCategory = "SUCESSO"
                    }
                }
                "PENDENCY" -> {
                    responsible?.categoryMoment?.categoryMoment?.forEach { categoryDocument ->
                        categoryDocument.takeIf { categoryD ->
                            categoryD?.numberCategoryDocument == document.documentItem?.category?.numberCategoryDocument?.toInt()
                        }?.descriptionResultCategory = "PENDENCY"
                    }
                }
            }
        }

        return responsible
    }

    /**
     * For each stored document, collects the responsible's pending categories. It marks the
     * document pending and sets its processing status to "PENDENCY" when the category numbers
     * match. For example, with category 7 pending, a document in category "7" with status "1" is
     * shown as pending instead of success.
     */
    private fun validatePendency() {
        layoutViewModel.listDocumentsProposal?.also {
            it.forEach { documentItem ->
                layoutViewModel.responsible?.let { responsible ->
                    responsible.categoryMoment?.categoryMoment?.let { categories ->
                        val listPendency = ArrayList<CheckListResponse.CategoryDocument>()

                        categories.forEach { category ->
                            if (category.isPendency) {
                                listPendency.add(category)
                            }
                        }

                        listPendency.forEach { pendency ->
                            if (documentItem.documentItem?.category?.numberCategoryDocument == pendency.numberCategoryDocument?.toString()) {
                                documentItem.documentItem?.isPendency = true
                                documentItem.documentItem?.archive?.processingArchive = "PENDENCY"
                            }
                        }
                    }
                }
            }
        }
    }
}
