/*
 * Holds the list models for installments: a year header row and an installment row carrying
 * amounts, dates and breakdown values.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.model

import br.gov.obletor.habitacao.ui.common.view.VModel

object InstallmentModel {

    /**
     * A header row marking the year for the installments that follow it.
     */
    class YearIndicator(val year: Int) : VModel

    /**
     * Open so it can be subclassed. The amount, date and breakdown fields are vars and can be
     * edited in place after construction.
     */
    open class Item(
        val index: Int,
        var amount: Double,
        var dueDate: String,
        val overdue: Boolean,
        val number: Int,
        var amortization: Double,
        var fees: Double,
        var insurance: Double,
        var tax: Double,
        var quota: Double,
        val numInstallmentFgts: Int,
        val difference: Double,
        val fghabInsurance: Double,
        val fcvs: Double,
        val parTax: Double,
        val differenceFees: Double,
        val subsidy: Double,
        val fine: Double,
        val addInterest: Double,
        val remunerationInterest: Double,
        val monetaryUpdate: Double,
    ) : VModel {
        /**
         * These UI flags are not constructor parameters. They start false on every new Item and
         * are changed directly on the instance.
         */
        var expanded: Boolean = false
        var checked: Boolean = false
        var enabled: Boolean = false
    }
}
