/*
 * Loads the user's contracts and proposals from the repositories on the IO scheduler and publishes
 * each outcome on the main thread as a DataState success or error, each in its own LiveData. A
 * separate LiveData holds the positive-identification flag. All subscriptions share one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.user.model.UserModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeViewModel constructor(
    private val repository: ProposalRepository,
    private val repositoryContract: ContractRepository
) : ViewModel() {

    val positiveId = MutableLiveData<Boolean>()
    val contractsLiveData = MutableLiveData<DataState<ContractResponse.Response>>()
    val proposalsLiveData = MutableLiveData<DataState<ProposalFieldResponse.Main>>()
    private val disposables = CompositeDisposable()

    /**
     * The contract list is requested by the user's login, and a null user sends an empty login.
     * Failures are posted as DataState.Error rather than thrown.
     */
    fun getContracts(
        userModel: UserModel?
    ) {
        disposables.add(repositoryContract
            .list(
                path = ContractRequest.Path(
                    user = userModel?.login ?: ""
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contractsLiveData.value = DataState.Success(it)
            }, {
                contractsLiveData.value = DataState.Error(it)
            }))
    }

    /**
     * Asks for the proposals, using the login as the CPF. A null user sends an
     * empty CPF.
     */
    fun getProposals(userModel: UserModel?) {
        // Passes updateCache = false on each call.
        disposables.add(repository.getProposals(
            updateCache = false, query = ProposalFieldRequest.Query(
                cpf = userModel?.login ?: ""
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    proposalsLiveData.value = DataState.Success(it)
                },
                {
                    proposalsLiveData.value = DataState.Error(it)
                }))
    }

    /**
     * A null flag is stored as false, so observers always receive a Boolean.
     */
    fun setPositiveIdentifier(positiveIdentifier: Boolean?){
        positiveId.value = positiveIdentifier ?: false
    }

    /**
     * Clearing disposes the pending requests, so none of them posts to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
