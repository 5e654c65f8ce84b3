/*
 * Shows the agencies that the search left in the activity-scoped AgencyLayoutViewModel and lets
 * the user pick one or go back to search again. On resume the list is rebuilt: each agency becomes
 * an AttendanceModel whose id is its position in agencyList. Tapping a row stores the matching
 * agency as selectedAgency and opens the confirmation screen. The action button clears the search
 * state and pops back to the search screen. create only sets up texts and the button, so list data
 * is read on each resume.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter.OnlineProposalAttendanceAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseListFragment

/**
 * Exibe lista de agências encontradas na busca. Permite navegar novamente na tela de busca.
 * Permite o usuário selecionar a agência.
 */
class OnlineProposalAttendanceAgencyListFragment :
    AttendanceBaseListFragment() {

    /**
     * Scoped to the activity so it is the same instance the search fragment filled with agencyList
     * before navigating here.
     */
    private val layoutViewModel: AgencyLayoutViewModel by activityViewModels()

    /**
     * Configura o botão principal de navegação
     */
    private fun configActionButton() = with(binding.btnAction) {
        setOnClickListener {
            attendanceSearchLayoutViewModel.let {
                it.resetFields()
                // Clears the search fields and signals through resetSearchLiveData before going
                // back, so the search screen is reset when it shows again.
                it.resetSearchLiveData.value = true
            }
            // With inclusive set to false the search fragment stays on the stack and becomes the
            // visible screen.
            findNavController().popBackStack(R.id.attendanceAgencySearchFragment, false)
        }
    }

    /**
     * Inicializa a lista
     */
    private fun initLayouts() {
        val attendanceList = arrayListOf<AttendanceModel>()
        // The id is the index, so a tap maps back by position; for example, the third agency gets
        // id 2 and a tap reads agencyList[2]. This holds only while agencyList is not replaced
        // between building the list and the tap.
        layoutViewModel.agencyList.forEachIndexed { index, agency ->
            attendanceList.add(
                AttendanceModel(
                    id = index,
                    name = "${agency.codeText} - ${agency.unitName}",
                    address = agency.addressText,
                    code = agency.codeText
                )
            )
        }
        val adapter = OnlineProposalAttendanceAdapter {
            layoutViewModel.selectedAgency = layoutViewModel.agencyList[it.id]
            findNavController().navigate(R.id.action_attendanceAgencyListFragment_to_attendanceAgencyConfirmationFragment)
        }
        adapter.submitList(attendanceList)
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = adapter
    }

    override fun create() {
        configActionButton()
        startLayouts()
    }

    override fun resume() {
        // Rebuilt on every resume, so returning from confirmation shows the current agencyList
        // again.
        initLayouts()
    }

    private fun startLayouts() {
        with(binding) {
            layoutContent.subtitle.text = getString(R.string.label_list_agency)
            layoutContent.description.visibility = View.GONE
            layoutContent.descriptionList.text = getString(R.string.label_select_agency)
            btnAction.text = getString(R.string.btn_new_ccas)
        }
    }
}
