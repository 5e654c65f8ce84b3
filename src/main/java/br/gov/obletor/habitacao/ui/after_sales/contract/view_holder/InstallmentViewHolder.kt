/*
 * One layout serves two kinds of row in the installment list: bindYear turns it into a year header
 * and bindItem turns it into an installment row. A holder may be recycled between the two kinds,
 * so each bind hides the other kind's views before filling its own. bindItem first wires the
 * expand icon, the checkbox and the amount tap, then fills the summary through updateItem and the
 * details panel through updateItemDetails. Expand and check state live on the item itself: the
 * handlers change the item and notify a listener, and the views only change when the row is bound
 * again.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemInstallmentBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.model.InstallmentModel
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.OnVModelItemExpandedListener

class InstallmentViewHolder(private val binding: ItemInstallmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills the summary line: due date, a status chip whose background, text and text color depend
     * on item.overdue, and the amount.
     */
    private fun updateItem(item: InstallmentModel.Item) {

        binding.run {
            // The date is converted from DATE_BR to DAY_MONTH_MIN and upper-cased; a null result
            // from the formatter leaves the label empty.
            labelDayAndMonth.text = DateHelper.format(item.dueDate, DateHelper.Format.DATE_BR, DateHelper.Format.DAY_MONTH_MIN)?.uppercase()

            val color: Int
            val label: Int
            val fontColor: Int

            if (item.overdue) {
                color = R.color.danger_lighter_4
                label = R.string.label_overdue
                fontColor = R.color.danger_darker_2
            } else {
                color = R.color.azul_cx_lighter_4
                label = R.string.label_opened
                fontColor = R.color.azul_cx_darker_1
            }

            cardViewSituation.setCardBackgroundColor(ContextCompat.getColor(cardViewSituation.context, color))

            tvSituation.apply {
                setText(label)
                setTextColor(ContextCompat.getColor(context, fontColor))
            }

            tvAmountValue.text = NumberHelper.formatMonetary(item.amount)
        }
    }

    /**
     * Used for year headers; hides the summary, the details panel and the divider that an
     * installment row would show.
     */
    private fun makeItemViewsDisappear() {
        binding.run {
            layoutItem.visibility =
                View.GONE
            layoutInstallmentsDetails.visibility =
                View.GONE
            dividerBottom.root.visibility =
                View.GONE
        }
    }

    private fun makeYearDisappear() {
        binding.labelYear.visibility = View.GONE
    }

    /**
     * item.checked is updated before the listener is called, so the listener sees the new state.
     */
    private fun onChecked(item: InstallmentModel.Item, isChecked: Boolean, listener: ItemClickListener) {
        item.checked = isChecked
        listener.onItemClicked(item)
    }

    /**
     * Only an amount exactly equal to 0.0 hides the label and value; any other amount, including a
     * negative one, shows both with the formatted value.
     */
    private fun toggleVisibilityLabelValue(label: TextView, value: TextView, amount: Double) {

        if (amount == 0.0) {
            label.visibility = View.GONE
            value.visibility = View.GONE

        } else {
            label.visibility = View.VISIBLE
            value.visibility = View.VISIBLE
            value.text = NumberHelper.formatMonetary(amount)
        }
    }

    companion object {
        /**
         * Clicking the icon programmatically makes a tap on the amount run the same expand toggle
         * as the icon.
         */
        fun onIconClick(binding: ItemInstallmentBinding, v: View) {
            binding.icon.performClick()
        }

        /**
         * Flips item.expanded and notifies the listener; the arrow and the details panel are not
         * changed here, only on the next bind.
         */
        private fun onExpandClick(
            item: InstallmentModel.Item,
            expandedListener: OnVModelItemExpandedListener,
            v: View
        ) {
            item.expanded = !item.expanded
            expandedListener.onItemExpanded(item)
        }


    }

    @SuppressLint("SetTextI18n")
    private fun updateItemDetails(item: InstallmentModel.Item) {
        binding.run {
            layoutInstallmentsDetails.visibility =
                if (item.expanded) View.VISIBLE else View.GONE

            // A number of 0 hides both label and value, but the text is still written.
            item.number.let {
                if (it == 0) {
                    labelInstallmentNumber.visibility = View.GONE
                    tvInstallmentNumber.visibility = View.GONE
                } else {
                    labelInstallmentNumber.visibility = View.VISIBLE
                    tvInstallmentNumber.visibility = View.VISIBLE
                }
                tvInstallmentNumber.text = it.toString()
            }

            toggleVisibilityLabelValue(labelAmortizationAmount, tvAmortizationAmount, item.amortization)

            toggleVisibilityLabelValue(labelInstallmentFees, tvInstallmentFees, item.fees)

            toggleVisibilityLabelValue(labelInstallmentInsurance, tvInstallmentInsurance, item.insurance)

            toggleVisibilityLabelValue(labelInstallmentTax, tvInstallmentTax, item.tax)

            toggleVisibilityLabelValue(labelInstallmentFgtsQuota, tvInstallmentFgtsQuota, item.quota)
            // This runs after the toggle call and replaces its plain amount with a text that also
            // includes numInstallmentFgts; in the other order the toggle would overwrite this
            // text. When quota is 0 the view stays hidden.
            tvInstallmentFgtsQuota.text =
                root.context.getString(R.string.fgts_quota_value, NumberHelper.formatMonetary(item.quota), item.numInstallmentFgts)

            toggleVisibilityLabelValue(labelInstallmentDifferenceValue, tvInstallmentDifferenceValue, item.difference)

            toggleVisibilityLabelValue(labelInstallmentFghabInsurance, tvInstallmentFghabInsurance, item.fghabInsurance)

            toggleVisibilityLabelValue(labelInstallmentFcvs, tvInstallmentFcvs, item.fcvs)

            toggleVisibilityLabelValue(labelInstallmentParTax, tvInstallmentParTax, item.parTax)

            toggleVisibilityLabelValue(labelInstallmentFeesDifference, tvInstallmentFeesDifference, item.differenceFees)

            toggleVisibilityLabelValue(labelInstallmentSubsidy, tvInstallmentSubsidy, item.subsidy)

            // The overdue block is shown only for overdue items, and each of its amounts below is
            // still hidden when it is zero.
            innerLayoutOverdueInstallmentBlock.visibility =
                if (item.overdue) View.VISIBLE else View.GONE

            toggleVisibilityLabelValue(labelInstallmentFine, tvInstallmentFine, item.fine)

            toggleVisibilityLabelValue(labelInstallmentAdditionalInterest, tvInstallmentAdditionalInterest, item.addInterest)

            toggleVisibilityLabelValue(labelInstallmentRemunerationInterest, tvInstallmentRemunerationInterest, item.remunerationInterest)

            toggleVisibilityLabelValue(labelInstallmentMonetaryUpdate, tvInstallmentMonetaryUpdate, item.monetaryUpdate)
        }
    }

    fun bindItem(
        item: InstallmentModel.Item,
        clickListener: ItemClickListener,
        expandedListener: OnVModelItemExpandedListener
    ) {

        binding.run {
            // The row may have been a year header, so the year is hidden and the views that
            // bindYear hid are shown again; the details panel is set later from item.expanded.
            makeYearDisappear()
            layoutItem.visibility = View.VISIBLE
            dividerBottom.root.visibility = View.VISIBLE

            icon.apply {
                setImageResource(
                    if (item.expanded)
                        R.drawable.ic_setadupla_cima_grande
                    else
                        R.drawable.ic_setadupla_baixo_grande
                )
                setOnClickListener { onExpandClick(item, expandedListener, it) }
            }

            checkbox.apply {
                // Removing the old listener first stops the isChecked assignment below from
                // calling onChecked for the item this recycled row showed before.
                setOnCheckedChangeListener(null)
                isEnabled = item.enabled
                // A disabled item always appears unchecked: enabled false with checked true gives
                // an unchecked box.
                isChecked = item.enabled && item.checked
                // A listener is attached only when the box is enabled, so a disabled box does not
                // report changes.
                if (checkbox.isEnabled) {
                    setOnCheckedChangeListener { _, isChecked ->
                        onChecked(item, isChecked, clickListener)
                    }
                }
            }
            // Tapping the amount toggles the details like the expand icon
            tvAmountValue.setOnClickListener { onIconClick(binding, it) }
        }

        updateItem(item)
        updateItemDetails(item)
    }

    fun bindYear(item: InstallmentModel.YearIndicator) {
        binding.run {
            makeItemViewsDisappear()

            labelYear.apply {
                visibility = View.VISIBLE
                text = item.year.toString()
            }
        }
    }
}
