/*
 * Keeps a per-user flag saying onboarding was viewed, stored in preferences under the given
 * identifier plus a fixed suffix.
 */
package br.gov.obletor.habitacao.ui.onboarding.view_model

import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val repository: PrefsRepository
) : ViewModel() {

    /**
     * A null identifier becomes the text "null" in the template, so all null callers share one
     * entry.
     */
    private fun getKey(numberCpfUser: String?): String =
        "${numberCpfUser}_onboarding.view"

    fun deleteSharedPreference(numberCpfUser: String?) =
        repository.remove(getKey(numberCpfUser))

    /**
     * Returns an empty string when no value is stored, so a non-empty result means the flag was
     * set.
     */
    fun getSharedPreference(numberCpfUser: String?): String =
        repository.get(getKey(numberCpfUser), "")

    fun setSharedPreference(numberCpfUser: String?) =
        repository.set(getKey(numberCpfUser), "viewed onboarding")
}
