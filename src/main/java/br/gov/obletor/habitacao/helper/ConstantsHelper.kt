package br.gov.obletor.habitacao.helper

object ConstantsHelper {
    /**
     * Shared text for an empty response; compare against this constant.
     */
    const val EMPTY_RESPONSE: String = "Empty response"
}
