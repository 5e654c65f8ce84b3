/*
 * Implements biometric login on top of androidx BiometricPrompt, limited to strong biometrics, and
 * keeps the enabled state in the preferences repository. biometryLogin checks the device status
 * first, then either shows the prompt or reports a fixed error through the same three-argument
 * callback. enableBiometry wraps that login and, on success, saves the user's current auth state.
 * isBiometryEnabled later decides from that stored token, and disableBiometry removes it.
 */
package br.gov.obletor.habitacao.domain.auth.biometric.useCase

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.core.preferences.repository.BIOMETRY_FIRST_PROMPT
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.AppCenterHelper
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import org.json.JSONException

class BiometryUseCaseImpl(
    private val context: Context,
    private val prefs: PrefsRepository,
) : BiometryUseCase {

    /**
     * The prompt has a cancel button instead of a device-credential fallback. Its outcomes arrive
     * on the activity's main thread through the callback below.
     */
    private fun proceedBiometryLogin(
        activity: FragmentActivity,
        result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit,
    ) {
        val bpInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(activity.getString(R.string.habitacao_caixa))
            setSubtitle(activity.getString(R.string.biometry_prompt_info_subtitle))
            setDescription(activity.getString(R.string.biometry_prompt_info_description))
            setConfirmationRequired(true)
            setNegativeButtonText(activity.getString(R.string.btn_cancel))
            setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }.build()

        val bp = BiometricPrompt(activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                // Terminal errors pass the platform code and message straight through; this
                // includes the user tapping cancel.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    result(false, errorCode, errString)
                }

                // Fires for an unrecognised biometric while the prompt stays open, so it can run
                // several times before a terminal result.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    result(false, BIOMETRY_FAILED_TRY, "Credencial incorreta")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    result(true, null, null)
                }
            }
        )

        bp.authenticate(bpInfo)
    }

    private fun errorNoneEnrolled(result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit) {
        result(false,
            null,
            "Nenhuma digital foi cadastrada ainda neste dispositivo. Cadastre ao menos uma e tente novamente.")
    }

    private fun genericError(result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit) {
        result(false, null, "Erro desconhecido ao solicitar biometria.")
    }

    /**
     * Queried fresh on every read, so it follows enrolment changes made while the app runs. A
     * value of 0 means ready and 11 means nothing is enrolled.
     */
    override val biometryStatus: Int
        get() = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    override fun biometryLogin(
        activity: FragmentActivity,
        result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit,
    ) {
        // Any exception while checking status or building the prompt is logged and reported as
        // BIOMETRY_FAILED_EXCEPTION instead of propagating.
        try {
            when (biometryStatus) {
                BiometricManager.BIOMETRIC_SUCCESS -> proceedBiometryLogin(activity, result)
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> errorNoneEnrolled(result)
                else -> genericError(result)
            }
        } catch (e: Exception) {
            AppCenterHelper.trackEvent(
                e.message,
                AppCenterHelper.Event.LOGIN_BIOMETRY,
                AppCenterHelper.TrackEventEnum.APP_EVENTS
            )
            result(false, BIOMETRY_FAILED_EXCEPTION, "Exception qualquer")
        }
    }

    override val isBiometryAvailable: Boolean
        get() {
            // A device with a sensor but no enrolment counts as available. Status 11 returns true
            // here, so enableBiometry goes on to biometryLogin, which then reports the enrolment
            // message with a null code.
            return setOf(
                BiometricManager.BIOMETRIC_SUCCESS,
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            ).contains(biometryStatus)
        }

    override val isBiometryEnabled: Boolean
        get() {
            // Parse failures from loading or decoding are swallowed, and the property then reads
            // false.
            try {
                val state = prefs.loadAuthState()
                val token = state?.accessToken
                val refresh = state?.needsTokenRefresh == true
                if (token != null) {
                    // When needsTokenRefresh is set, the token counts even if expired. Otherwise
                    // the 30-second leeway still accepts a token whose expiry passed 20 seconds
                    // ago.
                    if (refresh || !JWT(token).isExpired(30)) {
                        return true
                    }
                }
            } catch (_: JSONException) {
            } catch (_: DecodeException) {
            } catch (_: IllegalArgumentException) {
            }
            return false
        }

    /**
     * Defaults to true until maskAsNotFirstPrompt stores false under the same key.
     */
    override val isBiometryFirstPrompt: Boolean get() = prefs.get(BIOMETRY_FIRST_PROMPT, true)

    override fun maskAsNotFirstPrompt() {
        prefs.set(BIOMETRY_FIRST_PROMPT, false)
    }

    override fun disableBiometry() {
        prefs.removeAuthState()
    }

    override fun enableBiometry(
        activity: FragmentActivity,
        result: (success: Boolean, errorCode: Int?, errorMessage: CharSequence?) -> Unit,
    ) {
        // Returns without invoking result when the status is anything other than 0 or 11.
        if (!isBiometryAvailable) return
        // Unrecognised attempts are ignored, so the caller only hears the final outcome. Success
        // is reported only after an in-memory auth state exists and has been saved; otherwise it
        // arrives as false with a null code and message.
        biometryLogin(activity) { success, errorCode, errorMessage ->
            if (errorCode == BIOMETRY_FAILED_TRY) return@biometryLogin
            var realSuccess = false
            if (success) {
                val state = UserFacade.instance.authState
                if (state != null) {
                    prefs.saveAuthState(state)
                    realSuccess = true
                }
            }
            result(realSuccess, errorCode, errorMessage)
        }
    }
}
