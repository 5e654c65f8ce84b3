/*
 * Adapts the biometry use case to the screen. Read-only properties pass straight through, and
 * state changes publish their result on biometricEnabled so the screen can redraw.
 */
package br.gov.obletor.habitacao.ui.app.biometric.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase
import br.gov.obletor.habitacao.domain.facade.UserFacade
import javax.inject.Inject

class BiometricViewModelImpl @Inject constructor(
    private val biometryUseCase: BiometryUseCase
) : ViewModel(), BiometricViewModel {
    private val _biometricEnabled = MutableLiveData<Boolean>()
    override val biometricEnabled: LiveData<Boolean> = _biometricEnabled
    override fun biometricChangeState(context: FragmentActivity, isChecked: Boolean) {
        when(isChecked) {
            true -> {
                // Whatever activated flag the callback reports becomes the LiveData value, and the
                // screen resets the switch from it.
                biometryUseCase.enableBiometry(context) { biometryActivated, errorCode, errorMessage ->
                    _biometricEnabled.value = biometryActivated
                }
            }
            else -> {
                // Disabling gives no callback here, so false is published straight away.
                biometryUseCase.disableBiometry()
                _biometricEnabled.value = false
            }
        }
    }

    override val isBiometryAvailable: Boolean
        get() = biometryUseCase.isBiometryAvailable

    override val isBiometryEnabled: Boolean
        get() = biometryUseCase.isBiometryEnabled

    override val isBiometryFirstPrompt: Boolean
        get() = biometryUseCase.isBiometryFirstPrompt

    override fun maskAsNotFirstPrompt() {
        biometryUseCase.maskAsNotFirstPrompt()
        // Also clears firstAccess on the shared user model when one is loaded; with a null model
        // only the use case flag changes.
        UserFacade.instance.userModel?.let {
            it.firstAccess = false
        }
    }
}
