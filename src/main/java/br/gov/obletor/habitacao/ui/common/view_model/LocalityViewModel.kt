/*
 * Loads location data: city lists per state, city details, and a locality lookup by zip code, each
 * posted as Success or Error to its own LiveData. Every method wraps its nullable argument in a
 * LocalityRequest.Query and runs the repository call on the IO scheduler. Results are delivered on
 * the main thread, and each subscription is kept in one CompositeDisposable that onCleared
 * empties.
 */
package br.gov.obletor.habitacao.ui.common.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LocalityViewModel(private val repository: LocalityRepository) : ViewModel() {

    val citiesLiveData = MutableLiveData<DataState<List<City>>>()
    /**
     * Address and occupation details come from the same repository call but land in separate
     * holders, so both can be loaded and observed without overwriting each other.
     */
    val addressCityDetailLiveData = MutableLiveData<DataState<CityDetail>>()
    val occupationCityDetailLiveData = MutableLiveData<DataState<CityDetail>>()
    /**
     * Declared var: observers attached before a reassignment keep watching the old instance.
     */
    var localityLiveData = MutableLiveData<DataState<LocalityResponse.Response>>()

    private val disposables = CompositeDisposable()

    fun getAddressCityDetails(municipio: String?) {
        // Named argument: only cityCode is set on the query.
        val query = LocalityRequest.Query(cityCode = municipio)

        disposables.add(repository.getCityDetails(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addressCityDetailLiveData.value = DataState.Success(it) },
                { addressCityDetailLiveData.value = DataState.Error(it) }))
    }

    fun getCitiesByStateUf(uf: String?) {
        val query = LocalityRequest.Query(ufAbbreviation = uf)

        disposables.add(repository.getCityByState(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { citiesLiveData.value = DataState.Success(it) },
                { citiesLiveData.value = DataState.Error(it) }))
    }


    fun getLocalityByZipCode(query: String?) {
        // The string is passed as Query's first positional argument, unlike the named cityCode and
        // ufAbbreviation arguments used elsewhere.
        val request = LocalityRequest.Query(query)

        disposables.add(repository.getLocalityByZipCode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { localityLiveData.value = (DataState.Success(it)) },
                { localityLiveData.value = DataState.Error(it) }))
    }

    fun getOccupationCityDetails(municipio: String?) {
        val query = LocalityRequest.Query(cityCode = municipio)

        disposables.add(repository.getCityDetails(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { occupationCityDetailLiveData.value = DataState.Success(it) },
                { occupationCityDetailLiveData.value = DataState.Error(it) }))
    }

    /**
     * Disposing here stops pending lookups from posting to the holders after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
