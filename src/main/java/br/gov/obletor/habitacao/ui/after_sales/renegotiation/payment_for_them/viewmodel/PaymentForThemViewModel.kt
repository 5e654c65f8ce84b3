/*
 * Runs the eligibility check and the payment-for-them request for a contract through
 * PaymentForThemRepository, and reports each outcome on its own LiveData. Both calls subscribe on
 * the io scheduler, deliver on the main thread, and post only DataState.Success or
 * DataState.Error, so observers get no loading state from here. Every subscription is added to one
 * CompositeDisposable that onCleared clears, which drops results still in flight.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PaymentForThemViewModel(private val repository: PaymentForThemRepository) : ViewModel() {

    val checkEligibilityLiveData = MutableLiveData<DataState<PaymentForThemResponse.Body>>()
    /**
     * Success carries whatever the repository emits, typed as Any.
     */
    val performPPPLiveData = MutableLiveData<DataState<Any>>()

    fun getEligibilityCheck(contractId: String?) {
        val url = CommonRequest.Url(contractId)

        repository.getEligibilityCheck(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ check ->
                checkEligibilityLiveData.value = DataState.Success(check)
            }, { throwable ->
                checkEligibilityLiveData.value = DataState.Error(throwable)
            }).also { disposables.add(it) }
    }

    fun performPPPForThem(contractId: String?, amount: Double?) {
        // A null contractId or amount is passed on unchecked to the request objects.
        val url = CommonRequest.Url(contractId)
        val body = PaymentForThemRequest.Body(amount)

        repository.performPPPForThem(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ check ->
                performPPPLiveData.value = DataState.Success(check)
            }, { throwable ->
                performPPPLiveData.value = DataState.Error(throwable)
            }).also { disposables.add(it) }
    }

    /**
     * Declared after the methods, but property initializers run during construction, so it exists
     * before either method can be called.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
