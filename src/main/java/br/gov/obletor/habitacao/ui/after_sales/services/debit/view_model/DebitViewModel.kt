/*
 * Runs the network calls for a contract's debit account and publishes each outcome as a DataState
 * on a LiveData of its own. Each public method builds a request, subscribes on the IO scheduler
 * and delivers the result on the Android main thread. It then routes the result to a handler that
 * sets Success or Error. Every subscription joins one CompositeDisposable, and onCleared disposes
 * it so that pending calls stop delivering once the ViewModel is cleared. The change, include and
 * delete calls report only Success(true) and discard the response body.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepository
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

class DebitViewModel(
    private val debitRepository: DebitRepository,
    private val sidecRepository: AccountsRepository,
) : ViewModel() {

    /**
     * Also serves as the cache for getSidecAccounts: a stored Success is reused rather than
     * fetched again.
     */
    val accountsLiveData = MutableLiveData<DataState<AccountResponse.Main>>()
    /**
     * Like the status LiveData below, this keeps the latest outcome, so an observer that attaches
     * later receives the last Success or Error again.
     */
    val debitAccountLiveData = MutableLiveData<DataState<DebitResponse>>()
    val changeAccountStatusLiveData = MutableLiveData<DataState<Boolean>>()
    val includeAccountStatusLiveData = MutableLiveData<DataState<Boolean>>()
    val deleteAccountLiveData = MutableLiveData<DataState<Boolean>>()

    private val disposables = CompositeDisposable()

    /**
     * The cache check ignores contractId, so any stored non-error value is sent out again whatever
     * id is passed.
     */
    fun getSidecAccounts(contractId: String?) {
        // A request is made only when this check finds null or an error. Otherwise the existing
        // value is sent out again with no network call.
        if (accountsLiveData.value == null || accountsLiveData.value is DataState.Error) {
            // The contract id goes into an AccountsRequest.Query.
            val single = sidecRepository.getAccounts(AccountsRequest.Query(contractId))
            disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { getSidecAccountsSuccess(this, it) },
                    { getSidecAccountsError(this, it) }
                ))
        } else {
            // Re-emit the cached accounts instead of requesting them again
            accountsLiveData.setValue(accountsLiveData.value)
        }
    }

    /**
     * No cache applies here: every call fetches again, and each reply replaces the previous value
     * in debitAccountLiveData.
     */
    fun getDebitAccount(contractId: String?) {
        disposables.add(debitRepository.getAccount(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { getDebitAccountSuccess(this, it) },
                { getDebitAccountError(this, it) }
            ))
    }

    /**
     * The body comes from the selected account, and the agency digit is computed by
     * calculateAgencyDigit rather than read from a field. If account is null, every account field
     * in the body is null, but useOverdraft is still sent.
     */
    fun changeAccount(contractId: String?, account: AccountResponse.Account?, useOverdraft: Boolean) {
        val url = CommonRequest.Url(contractId)
        val body = DebitRequest(
            account?.agency,
            account?.calculateAgencyDigit(),
            account?.product,
            account?.number,
            account?.vd,
            useOverdraft
        )
        disposables.add(debitRepository.changeAccount(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { changeAccountSuccess(this, it) },
                { changeAccountError(this, it) }
            ))
    }

    /**
     * Builds the same body as changeAccount. Only the repository endpoint and the LiveData that
     * receives the outcome differ.
     */
    fun includeAccount(contractId: String?, account: AccountResponse.Account?, useOverdraft: Boolean) {
        val url = CommonRequest.Url(contractId)
        val body = DebitRequest(
            account?.agency,
            account?.calculateAgencyDigit(),
            account?.product,
            account?.number,
            account?.vd,
            useOverdraft
        )
        disposables.add(debitRepository.includeAccount(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { includeAccountSuccess(this, it) },
                { includeAccountError(this, it) }
            ))
    }

    /**
     * The body is built from the current debit account, not from a selected one. It has five
     * fields and no overdraft flag, and the third position holds operation where the change and
     * include calls put product.
     */
    fun deleteAccount(contractId: String?, response: DebitResponse?) {
        val url = CommonRequest.Url(contractId)
        val body = DebitRequest(
            response?.agency,
            response?.agencyDigit,
            response?.operation,
            response?.account,
            response?.accountDigit
        )
        disposables.add(debitRepository.deleteAccount(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deleteAccountSuccess(this, it) },
                { deleteAccountError(this, it) }
            ))
    }

    /**
     * These handlers run on the main thread because of observeOn, which LiveData.setValue
     * requires. Each one writes to the model it is given, which the subscriptions always pass as
     * this.
     */
    fun getSidecAccountsSuccess(model: DebitViewModel, main: AccountResponse.Main) {
        model.accountsLiveData.setValue(DataState.Success(main))
    }

    fun getSidecAccountsError(model: DebitViewModel, e: Throwable) {
        model.accountsLiveData.setValue(DataState.Error(e))
    }

    fun getDebitAccountSuccess(model: DebitViewModel, response: DebitResponse) {
        model.debitAccountLiveData.setValue(DataState.Success(response))
    }

    fun getDebitAccountError(model: DebitViewModel, e: Throwable) {
        model.debitAccountLiveData.setValue(DataState.Error(e))
    }

    /**
     * The response is ignored: any successful reply becomes Success(true).
     */
    fun changeAccountSuccess(model: DebitViewModel, response: Any?) {
        model.changeAccountStatusLiveData.setValue(DataState.Success(true))
    }

    fun changeAccountError(model: DebitViewModel, e: Throwable) {
        model.changeAccountStatusLiveData.setValue(DataState.Error(e))
    }

    fun includeAccountSuccess(model: DebitViewModel, response: Any?) {
        model.includeAccountStatusLiveData.setValue(DataState.Success(true))
    }

    fun includeAccountError(model: DebitViewModel, e: Throwable) {
        model.includeAccountStatusLiveData.setValue(DataState.Error(e))
    }

    /**
     * The delete handlers are private, unlike the other handlers, so only deleteAccount's
     * subscription calls them.
     */
    private fun deleteAccountSuccess(model: DebitViewModel, response: Any?) {
        model.deleteAccountLiveData.setValue(DataState.Success(true))
    }

    private fun deleteAccountError(model: DebitViewModel, e: Throwable) {
        model.deleteAccountLiveData.setValue(DataState.Error(e))
    }

    /**
     * Once disposed, the subscriptions deliver no more callbacks, and the CompositeDisposable
     * disposes at once anything added to it afterwards.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
