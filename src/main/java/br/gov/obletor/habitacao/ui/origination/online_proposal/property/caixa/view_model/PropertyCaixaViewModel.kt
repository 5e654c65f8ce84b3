/*
 * Runs the property step's server calls with RxJava. Each public method builds a request,
 * subscribes on the io scheduler, observes on the main thread and posts DataState.Success or
 * DataState.Error into the LiveData declared just above it, so screens observe one LiveData per
 * call. The lookup, proposal-detail and registry subscriptions are kept in disposables and
 * cancelled in onCleared. confirmProperty turns a PropertyCaixaResponse.Property into the request
 * body. On success for a pending step, it records the step through savePendencyValidationCache,
 * which is inherited from ProposalValidationViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.property.caixa.model.HousingUnit
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.Subsidy
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepository
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PropertyCaixaViewModel(
    private val propertyRepository: PropertyCaixaRepository,
    private val registryRepository: RegistryRepository,
    repositoryPrefs: PrefsRepository,
) : ProposalValidationViewModel(repositoryPrefs) {
    /**
     * Collects the subscriptions of searchProperty, getPropertyDetails and getRegistryByLocality
     * so that onCleared can cancel any still in flight.
     */
    private val disposables = CompositeDisposable()

    val propertyDetailsLiveData = MutableLiveData<DataState<PropertyCaixaResponse.Data>>()

    /**
     * For example, "ABCDEFGHIJKL" (12 characters) becomes "ABCDEFGHIJ", "ABC" is sent unchanged
     * and null stays null. minOf keeps substring from throwing on codes shorter than 10
     * characters.
     */
    fun searchProperty(propertyCode: String?) {
        // The search accepts at most the first 10 characters of the code
        val requestUrl = PropertyCaixaRequest.Url(
            propertyCode?.let { it.substring(0, minOf(it.length, 10)) }
        )

        // observeOn(mainThread) is needed because LiveData.setValue throws when called from a
        // background thread such as the io scheduler.
        propertyRepository.searchProperty(requestUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    propertyDetailsLiveData.setValue(DataState.Success(it))
                },
                {
                    propertyDetailsLiveData.setValue(DataState.Error(it))
                }
            ).let(disposables::add)
    }

    val proposalPropertyDetailsLiveData =
        MutableLiveData<DataState<PropertyCaixaResponse.BodyProposalProperty>>()

    fun getPropertyDetails(proposalNumber: String?) {
        // Only proposalNumber is set by name; the code lookup is done by searchProperty instead.
        val requestUrl = PropertyCaixaRequest.Url(proposalNumber = proposalNumber)

        propertyRepository.getPropertyDetails(requestUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    proposalPropertyDetailsLiveData.setValue(DataState.Success(it))
                },
                {
                    proposalPropertyDetailsLiveData.setValue(DataState.Error(it))
                }
            ).let(disposables::add)
    }

    /**
     * Success can carry null when the server answers but no registry has the requested code.
     */
    val registryLiveData = MutableLiveData<DataState<RegistryResponse.RegistryItem?>>()

    fun getRegistryByLocality(
        stateCode: String?,
        districtCode: String?,
        registryCode: String?,
    ) {
        // registryCode is not part of the query. The list for the state and district is fetched
        // and then filtered on the device.
        val query = RegistryRequest.Query(stateCode, districtCode)
        registryRepository.getRegistry(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // find returns the first item whose code equals registryCode. For example,
                    // with codes "01" and "02", "02" picks the second item, while "03", a null
                    // list or null registries all give null.
                    val selectedRegistry =
                        it.registries?.list?.find { registry ->
                            registry.code == registryCode
                        }
                    registryLiveData.setValue(DataState.Success(selectedRegistry))
                },
                {
                    registryLiveData.setValue(DataState.Error(it))
                }
            ).let(disposables::add)
    }

    val confirmationLiveData = MutableLiveData<DataState<Any?>>()

    /**
     * The Disposable returned by subscribe is deliberately dropped here, so this suppresses the
     * lint warning about an unused result.
     */
    @SuppressLint("CheckResult")
    fun confirmProperty(
        proposalNumber: String?,
        property: PropertyCaixaResponse.Property?,
        cityIbgeCode: String?,
        stepIsPending: Boolean?,
        isUpdate: Boolean = false,
    ) {
        val requestUrl = PropertyCaixaRequest.Url(proposalNumber = proposalNumber)
        // If property or its address is null, every field is null except cityIbgeCode, which
        // always comes from the parameter. streetType is filled from streetTypeAlt.
        val requestAddress =
            with(property?.address) {
                CommonAddress(
                    streetType = this?.streetTypeAlt,
                    street = this?.street,
                    number = this?.number,
                    complement = this?.complement,
                    district = this?.district,
                    zipCode = this?.zipCode,
                    cityIbgeCode = cityIbgeCode
                )
            }
        // housingUnit keeps only its code. subsidy falls back to Subsidy("N") when property or its
        // subsidy is null.
        val requestProperty =
            with(property) {
                PropertyCaixaRequest.RequestProperty(
                    address = requestAddress,
                    registry = this?.registry,
                    book = this?.book,
                    registration = this?.registration,
                    valueBuySale = this?.valueBuySale,
                    construction = this?.construction,
                    housingUnit =
                    this?.housingUnit?.let {
                        HousingUnit(code = it.code)
                    },
                    subsidy = this?.subsidy ?: Subsidy("N")
                )
            }
        val requestBody = PropertyCaixaRequest.Body(requestProperty)

        // isUpdate only chooses between the update and include calls. Both send the same url and
        // body and share the result handling below.
        // Not added to disposables: the pendency cache below must still be written when the screen
        // is left before the answer.
        if (isUpdate) {
            propertyRepository.updatePropertyProposal(requestUrl, requestBody)
        } else {
            propertyRepository.includePropertyProposal(requestUrl, requestBody)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null or false stepIsPending skips the cache. The cache is written before
                    // Success is posted, so an observer reacting to Success already finds it
                    // saved.
                    if (stepIsPending == true) {
                        savePendencyValidationCache(
                            proposalNumber,
                            OnlineProposalStepEnum.PROPERTY
                        )
                    }
                    confirmationLiveData.setValue(DataState.Success(it))
                },
                {
                    confirmationLiveData.setValue(DataState.Error(it))
                }
            )
    }

    /**
     * Disposing here stops the tracked calls from posting into LiveData after the ViewModel is
     * cleared. The confirmProperty call is not tracked and still completes.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
