/*
 * Holds the user and contract id path values for contract requests, both defaulting to empty
 * strings.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

object ContractRequest {

    data class Path(
        var user: String = "",
        var contractId: String = ""
    )

}
