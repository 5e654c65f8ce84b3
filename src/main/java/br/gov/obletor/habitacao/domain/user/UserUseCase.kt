/*
 * Exposes one string constant whose name and value are both POSITIVE_IDENTIFICATION.
 */
package br.gov.obletor.habitacao.domain.user

class UserUseCase {
    companion object {
        const val POSITIVE_IDENTIFICATION = "POSITIVE_IDENTIFICATION"
    }
}
