/*
 * Extends the shared attendance success screen so that, once the parent has set up its layouts,
 * the title, code and address views show the agency held in agencyLayoutViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.OnlineProposalAttendanceSuccessFragment

class OnlineProposalAttendanceAgencySuccessFragment : OnlineProposalAttendanceSuccessFragment() {

    override fun initLayouts() {
        super.initLayouts()

        binding.apply {
            // With no selected agency the three views keep whatever the layout or the parent put
            // there.
            agencyLayoutViewModel.selectedAgency?.let { agencySelected ->
                txtTitleAgency.text = agencySelected.unitName
                txtIdentifierCodeAgency.text = agencySelected.codeText
                txtAddressAgency.text = agencySelected.addressText
            }
        }
    }
}
