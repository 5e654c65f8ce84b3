/*
 * Models statement list rows: date headers, and items that carry optional details, operation,
 * installment and an expanded flag set after construction.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.model

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import br.gov.obletor.habitacao.ui.common.view.VModel

sealed class StatementModel : VModel {

    class StatementDate(val date: String) : StatementModel()

    open class StatementItem : StatementModel() {
        /**
         * Set after construction. StatementAdapter checks its runtime type to choose which details
         * section to show.
         */
        var details: StatementItemDetailsModel? = null
        var operation: OperationsResponse.Operation? = null
        var installment: InstallmentListResponse.Installment? = null
        /**
         * Read by StatementAdapter to decide whether to bind the details section.
         */
        var expanded: Boolean = false
    }

    /**
     * Adds the row's display fields to the mutable item state inherited from StatementItem.
     */
    class ListItem(
        val index: Int,
        val title: String,
        val iconResId: Int,
        val firstDescription: StatementDescription? = null
    ) : StatementItem()

    /**
     * Not a VModel, so it is only nested inside a ListItem and is never a list row itself.
     */
    class StatementDescription(
        val title: String,
        val description: String
    )
}
