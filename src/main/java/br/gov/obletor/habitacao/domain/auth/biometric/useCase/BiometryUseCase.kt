/*
 * Declares the biometric contract: showing the login prompt, reading device capability and the
 * stored enabled state, and tracking whether the first-time prompt was shown. It also defines two
 * negative codes that are reported alongside the platform's status and error values.
 */
package br.gov.obletor.habitacao.domain.auth.biometric.useCase

import androidx.fragment.app.FragmentActivity

const val BIOMETRY_FAILED_TRY = -1
const val BIOMETRY_FAILED_EXCEPTION = -2

interface BiometryUseCase {
    fun biometryLogin(
        activity: FragmentActivity,
        result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit,
    )

    /**
     *  -2  BIOMETRY_FAILED_EXCEPTION
     *  -1  BIOMETRY_FAILED_TRY
     *   0  BIOMETRIC_SUCCESS                   -> significa que podemos invocar a biometria tranquilamente
     *
     *  11  BIOMETRIC_ERROR_NONE_ENROLLED       -> usuário do celular não possui digital cadastrada
     */
    val biometryStatus: Int

    val isBiometryAvailable: Boolean

    val isBiometryEnabled: Boolean
    val isBiometryFirstPrompt: Boolean

    fun disableBiometry()
    fun enableBiometry(
        activity: FragmentActivity,
        result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit,
    )

    /**
     * Clears the first-prompt flag, so isBiometryFirstPrompt reads false from then on.
     */
    fun maskAsNotFirstPrompt()
}
