/*
 * Makes every subclass handle challenges from the security check "SecurityAdapterCaixa".
 */
package br.gov.obletor.habitacao.domain.auth.mf.challengeHandler

import com.worklight.wlclient.api.challengehandler.SecurityCheckChallengeHandler

abstract class MFPChallengeHandler : SecurityCheckChallengeHandler("SecurityAdapterCaixa")
