/*
 * Loads a contract's construction data through the repository and publishes each outcome as a
 * DataState on its own LiveData. Each public call builds a CommonRequest.Url from the contract id,
 * runs the repository stream on the IO scheduler, and switches to the main thread. It then hands
 * the result to a companion-object callback that sets Success or Error. Document exports share one
 * path and are routed to the payments or timeline LiveData by document type. Every subscription
 * goes into one CompositeDisposable, which is cleared along with the ViewModel.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ConstructionViewModel(private val repository: ConstructionRepository) : ViewModel() {
    val enterpriseLiveData = MutableLiveData<DataState<ConstructionResponse.Enterprise>>()
    val scheduleLiveData = MutableLiveData<DataState<ConstructionResponse.ScheduleDataOutput>>()
    val paymentsDocumentLiveData = MutableLiveData<DataState<ExportDocumentResponse>>()
    val timeLineDocumentLiveData = MutableLiveData<DataState<ExportDocumentResponse>>()
    /**
     * Collects every subscription so onCleared can dispose them all at once; results still pending
     * at that point never reach the LiveData.
     */
    private val disposables = CompositeDisposable()

    /**
     * contractId may be null and is passed as is into the request. Repeated calls are not merged,
     * so whichever response arrives last sets the final value.
     */
    fun getEnterprise(contractId: String?) {
        this.repository.getEnterprise(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onEnterpriseSuccess(this, it) }, { onEnterpriseError(this, it) })
            .let { disposables.add(it) }
    }

    fun getScheduleDataOutput(contractId: String?) {
        this.repository.getScheduleDataOutput(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onScheduleDataSuccess(this, it) }, { onScheduleDataError(this, it) })
            .let { disposables.add(it) }
    }

    /**
     * One method serves every document type; the callbacks capture type so the outcome lands on
     * the LiveData that matches it.
     */
    fun exportDocument(contractId: String?, type: ConstructionDocumentType) {
        this.repository.exportDocument(type, CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onExportDocumentSuccess(type, this, it) }, { onExportDocumentError(type, this, it) })
            .let { disposables.add(it) }
    }

    /**
     * clear() disposes the held subscriptions before the base class runs its own cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The callbacks are static and take the ViewModel as an argument; each one writes exactly one
     * DataState to one LiveData.
     */
    companion object {
        private fun onEnterpriseSuccess(viewModel: ConstructionViewModel, result: ConstructionResponse.Enterprise) {
            // setValue is only allowed on the main thread, which is why every chain above observes
            // on AndroidSchedulers.mainThread().
            viewModel.enterpriseLiveData.setValue(DataState.Success(result))
        }

        private fun onEnterpriseError(viewModel: ConstructionViewModel, error: Throwable) {
            viewModel.enterpriseLiveData.setValue(DataState.Error(error))
        }

        private fun onScheduleDataSuccess(
            viewModel: ConstructionViewModel,
            result: ConstructionResponse.ScheduleDataOutput
        ) {
            viewModel.scheduleLiveData.setValue(DataState.Success(result))
        }

        private fun onScheduleDataError(viewModel: ConstructionViewModel, error: Throwable) {
            viewModel.scheduleLiveData.setValue(DataState.Error(error))
        }

        private fun onExportDocumentSuccess(
            type: ConstructionDocumentType,
            viewModel: ConstructionViewModel,
            response: ExportDocumentResponse
        ) {
            val data = DataState.Success(response)
            // Only PAYMENTS_GUARANTOR and TIMELINE_DES have a destination; a result for any other
            // type is dropped and no observer is notified.
            when (type) {
                ConstructionDocumentType.PAYMENTS_GUARANTOR -> viewModel.paymentsDocumentLiveData.setValue(data)
                ConstructionDocumentType.TIMELINE_DES -> viewModel.timeLineDocumentLiveData.setValue(data)
                else -> {}
            }
        }

        private fun onExportDocumentError(
            type: ConstructionDocumentType,
            viewModel: ConstructionViewModel,
            error: Throwable
        ) {
            val data = DataState.Error(error)
            // Errors use the same routing, so a failed export of any other type is not published
            // either.
            when (type) {
                ConstructionDocumentType.PAYMENTS_GUARANTOR -> viewModel.paymentsDocumentLiveData.setValue(data)
                ConstructionDocumentType.TIMELINE_DES -> viewModel.timeLineDocumentLiveData.setValue(data)
                else -> {}
            }
        }
    }
}
