/*
 * Builds the due date service and the repository that wraps it. The service must be created first
 * and passed in, and each call returns a new instance.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.di

import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService
import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateServiceImpl
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl

object DueDateModule {

    fun provideDueDateService(): DueDateService = DueDateServiceImpl()
    fun provideDueDateRepository(service: DueDateService): DueDateRepository =
            DueDateRepositoryImpl(service)

}
