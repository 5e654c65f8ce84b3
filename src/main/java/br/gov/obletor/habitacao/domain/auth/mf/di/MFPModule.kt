package br.gov.obletor.habitacao.domain.auth.mf.di

import ac.e_2
import android.content.Context
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandlerImpl
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCaseImpl
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import gc.c_2

/**
 * Every provider builds a new instance on each call, and nothing is cached.
 */
object MFPModule {

    fun providesMFPAuthService(): MFPAuthUseCase {
        return MFPAuthUseCaseImpl()
    }

    fun providesDeviceIdentifier(): DeviceIdentifier {
        return object : DeviceIdentifier {
            // Regenerates the device ID and clears the stored OAuth application data
            override val deviceId: String
                get() {
                    val client = c_2.c()
                    val deviceIdentity = cc.c_2.f()
                    val clientContext = client.a
                    // This is only filled when empty, so a value set earlier is kept.
                    if (deviceIdentity.a == null) {
                        deviceIdentity.a = clientContext
                    }
                    deviceIdentity.d = deviceIdentity.c()
                    e_2.h().r("SecurityPrefs", "com.worklight.oauth.application.data", "")
                    // This returns the value just stored, so the caller and the stored field
                    // agree.
                    return deviceIdentity.d
                }
        }
    }

    fun providesChallengeHandler(
        authUseCase: AuthUseCase,
        context: Context
    ): MFPChallengeHandler {
        return MFPChallengeHandlerImpl(authUseCase, context)
    }
}
