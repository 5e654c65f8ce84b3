/*
 * Shows the result of a PPP simulation and lets the user either continue to the declaration screen
 * or go back to simulate again. Its data comes from two view models scoped to the activity: the
 * simulation, selected amount and eligibility in PPPLayoutViewModel, and the contract LiveData in
 * FgtsLayoutViewModel. Each time the contract emits, the next installment is worked out and stored
 * back on PPPLayoutViewModel, and then the amounts and the status card are drawn from that state.
 * Pressing Continue writes the overdue charge into FgtsLayoutViewModel before navigating, so the
 * value is stored before the next screen starts.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.parseAsHtml
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentPPPStep2Binding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view_model.PPPLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPPStep2Fragment : Hilt_PPPStep2Fragment() {

    private var _binding: FragmentPPPStep2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val pppLayoutViewModel: PPPLayoutViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPPPStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the old view hierarchy, because the fragment can outlive its view
        // while it is on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
        // The observer is bound to the view's lifecycle, so it stops at onDestroyView, and a
        // recreated view gets the latest contract again and redraws itself.
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            // Must be set before initLayouts, which reads nextInstallment to fill
            // valueNextInstallment.
            pppLayoutViewModel.nextInstallment = getNextInstallment()
            initLayouts()
        }
    }

    private fun initLayouts() {
        binding.run {
            valueDebitedFgts.text = NumberHelper.formatMonetary(pppLayoutViewModel.selectedAmount, false)
            valueCurrentInstallment.text = NumberHelper.formatMonetary(pppLayoutViewModel.eligibilityResponse?.referenceInstallmentAmount, false)
            valueNextInstallment.text = NumberHelper.formatMonetary(pppLayoutViewModel.nextInstallment, false)

            // Formats with up to two decimals and a "%" suffix, and the result is put into an HTML
            // string resource, which is then parsed into styled text.
            val percent = NumberHelper.formatNumber(pppLayoutViewModel.pppSimulation?.fgtsPercentUsed, suffix = "%", maxDecimalDigits = 2)
            valuePercentUsed.text = getString(R.string.info_result_simulation, percent).parseAsHtml()
        }
        setupInstallmentsInformation()
    }

    private fun configClicks() {
        binding.run {
            btnContinue.setOnClickListener {
                // The button stays disabled, so a second tap cannot navigate again from the new
                // destination; the view is recreated enabled on return.
                it.isEnabled = false
                // Runs before navigate, so the shared view model already holds the overdue amount
                // when the declaration screen opens.
                getOverdueFgtsInstallments()
                findNavController().navigate(R.id.action_PPPStep2Fragment_to_fgtsDeclarationFragment, null, null)
            }
            btnNewSimulation.setOnClickListener {
                it.isEnabled = false
                // The button is disabled only while popBackStack runs, and then enabled again
                // straight away.
                findNavController().popBackStack()
                it.isEnabled = true
            }
        }
    }

    /**
     * Takes the own-resources amount of the first future installment. If that list is empty or
     * null, it takes the amount from the last FGTS-to-use entry. If the simulation or both values
     * are missing, the result is null.
     */
    private fun getNextInstallment(): Double? = pppLayoutViewModel.pppSimulation?.futureInstallmentsList?.firstOrNull()?.installmentOwnResources ?: pppLayoutViewModel.pppSimulation?.fgtsToUseList?.lastOrNull()?.installmentOwnResources

    private fun getOverdueFgtsInstallments() {
        // Null when there is no simulation, when the overdue count is null or 0, or when the FGTS
        // list is empty or null. Otherwise it is the chargeAmountToPay of the last FGTS-to-use
        // entry.
        fgtsLayoutViewModel.pppOverdueInstallmentsAmount = pppLayoutViewModel.pppSimulation?.run {
            val overdueInstallments = overdueInstallments ?: 0
            val fgtsToUse = pppLayoutViewModel.pppSimulation?.fgtsToUseList ?: listOf()
            if (overdueInstallments > 0 && fgtsToUse.isNotEmpty()) fgtsToUse.last().chargeAmountToPay else null
        }
    }

    private fun setInDayInformation(fgtsInstallments: Int) {
        // Pads the count to two digits: 1 gives "01", 7 gives "07" and 12 stays "12". The ending
        // fragments below switch between the singular form for exactly one and the plural form for
        // any other count.
        val fgtsInstallmentStr = if (fgtsInstallments == 1) "01" else "${fgtsInstallments}".padStart(2, '0')
        val plural = if (fgtsInstallments == 1) "ão" else "ões"
        val plural2 = if (fgtsInstallments == 1) "" else "s"

        binding.installmentsInfoCard.apply {
            cardType = CxCard.CardType.SUCCESS
            cardTitle = getString(R.string.installment_in_day)
            cardDescription = getString(R.string.info_installment_in_day, fgtsInstallmentStr, plural, plural2)
        }
    }

    private fun setOverdueInformation(overdueInstallments: Int, fgtsInstallments: Int) {
        // Ending fragments for the overdue count, singular only when the count is exactly 1. They
        // are used in both the title and the description, together with the same fragments for the
        // FGTS count.
        val m = if (overdueInstallments == 1) "" else "m"
        val ao = if (overdueInstallments == 1) "ão" else "ões"
        val s = if (overdueInstallments == 1) "" else "s"
        val overdueStr = if (overdueInstallments == 1) "01" else "${overdueInstallments}".padStart(2, '0')

        val fgtsInstallmentStr = if (fgtsInstallments == 1) "01" else "${fgtsInstallments}".padStart(2, '0')
        val plural = if (fgtsInstallments == 1) "ão" else "ões"
        val plural2 = if (fgtsInstallments == 1) "" else "s"

        binding.installmentsInfoCard.apply {
            cardType = CxCard.CardType.WARNING
            cardTitle = getString(R.string.installment_overdue, m, overdueStr, ao)
            cardDescription = getString(R.string.info_installment_overdue, overdueStr, ao, s, fgtsInstallmentStr, plural, plural2)
        }
    }

    private fun setupInstallmentsInformation() {
        binding.apply {
            pppLayoutViewModel.pppSimulation?.apply {
                // Null counts become 0, so a null or zero overdue count shows the success card. If
                // there is no simulation, the card is left as it is.
                val overdueInstallments = overdueInstallments ?: 0
                val fgtsInstallments = fgtsInstallments ?: 0
                if (overdueInstallments > 0) {
                    setOverdueInformation(overdueInstallments, fgtsInstallments)
                } else {
                    setInDayInformation(fgtsInstallments)
                }
            }
        }
    }
}
