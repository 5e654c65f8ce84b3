package br.gov.obletor.habitacao.ui.common.base

import androidx.lifecycle.LiveData

/**
 * Defines the behavior of a base ViewModel.
 */
interface BaseViewModel {

    /**
     * Represents the last error occurred in the ViewModel.
     */
    val error: LiveData<Throwable>
}
