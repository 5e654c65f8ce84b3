/*
 * Fetches a contract's operations, paged installments, one installment's details and per-operation
 * details from two repositories. Each call runs on an IO thread and posts a DataState Success or
 * Error to its own LiveData on the main thread. Operations are fetched once and then replayed from
 * the held value, while the other calls make a request every time. Operation details go through a
 * dispatch on the numeric operation type, which picks both the repository call and whether the
 * type is sent in the query. All subscriptions share one CompositeDisposable that onCleared
 * clears.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsTypeRequest.Query
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest.Url
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class StatementViewModel(
    private val operationsRepository: OperationsRepository,
    private val installmentsRepository: InstallmentsRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val operationsLiveData = MutableLiveData<DataState<OperationsResponse.Response>>()

    /**
     * Success may carry a null response, so observers must handle it.
     */
    val installmentsLiveData = MutableLiveData<DataState<InstallmentListResponse.Response?>>()

    val installmentDetailsLiveData = MutableLiveData<DataState<InstallmentDetailsResponse>>()

    val operationDetailsLiveData = MutableLiveData<DataState<StatementItemDetailsModel>>()

    fun getOperations(contractId: String?) {
        // Any held value, whether Success or Error, is posted again to notify observers. A request
        // is made only while the value is still null.
        operationsLiveData.value?.let {
            operationsLiveData.setValue(it)
        } ?: run {
            operationsRepository.getOperations(Url(contractId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    operationsLiveData.setValue(DataState.Success(it))
                }, {
                    operationsLiveData.setValue(DataState.Error(it))
                }).also { disposables.add(it) }
        }
    }

    /**
     * Each page's result replaces the previous value. Pages are not merged here, so any joining
     * across pages is up to the observer.
     */
    fun getInstallments(contractId: String?, page: Int) {
        installmentsRepository.getInstallments(Url(contractId), InstallmentsRequest.Query(page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                installmentsLiveData.setValue(DataState.Success(it))
            }, {
                installmentsLiveData.setValue(DataState.Error(it))
            }).also { disposables.add(it) }
    }

    /**
     * Calls that overlap share this one LiveData, so whichever response arrives last is the value
     * left.
     */
    fun getInstallmentDetails(contractId: String?, installmentId: String?) {
        installmentsRepository.getInstallmentDetails(Url(contractId), InstallmentDetailsRequest.Query(installmentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                installmentDetailsLiveData.setValue(DataState.Success(it))
            }, {
                installmentDetailsLiveData.setValue(DataState.Error(it))
            }).also { disposables.add(it) }
    }

    // Picks the details endpoint by operation type; an unknown type re-posts the current value
    fun getOperationDetails(
        contractId: String?,
        eventDate: String?,
        sequential: Int?,
        requestType: Int?
    ) {
        // A null type becomes 0, which matches no branch and falls to else. Types 1, 35, 104, 110
        // and 241 send only the date and sequential. The other listed types also pass requestType,
        // since several types share one endpoint. For example, 12 and 16 both call
        // getPaymentInstallmentPart, with requestType 12 or 16 in the query.
        when (requestType ?: 0) {
            1 -> {
                operationsRepository.getDetailFinancing(Url(contractId), Query(eventDate, sequential))
            }
            12, 16 -> {
                operationsRepository.getPaymentInstallmentPart(Url(contractId), Query(eventDate, sequential, requestType))
            }
            35 -> {
                operationsRepository.getChangeDueDate(Url(contractId), Query(eventDate, sequential))
            }
            104 -> {
                operationsRepository.getConstructionFinished(Url(contractId), Query(eventDate, sequential))
            }
            110 -> {
                operationsRepository.getStageCompleted(Url(contractId), Query(eventDate, sequential))
            }

            // Two FGTS amortization types share this call, and requestType tells them apart in the
            // query.
            122, 126 -> {
                operationsRepository.getAmortizationFgts(Url(contractId), Query(eventDate, sequential, requestType))
            }

            // Four types go to the merger endpoint, each sending its own requestType.
            115, 116, 121, 125 -> {
                operationsRepository.getAmortizationMerger(Url(contractId), Query(eventDate, sequential, requestType))
            }

            131, 132 -> {
                operationsRepository.getLiquidation(Url(contractId), Query(eventDate, sequential, requestType))
            }
            240 -> {
                operationsRepository.getExtendedPause(Url(contractId), Query(eventDate, sequential, requestType))
            }
            241 -> {
                operationsRepository.getPartialPayment(Url(contractId), Query(eventDate, sequential))
            }
            // Types 281 and 282 share one endpoint, again with the type in the query.
            281, 282 -> {
                operationsRepository.getInterestRateReduction(Url(contractId), Query(eventDate, sequential, requestType))
            }
            else -> null
        }?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                operationDetailsLiveData.setValue(DataState.Success(it))
            }, {
                operationDetailsLiveData.setValue(DataState.Error(it))
            })?.also { disposables.add(it) } ?: run {
            // This is reached only when the type matched no branch, because also returns the
            // non-null disposable on every other path. Re-posting the current value gives
            // observers a callback without any request. If nothing has loaded yet, that value is
            // null.
            operationDetailsLiveData.setValue(operationDetailsLiveData.value)
        }
    }

    override fun onCleared() {
        // clear disposes every pending request so nothing is posted after the ViewModel ends, and
        // it leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

}
