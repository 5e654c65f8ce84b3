/*
 * Renders a one-shot summary of the selected simulation and insurer into a layout, saves that
 * layout as a PDF and then leaves the screen. All data comes from
 * OnlineProposalSummaryLayoutViewModel, which is shared at activity scope, so an earlier screen
 * must set selectedSimulation, selectedSimulationProductFraming and selectedInsurer before
 * navigating here. onViewCreated fills the simulation fields first, then the insurer fields, and
 * only then captures the root view, so the PDF shows the filled values.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryPdfBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.LayoutScreenshotHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OnlineProposalSummaryInsurersPdfFragment : Hilt_OnlineProposalSummaryInsurersPdfFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Reading binding outside that window throws.
     */
    private var _binding: FragmentOnlineProposalSummaryPdfBinding? = null
    private val binding get() = _binding!!
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnlineProposalSummaryPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading indicator covers only the synchronous field filling. It is dismissed before
        // the PDF capture starts.
        DSLoading.show(context)
        initLayouts()
        secondLayouts()
        DSLoading.dismiss()

        // Save the filled layout as a PDF and leave this screen
        LayoutScreenshotHelper.takeLayoutScreenshotAsPDF(context, binding.root)
        // Popping right after the capture makes this screen a transient renderer, and the user
        // lands back on the previous screen.
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Takes the part before the first '-' and splits it on '/'. For example, "X/Y-Z" gives ["X",
     * "Y"]. An empty list gives an empty result.
     */
    private fun indexingTextSplit(amortizationTextSplit: List<String>) =
        if (amortizationTextSplit.isNotEmpty()) {
            amortizationTextSplit[0].split('/')
        } else {
            emptyList()
        }

    /**
     * Returns the trimmed second '/' segment, so ["X", " Y"] yields "Y". With fewer than two
     * segments, such as [""], it returns an empty string.
     */
    private fun getIndexText(indexingTextSplit: List<String>) =
        if (indexingTextSplit.size > 1) {
            indexingTextSplit[1].trim().toString()
        } else {
            EMPTY_TEXT
        }

    /**
     * Returns the trimmed text after the first '-', so ["X/Y", " Z"] yields "Z". A description
     * without a '-' yields an empty string.
     */
    private fun amortizationSystem(amortizationTextSplit: List<String>): String {
        return if (amortizationTextSplit.size > 1) {
            amortizationTextSplit[1].trim().toString()
        } else {
            EMPTY_TEXT
        }
    }

    private fun initLayouts() {
        binding.root.visibility = View.VISIBLE
        binding.simulationTitle.text = layoutViewModel.selectedSimulationProductFraming?.name

        // When the selected simulation or its simulation data is null, none of these fields are
        // filled, and that includes the date subtitle.
        layoutViewModel.selectedSimulation.let {
            it?.simulation?.run {
                // A missing description falls back to two empty parts, which leaves both the
                // indexing text and the amortization text empty.
                val amortizationTextSplit =
                    amortizationSystems?.usedSystem?.description?.split('-')
                        ?: listOf(EMPTY_TEXT, EMPTY_TEXT)
                val indexingTextSplit = indexingTextSplit(amortizationTextSplit)

                // A null maximum installment counts as 0.0, so maxInstallment shows the
                // not-informed label instead of a formatted value.
                val amount = maximumDesiredInstallment?.toDouble() ?: 0.0
                val maxInstallmentString = NumberHelper.formatMonetary(maximumDesiredInstallment)
                val maxInstallment = maxInstallment(amount, maxInstallmentString)

                binding.propertyAmount.text = NumberHelper.formatMonetary(approximatePropertyAmount)
                binding.downPaymentAmount.text = NumberHelper.formatMonetary(downPaymentValue)
                binding.financedAmount.text = NumberHelper.formatMonetary(financedValue)
                binding.maxInstallment.text = maxInstallment

                binding.term.text = StatementHelper.getTermInMonths(desirableTerm)
                binding.indexing.text = getIndexText(indexingTextSplit)
                binding.amortizationSystem.text = amortizationSystem(amortizationTextSplit)
                binding.nominalInterest.text =
                    NumberHelper.formatNumber(nominalInterest?.toDouble(), suffix = EMPTY_TEXT)
                binding.effectiveInterest.text =
                    NumberHelper.formatNumber(effectiveInterest?.toDouble(), suffix = EMPTY_TEXT)

                // The subtitle shows the date the PDF is generated, not a date taken from the
                // simulation.
                binding.txtSubtitle.text = DateHelper.format(Date(), DateHelper.Format.DATE_BR)
            }
        }
    }

    /**
     * Zero or negative amounts show the not-informed label. For example, 0.0 gives that label,
     * while 1500.0 gives the formatted string passed in.
     */
    private fun maxInstallment(amount: Double, maxInstallmentString: String): String {
        return if (amount <= 0.0) getString(R.string.label_not_informed) else maxInstallmentString
    }

    private fun secondLayouts() {
        // When no insurer is selected, the logo, name, installment and insurance fields keep their
        // layout defaults.
        layoutViewModel.selectedInsurer?.let {
            val insurerIconByCode =
                InsurerCompanyHelper.getInsurerIconByCode(it.code?.toInt())
            binding.insurerImage.setImageResource(insurerIconByCode)

            binding.labelNameInsurers.text = it.name

            binding.firstInstallment.text = NumberHelper.formatMonetary(it.firstPaymentValue)
            binding.lastInstallment.text = NumberHelper.formatMonetary(it.lastPaymentValue)
            binding.mipInsurance.text = NumberHelper.formatMonetary(it.mipInsuranceAmount)
            binding.dfiInsurance.text = NumberHelper.formatMonetary(it.dfiInsuranceAmount)
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }
}
