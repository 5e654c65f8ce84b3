/*
 * Shows the CCAs found by the search screen as a selectable list and passes the chosen one on to
 * confirmation. This screen and the search screen share the activity-scoped CCALayoutViewModel.
 * The search must fill ccaList before it navigates here, and a tap writes selectedCCA there before
 * navigating on. create wires the button and the static texts once, while resume rebuilds the list
 * each time the screen comes back into view.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter.OnlineProposalAttendanceAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseListFragment

class OnlineProposalAttendanceCCAListFragment :
    AttendanceBaseListFragment() {
    private val layoutViewModel: CCALayoutViewModel by activityViewModels()

    /**
     * Starts a new search by clearing the search state and flagging it for reset. It then pops
     * back to the search fragment, which stays on the stack because inclusive is false.
     */
    private fun configActionButton() {
        binding.btnAction.setOnClickListener { view ->
            attendanceSearchLayoutViewModel.resetFields()
            attendanceSearchLayoutViewModel.resetSearchLiveData.value = true
            findNavController().popBackStack(R.id.attendanceCCASearchFragment, false)
        }
    }

    private fun initLayouts() {
        // Each row's id is its position in ccaList, so a row built with index 2 lets the click
        // handler read ccaList[2] back.
        val attendanceList = ArrayList<AttendanceModel>()
        layoutViewModel.ccaList.forEachIndexed { index, cca ->
            attendanceList.add(
                AttendanceModel(
                    index,

                    cca.tradingName,
                    cca.addressText,
                    cca.code
                )
            )
        }

        val attendanceAdapter = OnlineProposalAttendanceAdapter {
            layoutViewModel.selectedCCA = layoutViewModel.ccaList[it.id]
            findNavController().navigate(
                R.id.action_attendanceCCAListFragment_to_attendanceCCAConfirmationFragment,
                null,
                null
            )
        }.apply {
            submitList(attendanceList)
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = attendanceAdapter
        }
    }

    private fun startLayouts() {
        binding.layoutContent.apply {
            subtitle.text = getString(R.string.label_list_cca_full_text)

            description.visibility = View.GONE

            descriptionList.text = getString(R.string.label_select_cca_description)
        }

        binding.btnAction.text = getString(R.string.btn_new_ccas)
    }

    override fun create() {
        configActionButton()

        startLayouts()
    }

    override fun resume() {
        initLayouts()
    }
}
