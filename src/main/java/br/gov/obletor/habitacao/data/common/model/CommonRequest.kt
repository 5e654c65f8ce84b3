/*
 * Groups request parameters, and Url carries an optional contract id and an optional proposal
 * number.
 */
package br.gov.obletor.habitacao.data.common.model

object CommonRequest {
    class Url(
        val contractId: String? = null,
        val proposalNumber: String? = null,
    )
}
