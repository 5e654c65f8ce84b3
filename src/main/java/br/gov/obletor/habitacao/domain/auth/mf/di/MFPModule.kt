/*
 * Builds the Worklight authentication use case, the device identifier and the challenge handler
 * for the security check. The device identifier is an anonymous object whose getter works on the
 * shared WLClient and WLDeviceIdentity singletons each time deviceId is read. The challenge
 * handler wraps the caller's SSO AuthUseCase and Context.
 */
package br.gov.obletor.habitacao.domain.auth.mf.di

import android.content.Context
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandlerImpl
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCaseImpl
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import com.worklight.common.WLConfig
import com.worklight.wlclient.api.WLClient
import com.worklight.wlclient.auth.WLDeviceIdentity

object MFPModule {

    /**
     * Returns a new instance on each call, which is cheap because MFPAuthUseCaseImpl holds no
     * fields.
     */
    fun providesMFPAuthService(): MFPAuthUseCase {
        return MFPAuthUseCaseImpl()
    }

    fun providesDeviceIdentifier(): DeviceIdentifier {
        return object : DeviceIdentifier {
            // Regenerates the device ID and clears the stored OAuth application data
            override val deviceId: String
                get() {
                    val client = WLClient.getInstance()
                    val deviceIdentity = WLDeviceIdentity.getInstance()
                    val clientContext = client.context
                    // The client's context is copied only when the identity has none, so an
                    // existing context is kept.
                    if (deviceIdentity.context == null) {
                        deviceIdentity.context = clientContext
                    }
                    // Each read assigns the computed ID to the shared identity before returning
                    // it, so later readers of deviceIdentity.deviceId see the same value.
                    deviceIdentity.deviceId = deviceIdentity.computeDeviceId()
                    WLConfig.getInstance().writeSecurityPref("SecurityPrefs", "com.worklight.oauth.application.data", "")
                    return deviceIdentity.deviceId
                }
        }
    }

    /**
     * Each call builds a separate handler around the given use case and context.
     */
    fun providesChallengeHandler(
        authUseCase: AuthUseCase,
        context: Context
    ): MFPChallengeHandler {
        return MFPChallengeHandlerImpl(authUseCase, context)
    }
}
