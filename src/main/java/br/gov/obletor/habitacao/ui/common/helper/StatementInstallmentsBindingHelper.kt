/*
 * Drives the installments view of the statement screen: it fills the year combo box and the
 * installment list through the two update hooks it overrides from StatementBindingHelper, and
 * hides the operations combo. The year range comes from the installments' signature date and from
 * contractReferenceDate, so both must be set before updateComboBox runs. currentYear remembers the
 * year the helper last acted on, and the combo listener compares each new selection with it before
 * handing the year to the fragment callback. The list shows every installment under a date header,
 * newest due date first.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.view.View
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.databinding.FragmentExtractBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.model.StatementModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractFragment
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import java.util.Locale

class StatementInstallmentsBindingHelper(
    binding: FragmentExtractBinding,
    onItemExpandedListener: OnItemExpandedListener,
    private val onComboBoxItemSelected: ExtractFragment.OnComboBoxItemSelected,
) : StatementBindingHelper(binding, onItemExpandedListener) {

    var contractReferenceDate: String? = null
    var installments: InstallmentListResponse.Response? = null
    private val comboItemsList: ArrayList<String> = ArrayList()

    /**
     * Year the helper treats as current; 0 means no years were built, and then the combo listener
     * never acts.
     */
    private var currentYear: Int = 0

    private val comboListener: OnComboItemSelectedListener = object : OnComboItemSelectedListener {
        override fun onItemSelected(position: Int) {
            binding.comboboxInstallmentsYears.comboSelectedItem?.let {
                // The selected item is a year string, so itemPosition holds a year such as 2021,
                // not an index.
                val itemPosition = TypeHelper.convertToInt(it)
                // Acts only on a real change: with currentYear 2022, picking 2022 again does
                // nothing, while picking 2021 notifies the fragment and makes 2021 current.
                if (itemPosition != 0
                    && currentYear != 0
                    && currentYearIsSelected().not()
                ) {
                    onComboBoxItemSelected.onItemSelected(itemPosition)
                    currentYear = itemPosition
                }
            }
        }
    }

    /**
     * True only when the selected item converts to a non-zero year equal to a non-zero
     * currentYear; a null selection gives false.
     */
    fun currentYearIsSelected(): Boolean {
        val selectedYear = binding.comboboxInstallmentsYears.comboSelectedItem?.let { TypeHelper.convertToInt(it) }

        return selectedYear?.let { it != 0 && currentYear != 0 && currentYear == it } == true
    }

    override fun updateComboBox() {
        binding.comboboxOperationsYears.visibility = View.GONE
        binding.comboboxInstallmentsYears.visibility = View.VISIBLE

        // Items are built once, so later calls only switch the two combos' visibility, and a
        // change to installments or contractReferenceDate after the first build does not rebuild
        // the years.
        if (comboItemsList.isNotEmpty()) return

        val comboItems: MutableList<String> = mutableListOf()
        val signatureYear = StatementHelper.getYearFromDate(installments?.signatureDate)
        val referenceYear = StatementHelper.getYearFromDate(contractReferenceDate)
        // Years run from the signature year to the reference year inclusive: 2019 to 2022 gives
        // four items. If the signature year is unknown or later, the list stays empty and
        // currentYear stays 0, so the listener never acts.
        if (signatureYear != 0 && signatureYear <= referenceYear) {
            var year = signatureYear
            while (true) {
                comboItems.add(year.toString())
                if (year == referenceYear) break
                year++
            }
        }

        // Sort in ascending order
        comboItems.sort()

        comboItemsList.addAll(comboItems)

        if (comboItemsList.isNotEmpty()) {
            // The last, latest year becomes current, matching the position preselected below.
            currentYear = TypeHelper.convertToInt(comboItemsList.last())
        }

        binding.comboboxInstallmentsYears.setComboItems(comboItemsList, false)
        binding.comboboxInstallmentsYears.comboSelectedItemPosition = comboItemsList.lastIndex
        // The listener is attached after the preselection, and a call for the preselected year
        // would be ignored anyway because it equals currentYear.
        binding.comboboxInstallmentsYears.setOnComboItemSelectedListener(comboListener)
    }

    override fun updateRecyclerView() {
        val context = binding.root.context
        val recyclerViewItems: MutableList<VModel> = mutableListOf()

        var itemPosition = 0
        // The list is not filtered by the selected year here; all installments are shown, ordered
        // by compareByDueDate.
        val sortedInstallments = installments?.installments?.sortedWith { o1, o2 ->
            compareByDueDate(o1, o2)
        } ?: listOf()
        var previousDueDate = ""
        sortedInstallments.forEach {
            // Sorting makes equal due dates adjacent, so one header is added for each run of
            // identical dueDate strings.
            if (it.dueDate != previousDueDate) {
                previousDueDate = it.dueDate ?: ""
                recyclerViewItems.add(StatementModel.StatementDate(previousDueDate))
                itemPosition++
            }
            val titleText = context.getString(R.string.label_installment).uppercase(Locale.ROOT) + " ${it.situation?.uppercase(Locale.ROOT)}"
            val firstDescription = StatementModel.StatementDescription(
                context.getString(R.string.label_installment_amount),
                NumberHelper.formatMonetary(it.installmentAmount)
            )
            recyclerViewItems.add(
                StatementModel.ListItem(
                    index = itemPosition,
                    title = titleText,
                    iconResId = R.drawable.ic_real,
                    firstDescription = firstDescription
                ).also { item -> item.installment = it }
            )
            // Headers also take a position, so each ListItem's index equals its place in
            // recyclerViewItems: dates A, A, B give header 0, items 1 and 2, header 3, item 4.
            itemPosition++
        }

        setRecyclerView(recyclerViewItems)
    }

    companion object {
        private fun compareByDueDate(
            it1: InstallmentListResponse.Installment,
            it2: InstallmentListResponse.Installment,
        ): Int {
            val date1 = DateHelper.parse(formatedDateString = it1.dueDate, inputFormat = DateHelper.Format.DATE_BR)
            val date2 = DateHelper.parse(formatedDateString = it2.dueDate, inputFormat = DateHelper.Format.DATE_BR)

            // Newest first because date2 is compared with date1; an installment whose date parses
            // to null sorts after all others.
            return when {
                date1 == null && date2 == null -> 0
                date1 == null -> 1
                date2 != null -> date2.compareTo(date1)
                else -> -1
            }
        }
    }
}
