/*
 * Fills the agency block of the shared success screen with the agency chosen earlier, after the
 * base class has set up its own layouts.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceSuccessBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.OnlineProposalAttendanceSuccessFragment

class OnlineProposalAttendanceCCASuccessFragment :
    OnlineProposalAttendanceSuccessFragment() {

    override fun initLayouts() {
        super.initLayouts()
        binding.apply {
            // With no agency selected the block is skipped, and the three agency text views keep
            // whatever text they already had.
            ccaLayoutViewModel.selectedAgency?.let {
                txtTitleAgency.text = it.unitName
                txtIdentifierCodeAgency.text = it.codeText
                txtAddressAgency.text =it.addressText
            }
        }
    }
}
