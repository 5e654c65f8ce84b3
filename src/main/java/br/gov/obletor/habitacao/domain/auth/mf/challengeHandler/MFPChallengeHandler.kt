package br.gov.obletor.habitacao.domain.auth.mf.challengeHandler

import hc.c_2

/**
 * Bound to "SecurityAdapterCaixa", the same name MFPAuthUseCaseImpl uses on login and logout, so
 * keep them in step.
 */
abstract class MFPChallengeHandler : c_2("SecurityAdapterCaixa")
