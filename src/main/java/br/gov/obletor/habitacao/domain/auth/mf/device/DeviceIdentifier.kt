package br.gov.obletor.habitacao.domain.auth.mf.device

/**
 * Passed into AuthUseCaseImpl by AuthDomainModule, and built by MFPModule.
 */
interface DeviceIdentifier {
    val deviceId: String
}
