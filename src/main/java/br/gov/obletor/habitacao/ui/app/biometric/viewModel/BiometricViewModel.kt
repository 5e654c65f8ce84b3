/*
 * Contract between the biometric screen and its view model: state reads, clearing the first-prompt
 * flag, and LiveData that reports enable and disable results.
 */
package br.gov.obletor.habitacao.ui.app.biometric.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

interface BiometricViewModel {
    val biometricEnabled: LiveData<Boolean>

    fun biometricChangeState(context: FragmentActivity, isChecked: Boolean)

    val isBiometryAvailable: Boolean

    val isBiometryEnabled: Boolean

    val isBiometryFirstPrompt: Boolean

    fun maskAsNotFirstPrompt()
}
