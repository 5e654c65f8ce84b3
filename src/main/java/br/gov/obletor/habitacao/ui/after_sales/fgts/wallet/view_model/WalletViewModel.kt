/*
 * Loads wallet data for a cpf through the repository and publishes the outcome as a DataState in
 * walletLiveData. getWallet runs the request on the IO scheduler and delivers the result on the
 * main thread, where onWalletSuccess or onWalletError wraps it. Each subscription is kept in
 * disposables until the view model is cleared.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository
import br.gov.obletor.habitacao.data.common.DataState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WalletViewModel(private val repository: WalletRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun getWallet(cpf: String?) {
        // A null cpf is put into the query as it is; nothing checks it here.
        val query = WalletRequest.Query(cpf)
        disposables.add(repository.getWallet(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onWalletSuccess, this::onWalletError))
    }

    /**
     * Each finished request posts one Success or Error; if several posts happen before delivery,
     * observers receive only the latest.
     */
    val walletLiveData = MutableLiveData<DataState<WalletResponse.Main>>()

    private fun onWalletSuccess(main: WalletResponse.Main) {
        walletLiveData.postValue(DataState.Success(main))
    }

    private fun onWalletError(throwable: Throwable) {
        walletLiveData.postValue(DataState.Error(throwable))
    }

    /**
     * Clearing disposes pending requests, so a late response never reaches the callbacks after the
     * view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
