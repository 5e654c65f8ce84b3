/*
 * Fetches one exported document on an IO thread and posts the result to the document LiveData on
 * the main thread, as Success with the file string or as Error. Every subscription joins a
 * CompositeDisposable that onCleared empties.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DocumentsViewModel(
    private val documentRepository: DocumentRepository
) : ViewModel() {

    val document = MutableLiveData<DataState<String?>>()

    private val disposables = CompositeDisposable()

    fun getDocument(
        contractId: String?,
        referenceYear: Int?,
        documentType: DocumentType
    ) {
        // A non-numeric contractId makes toLong throw here in the caller, before any request
        // exists.
        disposables.add(documentRepository.getDocumentList(
            contractId?.toLong(), referenceYear, documentType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ExportDocumentResponse ->
                response.file?.let {
                    // setValue returns Unit, never null, so the elvis branch runs only when file
                    // is null.
                    document.setValue(DataState.Success(it))
                } ?: document.setValue(DataState.Error(Throwable()))
            }, { e: Throwable ->
                document.setValue(DataState.Error(e))
            }))
    }

    /**
     * Clearing first stops pending callbacks from posting after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
