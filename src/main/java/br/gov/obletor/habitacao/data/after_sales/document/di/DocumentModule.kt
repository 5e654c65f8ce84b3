/*
 * Builds the document service and the repository that wraps it. The service must be created first
 * and passed to provideDocumentRepository, and each call returns a new instance.
 */
package br.gov.obletor.habitacao.data.after_sales.document.di

import br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentService
import br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentServiceImpl
import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository
import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepositoryImpl

object DocumentModule {

    fun provideDocumentService(): DocumentService = DocumentServiceImpl()
    fun provideDocumentRepository(service: DocumentService): DocumentRepository =
        DocumentRepositoryImpl(service)

}
