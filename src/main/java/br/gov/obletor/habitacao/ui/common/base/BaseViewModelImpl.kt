package br.gov.obletor.habitacao.ui.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Permits the reuse of mutable data within classes that extend this one.
 */
abstract class BaseViewModelImpl : ViewModel() {

    /**
     * Single backing instance; both getters below expose this same object.
     */
    private val _error = MutableLiveData<Throwable>()

    val error: LiveData<Throwable>
        get() = _error

    /**
     * Posting here is what observers of error receive, since both return _error.
     */
    val mutableError: MutableLiveData<Throwable>
        get() = _error
}
