/*
 * Shows a read-only summary of the chosen simulation and insurer, read from an activity-scoped
 * view model that the screens sharing this activity also use. onCreateView makes the back press
 * close the host activity and inflates the binding. onViewCreated then fills the simulation fields
 * in initLayouts and the insurer fields in secondLayouts. The amortization description is split on
 * '-' and then on '/' to get the indexing and amortization-system texts. The primary button marks
 * the step complete through the view model, and the secondary button opens the PDF screen.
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
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummarySuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class OnlineProposalSummaryInsurersSuccessFragment : Hilt_OnlineProposalSummaryInsurersSuccessFragment() {

    /**
     * Scoped to the host activity, so values set by earlier screens in the flow are read here. The
     * only value this fragment writes is completeStepLiveData.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws through the !! in its getter.
     */
    private var _binding: FragmentOnlineProposalSummarySuccessBinding? = null

    private val binding: FragmentOnlineProposalSummarySuccessBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()
        _binding = FragmentOnlineProposalSummarySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayouts()
        secondLayouts()
    }

    private fun initLayouts() {
        binding.root.visibility = View.VISIBLE
        binding.simulationTitle.text =
            layoutViewModel.selectedSimulationProductFraming?.name

        // When there is no selected simulation, the fields keep their layout defaults and neither
        // button gets a click listener, because both listeners are set inside this block.
        layoutViewModel.selectedSimulation?.simulation?.let { simulation ->
            val getSplitIfem = getSplitIfem(simulation)
            // Worked example: the description "A/B - C" is split on '-' into ["A/B ", " C"], and
            // the first part is split on '/' into ["A", "B "]. Indexing then shows "B" and the
            // amortization system shows "C".
            val getSplitBar = getSplitBar(getSplitIfem)

            // A null maximum installment becomes 0.0, which getMaxInstallmentAmount shows as the
            // "not informed" label instead of a formatted amount.
            val maxInstallmentAmount = simulation.maximumDesiredInstallment?.toDouble() ?: 0.0
            var maxInstallmentText = NumberHelper.formatMonetary(
                simulation.maximumDesiredInstallment
            )

            with(binding) {
                propertyAmount.text = NumberHelper.formatMonetary(
                    simulation.approximatePropertyAmount
                )
                downPaymentAmount.text = NumberHelper.formatMonetary(
                    simulation.downPaymentValue
                )
                financedAmount.text = NumberHelper.formatMonetary(
                    simulation.financedValue
                )
                maxInstallment.text = getMaxInstallmentAmount(
                    maxInstallmentAmount,
                    maxInstallmentText
                )
                term.text = StatementHelper.getTermInMonths(simulation.desirableTerm)
                indexing.text = getIndexingTextSplit(getSplitBar)
                amortizationSystem.text = getTrimString(getSplitIfem)
                nominalInterest.text =
                    NumberHelper.formatNumber(simulation.nominalInterest?.toDouble(), suffix = "")
                effectiveInterest.text =
                    NumberHelper.formatNumber(simulation.effectiveInterest?.toDouble(), suffix = "")

                // The date is the device's current date at the moment of rendering, formatted in
                // the DATE_BR pattern.
                txtSubtitle.text = getString(
                    R.string.label_data_saved, DateHelper.format(Date(), DateHelper.Format.DATE_BR)
                )

                binding.btnAction.setOnClickListener {
                    // Publishes completion on the shared LiveData, where any observer of the view
                    // model can react to it.
                    layoutViewModel.completeStepLiveData.value = true
                }
                binding.btnActionSecondary.setOnClickListener {
                    // Navigates by destination id with no arguments and no nav options.
                    findNavController().navigate(R.id.onlineProposalSummaryInsurersPdfFragment, null, null)
                }

            }
        }
    }

    private fun getIndexingTextSplit(indexingTextSplit: List<String>): CharSequence {
        // Returns the trimmed text after the first '/'. Returns an empty string when the text has
        // no '/', or when the list is empty because the description had nothing to split.
        return if (indexingTextSplit.size > 1) indexingTextSplit[1].trim() else ""
    }

    private fun getMaxInstallmentAmount(
        maxInstallmentAmount: Double, maxInstallmentText: String
    ): String {
        // Zero and negative amounts are both treated as not informed.
        return if (maxInstallmentAmount <= 0.0) getString(R.string.label_not_informed) else maxInstallmentText
    }

    private fun getSplitBar(string: List<String>): List<String> {
        // Only the first dash segment is split. An empty input list yields an empty list, which
        // getIndexingTextSplit turns into an empty string.
        return if (string.isNotEmpty()) string[0].split(*charArrayOf('/'))
        else emptyList()
    }

    private fun getTrimString(string: List<String>): CharSequence {
        // Uses only the segment right after the first '-', so any later dash segments are ignored.
        return if (string.size > 1) string[1].trim() else ""
    }

    private fun getSplitIfem(simulation: SimulationResponse.Simulation): List<String> {
        // If the amortization systems, the used system or the description is null, the result is
        // ["", ""], so both derived texts come out blank.
        return simulation.amortizationSystems?.usedSystem?.description?.split(*charArrayOf('-'))
            ?: listOf("", "")
    }


    private fun secondLayouts() {
        // With no selected insurer, the insurer fields keep their layout defaults. A code that is
        // not numeric makes toInt throw NumberFormatException, while a null code passes null to
        // the icon helper.
        layoutViewModel.selectedInsurer?.let { insurer ->

            val insurerIcon = InsurerCompanyHelper.getInsurerIconByCode(
                insurer.code?.toInt()
            )
            binding.insurerImage.setImageResource(insurerIcon)

            binding.labelNameInsurers.text = insurer.name
            binding.firstInstallment.text =
                NumberHelper.formatMonetary(insurer.firstPaymentValue)
            binding.lastInstallment.text =
                NumberHelper.formatMonetary(insurer.lastPaymentValue)
            binding.mipInsurance.text =
                NumberHelper.formatMonetary(insurer.mipInsuranceAmount)
            binding.dfiInsurance.text =
                NumberHelper.formatMonetary(insurer.dfiInsuranceAmount)

        }
    }
}
