package br.gov.obletor.habitacao.ui.after_sales.construction.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse

import jd.a_2

import wc.b_2

/**
 * Each fetch reports through its own LiveData, wrapping the outcome in DataState.Success or
 * DataState.Error, so every request yields one state.
 */
class ConstructionViewModel(private val repository: ConstructionRepository) : ViewModel() {
    val enterpriseLiveData = u_2<DataState<ConstructionResponse.Enterprise>>()
    val scheduleLiveData = u_2<DataState<ConstructionResponse.ScheduleDataOutput>>()
    val paymentsDocumentLiveData = u_2<DataState<ExportDocumentResponse>>()
    val timeLineDocumentLiveData = u_2<DataState<ExportDocumentResponse>>()

    /**
     * contractId is sent as the URL part of the request; calling again starts a new request and
     * the latest result overwrites the field.
     */
    fun getEnterprise(contractId: String) {
        this.repository.getEnterprise(CommonRequest.Url(contractId))
            .e(a_2.a)
            .a(b_2.a())
            .b({ onEnterpriseSuccess(this, it) }, { onEnterpriseError(this, it) })
    }

    fun getScheduleDataOutput(contractId: String) {
        this.repository.getScheduleDataOutput(CommonRequest.Url(contractId))
            .e(a_2.a)
            .a(b_2.a())
            .b({ onScheduleDataSuccess(this, it) }, { onScheduleDataError(this, it) })
    }

    /**
     * Both document types share this call, so the type is passed to the callbacks to pick which
     * LiveData receives the result.
     */
    fun exportDocument(contractId: String, type: ConstructionDocumentType) {
        this.repository.exportDocument(type, CommonRequest.Url(contractId))
            .e(a_2.a)
            .a(b_2.a())
            .b({ onExportDocumentSuccess(type, this, it) }, { onExportDocumentError(type, this, it) })
    }

    /**
     * The handlers take the view model explicitly so each callback names its target field.
     */
    companion object {
        private fun onEnterpriseSuccess(viewModel: ConstructionViewModel, result: ConstructionResponse.Enterprise) {
            viewModel.enterpriseLiveData.l(DataState.Success(result))
        }

        private fun onEnterpriseError(viewModel: ConstructionViewModel, error: Throwable) {
            viewModel.enterpriseLiveData.l(DataState.Error(error))
        }

        private fun onScheduleDataSuccess(
            viewModel: ConstructionViewModel,
            result: ConstructionResponse.ScheduleDataOutput
        ) {
            viewModel.scheduleLiveData.l(DataState.Success(result))
        }

        private fun onScheduleDataError(viewModel: ConstructionViewModel, error: Throwable) {
            viewModel.scheduleLiveData.l(DataState.Error(error))
        }

        private fun onExportDocumentSuccess(
            type: ConstructionDocumentType,
            viewModel: ConstructionViewModel,
            response: ExportDocumentResponse
        ) {
            val data = DataState.Success(response)
            // Only PAYMENTS_GUARANTOR and TIMELINE_DES are routed; a result for any other type is
            // dropped and no observer is told.
            when (type) {
                ConstructionDocumentType.PAYMENTS_GUARANTOR -> viewModel.paymentsDocumentLiveData.l(data)
                ConstructionDocumentType.TIMELINE_DES -> viewModel.timeLineDocumentLiveData.l(data)
                else -> {}
            }
        }

        private fun onExportDocumentError(
            type: ConstructionDocumentType,
            viewModel: ConstructionViewModel,
            error: Throwable
        ) {
            val data = DataState.Error(error)
            // Errors follow the same routing as successes, so an unlisted type's failure is also
            // dropped.
            when (type) {
                ConstructionDocumentType.PAYMENTS_GUARANTOR -> viewModel.paymentsDocumentLiveData.l(data)
                ConstructionDocumentType.TIMELINE_DES -> viewModel.timeLineDocumentLiveData.l(data)
                else -> {}
            }
        }
    }
}
