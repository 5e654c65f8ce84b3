/*
 * Drives the operations view of the statement screen: it builds a combo box of the years that have
 * operations, and it lists the operations of the selected year under date headers, newest first.
 * updateComboBox fills the combo once from operations and attaches a listener that rebuilds the
 * list whenever a non-zero year is picked, so operations must be set before that call.
 * updateRecyclerView filters by the year, sorts with compareByEventDate and turns each operation
 * into a list item through getOperationListItem. getOperationListItem picks an icon and an
 * optional description row from the operation's requestType.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.view.View
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.databinding.FragmentExtractBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.model.StatementModel
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel

class StatementOperationsBindingHelper(
    binding: FragmentExtractBinding,
    onItemExpandedListener: OnItemExpandedListener,
) : StatementBindingHelper(binding, onItemExpandedListener) {

    var operations: OperationsResponse.Response? = null

    /**
     * Context is read once, from the binding's root view, when the helper is constructed.
     */
    private val context = binding.root.context
    private val comboItemsList: ArrayList<String> = ArrayList()

    private val comboListener: OnComboItemSelectedListener = object : OnComboItemSelectedListener {
        override fun onItemSelected(position: Int) {
            // The position argument is ignored and the list is rebuilt from the selected item's
            // text; a selection that converts to 0 leaves the list unchanged.
            if (TypeHelper.convertToInt(binding.comboboxOperationsYears.comboSelectedItem, 0) != 0) {
                updateRecyclerView()
            }
        }
    }

    override fun updateComboBox() {
        binding.comboboxOperationsYears.visibility = View.VISIBLE
        binding.comboboxInstallmentsYears.visibility = View.GONE

        operations?.let {
            // Built only on the first call that finds operations set; while operations is null
            // only the visibility changes, and a later call with operations still builds the
            // combo.
            if (comboItemsList.isEmpty()) {
                val comboItems: MutableList<String> = mutableListOf()
                var year = 0
                // year holds the previous operation's year, so a repeat of the year just seen is
                // skipped before the contains check.
                it.operation?.forEach { operation ->
                    val operationYear = StatementHelper.getYearFromDate(operation.eventDate)
                    // A year already in the list is skipped, so each year is added once.
                    if (operationYear != year && !comboItems.contains(operationYear.toString())) {
                        comboItems.add(operationYear.toString())
                    }

                    year = operationYear
                }

                // Sort in ascending order
                comboItems.sort()

                comboItemsList.addAll(comboItems)
                binding.comboboxOperationsYears.visibility = View.VISIBLE
                binding.comboboxOperationsYears.setComboItems(comboItemsList, false)
                binding.comboboxOperationsYears.setOnComboItemSelectedListener(comboListener)
            }
        }
    }

    override fun updateRecyclerView() {
        val recyclerViewItems: MutableList<VModel> = mutableListOf()

        var itemPosition = 0
        // With no selection the first item is used, which after the ascending sort is the earliest
        // year.
        val selectedYear = binding.comboboxOperationsYears.comboSelectedItem ?: comboItemsList.firstOrNull()
        val selectedYearInt = TypeHelper.convertToInt(selectedYear)

        // Only operations whose eventDate year equals the selected year are kept, using the same
        // year extraction that built the combo items.
        val filteredOperations = operations?.operation?.filter {
            val year = StatementHelper.getYearFromDate(it.eventDate)
            selectedYearInt == year
        } ?: listOf()

        val sortedOperations = filteredOperations.sortedWith { o1, o2 ->
            compareByEventDate(o1, o2)
        }
        var previousEventDate = ""
        sortedOperations.forEach {
            // Sorting makes equal event dates adjacent, so one header is added for each run of
            // identical eventDate strings.
            if (it.eventDate != previousEventDate) {
                previousEventDate = it.eventDate ?: ""
                recyclerViewItems.add(StatementModel.StatementDate(previousEventDate))
                itemPosition++
            }

            recyclerViewItems.add(getOperationListItem(id = itemPosition, operation = it))
            // Headers take positions too, so each item's index equals its place in
            // recyclerViewItems: dates A, A, B give header 0, items 1 and 2, header 3, item 4.
            itemPosition++
        }

        setRecyclerView(recyclerViewItems)
    }

    private fun getOperationListItem(
        id: Int,
        operation: OperationsResponse.Operation?,
    ): StatementModel.ListItem {
        // These stay as they are when operation is null: empty title, icon 0 and no description
        // row.
        var firstDescription: StatementModel.StatementDescription? = null
        var title = ""
        var iconResId = 0

        operation?.let {
            // This default title is kept only by request types 131 and 132, which set a value but
            // no title.
            var firstDescriptionTitle = "Valor pago"
            var firstDescriptionValue = ""
            // Icons are drawable resource ids
            iconResId = R.drawable.ic_statement_payment
            // Each branch may override the description title, value and icon; the title it leaves
            // decides below whether a description row exists.
            when (operation.requestType) {
                1 -> {
                    firstDescriptionTitle = context.getString(R.string.label_signature_date)
                    firstDescriptionValue = operation.eventDate ?: ""
                    iconResId = R.drawable.ic_statement_signature
                }
                12, 16 -> {
                    firstDescriptionTitle = context.getString(R.string.label_fgts_used_amount)
                    firstDescriptionValue = NumberHelper.formatMonetary(operation.eventValue)
                    iconResId = R.drawable.ic_fgts
                }
                35 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = R.drawable.ic_statement_calendar
                }
                104, 110 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = R.drawable.ic_statement_document
                }
                121, 125 -> {
                    firstDescriptionTitle = "Amortização efetiva"
                    firstDescriptionValue = NumberHelper.formatMonetary(operation.eventValue)
                    iconResId = R.drawable.ic_statement_amortization
                }
                115 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                }
                116 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = R.drawable.ic_statement_check
                }
                122, 126 -> {
                    firstDescriptionTitle = "Amortização efetiva"
                    firstDescriptionValue = NumberHelper.formatMonetary(operation.eventValue)
                    iconResId = R.drawable.ic_fgts
                }
                131 -> {
                    firstDescriptionValue = NumberHelper.formatMonetary(operation.eventValue)
                    iconResId = R.drawable.ic_statement_money
                }
                132 -> {
                    firstDescriptionValue = NumberHelper.formatMonetary(operation.eventValue)
                    iconResId = R.drawable.ic_fgts
                }
                281, 282 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = R.drawable.ic_statement_renegotiation
                }
                240 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                }
                241 -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = R.drawable.ic_statement_liquidation
                }
                else -> {
                    firstDescriptionTitle = ""
                    firstDescriptionValue = ""
                    iconResId = 0
                }
            }

            // The title comes from requestName for every request type, and a null name gives an
            // empty title.
            title = it.requestName ?: ""

            // Types whose branch blanks the title (35, 104, 110, 115, 116, 240, 241, 281, 282 and
            // every unlisted type) get no description row.
            if (firstDescriptionTitle.isNotEmpty()) {
                firstDescription = StatementModel.StatementDescription(
                    title = firstDescriptionTitle,
                    description = firstDescriptionValue,
                )
            }
        }

        // The raw operation is attached to the item, so a null operation still yields an item, one
        // that carries null.
        return StatementModel.ListItem(
            index = id,
            title = title,
            iconResId = iconResId,
            firstDescription = firstDescription,
        ).also { item -> item.operation = operation }
    }

    companion object {
        private fun compareByEventDate(
            it1: OperationsResponse.Operation,
            it2: OperationsResponse.Operation,
        ): Int {
            val date1 = DateHelper.parse(formatedDateString = it1.eventDate, inputFormat = DateHelper.Format.DATE_BR)
            val date2 = DateHelper.parse(formatedDateString = it2.eventDate, inputFormat = DateHelper.Format.DATE_BR)

            // Newest first because date2 is compared with date1; an operation whose date parses to
            // null sorts after all others.
            return when {
                date1 == null && date2 == null -> 0
                date1 == null -> 1
                date2 != null -> date2.compareTo(date1)
                else -> -1
            }
        }
    }
}
