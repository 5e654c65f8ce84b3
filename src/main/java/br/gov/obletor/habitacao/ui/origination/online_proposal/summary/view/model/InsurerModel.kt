/*
 * Describes one insurer option by id, code, name, installment strings and an optional InsurerItem.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model

import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem

data class InsurerModel(
    val id: Int,
    val code: Int,
    val insurerName: String,
    val firstInstallment: String,
    val lastInstallment: String,
    var insurerItem : InsurerItem? = null,
){
    /**
     * Body properties stay mutable and are left out of equals, hashCode and copy.
     */
    var checked = false
    var dfiInsurance : String? = null
    var mipInsurance : String? = null
}
