/*
 * Balance-entry screen for an additional buyer: the primary button stores the typed FGTS amount
 * and saves the participant, and a successful save then opens the success screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.NumberHelper

class AdditionalBuyerIncludeBalanceFgtsFragment : AdditionalBuyerBaseBalanceFgtsFragment() {

    override fun initLayouts() {
    }

    override fun startLayouts() {
        super.startLayouts()
        binding.btnActionSecondary.text = getString(R.string.btn_report_later)
    }

    override fun setupClicks() {
        addValidators()
        binding.btnAction.setOnClickListener {
            fgtsLayoutViewModel.fgtsBalance = NumberHelper.parseMonetary(binding.inputFgtsValue.text?.toString())
            // The included flag follows the parsed value: 1500.0 sets it true, while 0.0 sets it
            // false.
            fgtsLayoutViewModel.fgtsIncluded = fgtsLayoutViewModel.fgtsBalance > 0.0
            fgtsLayoutViewModel.intendedFgtsAmount = binding.inputFgtsValue.text?.toString()

            saveModel()
            updateBuyer()
        }
        binding.btnActionSecondary.setOnClickListener { showFgtsNotIncludedAlert() }
    }

    /**
     * Runs after the participant update succeeds, and here it leads only to the success screen.
     */
    override fun onSaveParticipantSuccess() {
        goToSuccessScreen()
    }
}
