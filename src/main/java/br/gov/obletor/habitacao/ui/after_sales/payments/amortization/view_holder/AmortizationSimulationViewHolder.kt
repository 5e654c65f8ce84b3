/*
 * Fills one row of the simulation list from an AmortizationModel.SimulationItem and wires its
 * click. The amount, new term and new installment become formatted text, and the amortization type
 * chooses the label, colours and icon. A nested click listener holds the item together with the
 * ItemClickListener passed to bind, such as the list fragment, and forwards the item to it on tap.
 * Because rows are recycled, every bind installs a new listener, so a reused view always reports
 * the item it shows now.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view_holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemSimulationsPerformedBinding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class AmortizationSimulationViewHolder(private val binding: ItemSimulationsPerformedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AmortizationModel.SimulationItem?, listener: ItemClickListener) {
        binding.txtInformationSimulatedAmount.text = NumberHelper.formatMonetary(item?.simulatedAmount)
        binding.txtInformationTerm.text = StatementHelper.getTermInMonths(item?.newTerm)
        // The formatter takes the same string form as simulatedAmount, so the installment is
        // converted first. A null item or installment passes null through.
        binding.txtInformationInstallment.text = NumberHelper.formatMonetary(item?.newInstallment?.toString())
        // A null item or type counts as NONE, which leaves the type label, colours and icon as
        // they already are.
        when (item?.type ?: AmortizationType.NONE) {
            AmortizationType.TERM -> {
                binding.txtTypeOfInformation.text = binding.root.context.getString(R.string.label_term)
                    binding.txtTypeOfInformation.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.cinza_cx_darker_2)
                    )
                binding.imageViewInformation.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.azul_cx_lighter_5
                    )
                )
                binding.imageViewInformationIcon.setImageResource(R.drawable.ic_clock)
            }
            AmortizationType.INSTALLMENT -> {
                binding.txtTypeOfInformation.text = binding.root.context.getString(R.string.label_installment)
                    binding.txtTypeOfInformation.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.laranja_cx_darker_1)
                    )
                binding.imageViewInformation.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.laranja_cx_lighter_5
                    )
                )
                binding.imageViewInformationIcon.setImageResource(R.drawable.ic_real_2)
            }
            else -> {}
        }

        // This replaces any listener from an earlier bind of this recycled view.
        itemView.setOnClickListener(
            SimulationItemClickListener(
                item,
                listener
            )
        )
    }

    /**
     * The class is nested rather than inner, so it keeps only the item and listener and no
     * reference to the holder.
     */
    class SimulationItemClickListener(
        private val item: AmortizationModel.SimulationItem?,
        private val listener: ItemClickListener
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            onItemViewClicked(item, listener, view)
        }

        private fun onItemViewClicked(
            item: AmortizationModel.SimulationItem?,
            listener: ItemClickListener,
            view: View
        ) {
            // A null item makes the click do nothing.
            item?.let {
                // The row is disabled only while the listener call runs, because the call is
                // synchronous. If the listener throws, the line that enables it again is never
                // reached.
                view.isEnabled = false

                listener.onItemClicked(it)

                view.isEnabled = true
            }
        }
    }

}
