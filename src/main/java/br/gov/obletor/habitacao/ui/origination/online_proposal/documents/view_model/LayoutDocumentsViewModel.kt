/*
 * Holds the document-upload screen's state and checks a chosen file's size against the limit of
 * the selected document type. It also shows a warning dialog when that limit is exceeded. The size
 * check reads document first and falls back to the first type under documents, so one of them
 * should be set before the check is called.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel

class LayoutDocumentsViewModel : ViewModel() {
    var document: DocumentTypeResponse.TypeDocument? = null
    var documents: DocumentTypeResponse.DocumentType? = null
    var indexDocumentTypeSelected: Int? = null
    var proposalModelLiveData: MutableLiveData<ProposalModel> = MutableLiveData<ProposalModel>()
    var categoriesDocument: CheckListResponse.CategoryDocument? = null
    var responsible: CheckListResponse.Responsible? = null
    var proposalNumber: String? = null
    var proposalPendencyModel: ProposalPendencyModel? = null
    var documentNumber: String? = null
    var listDocumentsProposal: List<DocumentProposalListResponse.Document>? = null

    fun isFileSizeOverMaximum(fileSize: Long?): Boolean {
        // Bytes are divided by 1024 to give KB, so 2,097,152 bytes becomes 2048.0; a null size
        // counts as 0 KB.
        val fileSizeInKB = (fileSize ?: 0).toDouble() / 1024.0

        // Tenta pegar do documento principal (se foi definido)
        // Se não, tenta pegar da cadeia documents.category...
        val selectedDocument = document
            ?: documents?.category?.typeDocuments?.typeDocument?.firstOrNull()
        // With no selected document or no maximumSize, the limit falls back to 0, so any file with
        // a positive size is reported as over it.
        val maxSize = selectedDocument?.maximumSize ?: 0

        // The comparison is strict, so a file of exactly 2048.0 KB against a maximum of 2048 is
        // not over.
        return fileSizeInKB > maxSize
    }

    fun showFileSizeErrorAlert(context: Context?, onComplete: (() -> Unit)? = null) {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(R.string.label_warning)
            .setMessage("O documento que você deseja enviar excede o tamanho permitido. Reduza o tamanho e faço o envio novamente.")
            .setAuxiliaryButton(R.string.btn_ok) {
                // This runs only when the OK button is pressed; with a null callback nothing extra
                // happens.
                onComplete?.invoke()
            }
            .show()
    }
}
