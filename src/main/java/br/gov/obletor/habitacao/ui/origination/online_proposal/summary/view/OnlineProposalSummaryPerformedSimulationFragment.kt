/*
 * Shows a read-only summary of the simulation selected earlier in the online proposal flow and
 * offers three ways to navigate on. When the view is created it wires the buttons, sets the fixed
 * step headers, fills the value fields from the activity-scoped layout view model, and then resets
 * the insurers view model's items. The amortization description is split on "-" and then on "/" so
 * the indexing and the amortization system can be shown as separate labels.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryPerformedSimulationBinding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.SummaryInsurersLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.SummarySimulationLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalSummaryPerformedSimulationFragment : Hilt_OnlineProposalSummaryPerformedSimulationFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the !!.
     */
    private var _binding: FragmentOnlineProposalSummaryPerformedSimulationBinding? = null
    private val binding get() = _binding!!

    /**
     * All three view models are activity-scoped, so their state is shared with the other summary
     * fragments this one navigates to.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()
    private val simulationLayoutViewModel: SummarySimulationLayoutViewModel by activityViewModels()
    private val insurersLayoutViewModel: SummaryInsurersLayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryPerformedSimulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step here relies on the binding set in onCreateView. The insurers items are reset
        // each time the view is recreated, including when the user returns from the back stack.
        configClicks()
        startLayouts()
        initLayouts()
        insurersLayoutViewModel.resetItems()
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////                     //////////////////////////////////////
    ////////////////     Config Clicks       //////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    private fun configClicks() {
        binding.apply {
            btnAction.setOnClickListener {
                findNavController().navigate(
                    R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryInsurersFragment,
                    null,
                    null
                )
            }
            btnNewSimulation.setOnClickListener {
                // The fields are cleared before navigating, so the shared simulation view model
                // holds no earlier input when the new-simulation screen opens.
                simulationLayoutViewModel.clearFields()
                findNavController().navigate(
                    R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryNewSimulationFragment,
                    null,
                    null
                )
            }
            btnLinkAmortizationHelp.setOnClickListener {
                findNavController().navigate(
                    R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment,
                    null,
                    null
                )
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////                     //////////////////////////////////////
    ////////////////     Init Layouts     /////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    private fun startLayouts() {
        binding.layoutContent.apply {
            stepTitle.text = getString(R.string.label_proposal_summary)
            subtitle.text = getString(R.string.label_financing_simulation)

            // The shared content layout's description blocks are hidden, so this step shows only
            // the title and subtitle.
            description.visibility = View.GONE
            descriptionList.visibility = View.GONE
        }
    }

    private fun initLayouts() {
        binding.apply {
            root.isVisible = true
            simulationTitle.text = layoutViewModel.selectedSimulationProductFraming?.name

            val simulationDetails = layoutViewModel.selectedSimulation

            // With no selected simulation, the value fields keep their layout defaults.
            simulationDetails?.simulation?.let {
                // Example: the description "A/B - C" splits into ["A/B ", " C"]. A null
                // description falls back to two empty parts, so both derived labels end up empty.
                val amortizationTextSplit = it.amortizationSystems?.usedSystem?.description?.split("-")
                    ?: listOf("", "")

                // Continuing the example, "A/B " splits on "/" into ["A", "B "].
                val indexingTextSplit = getIndex(amortizationTextSplit)

                // A null maximum becomes 0.0, which maxInstallment then turns into the
                // not-informed label.
                val maxInstallmentAmount = it.maximumDesiredInstallment?.toDouble() ?: 0.toDouble()
                val maxInstallmentText = NumberHelper.formatMonetary(it.maximumDesiredInstallment)

                propertyAmount.text = NumberHelper.formatMonetary(it.approximatePropertyAmount)
                downPaymentAmount.text = NumberHelper.formatMonetary(it.downPaymentValue)
                financedAmount.text = NumberHelper.formatMonetary(it.financedValue)
                maxInstallment.text = maxInstallment(maxInstallmentAmount, maxInstallmentText)
                term.text = StatementHelper.getTermInMonths(it.desirableTerm)
                indexing.text = getIndexText(indexingTextSplit)
                amortizationSystem.text = amortizationSystem(amortizationTextSplit)
                // Interest rates are formatted as plain numbers with an empty suffix.
                nominalInterest.text = NumberHelper.formatNumber(it.nominalInterest?.toDouble(), suffix = "")
                effectiveInterest.text = NumberHelper.formatNumber(it.effectiveInterest?.toDouble(), suffix = "")
            }
        }

    }

    /**
     * Any amount at or below zero, including the 0.0 used for null, shows the not-informed label
     * instead of the formatted value.
     */
    private fun maxInstallment(maxInstallmentAmount: Double, maxInstallmentText: String): String {
        return if (maxInstallmentAmount <= 0)
            getString(R.string.label_not_informed)
        else
            maxInstallmentText
    }

    private fun getIndex(amortizationTextSplit: List<String>): List<String> {
        return if (amortizationTextSplit.isNotEmpty())
            amortizationTextSplit.get(0).split("/")
        else
            emptyList()
    }

    /**
     * Returns the trimmed part after the first "/", or an empty string when the text had no "/".
     * For "A/B " the result is "B".
     */
    private fun getIndexText(indexingTextSplit: List<String>) =
        if ( indexingTextSplit.size > 1)
            indexingTextSplit[1].trim()
        else
            ""

    /**
     * Returns the trimmed part after the first "-", or an empty string when there was no "-". For
     * "A/B - C" the result is "C", and any text after a second "-" is dropped.
     */
    private fun amortizationSystem(amortizationTextSplit: List<String> ) =
        if (amortizationTextSplit.size > 1)
            amortizationTextSplit[1].trim()
        else
            ""

}
