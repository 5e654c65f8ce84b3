/*
 * Runs the agency search by city or state, or by agency number, and routes the result.
 * listAttendance builds a new AgencyRequest.Query from the checked radio button, shows the loading
 * dialog and asks attendanceViewModel for agencies. observeAgencyList gets the result and hides
 * the dialog. No agencies shows a not-found alert. One agency goes straight to confirmation.
 * Several are stored in AgencyLayoutViewModel and the list screen opens. On an error ErrorHandler
 * can retry through listAttendance or finish the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment

/**
 * Realiza busca de agências. Permite o usuário buscar por cidade/estado ou número da agência.
 */
class OnlineProposalAttendanceAgencySearchFragment :
    AttendanceBaseSearchFragment(AttendanceBaseSearchFragment.AttendanceType.AGENCY) {

    /**
     * Shared with the list and confirmation screens, which read agencyList and selectedAgency from
     * it.
     */
    private val agencyLayoutViewModel: AgencyLayoutViewModel by activityViewModels()

    /**
     * Observa lista de agências
     */
    private fun observeAgencyList() {
        attendanceViewModel.agencyListLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            when (state) {
                is DataState.Success -> {
                    // A null payload counts as an empty list, so it leads to the not-found alert.
                    val unities = state.data?.list ?: listOf()
                    // Clears the value after use, so when this fragment is observed again after a
                    // back navigation the old success does not navigate a second time.
                    attendanceViewModel.agencyListLiveData.value = null

                    if (unities.isEmpty()) {
                        showNotFoundAlert(
                            R.string.title_agency_not_found,
                            R.string.message_agency_not_found
                        ) { clearFields() }
                        return@observe
                    }

                    // Example: a search by agency number that returns exactly one unit skips the
                    // list and opens confirmation with that unit selected.
                    if (unities.size == 1) {
                        agencyLayoutViewModel.selectedAgency = unities.first()
                        findNavController().navigate(R.id.action_attendanceAgencySearchFragment_to_attendanceAgencyConfirmationFragment)
                        return@observe
                    }
                    // Two or more results go to the list screen, which reads them from this shared
                    // field.
                    agencyLayoutViewModel.agencyList = unities
                    findNavController().navigate(R.id.action_attendanceAgencySearchFragment_to_attendanceAgencyListFragment)
                    return@observe
                }
                else -> {}
            }

            if (state is DataState.Error) {
                // The first callback retries the same search by rebuilding the query from the
                // current inputs. The second closes the whole activity.
                ErrorHandler.handleError(context, state,
                    { listAttendance() },
                    {
                        activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * Configura componentes de interface
     */
    private fun startLayouts() = with(binding) {
        layoutContent.subtitle.text = getString(R.string.label_find_an_agency)
        layoutContent.description.text = getString(R.string.label_choose_an_agency_description)
        rbSearchCcaAgency.text = getString(R.string.label_search_by_agency_number)
        inputCcaAgency.setHint(getString(R.string.label_agency_number))
        inputCcaAgency.setPlaceholder(getString(R.string.enter_agency_number))
        btnAction.text = getString(R.string.btn_search_agency)
    }

    override fun create() {
        startLayouts()
        observeAgencyList()
    }

    override fun listAttendance() {
        with(binding) {
            // A new Query each time stops fields from an earlier search, such as the city code,
            // from leaking into a search by number.
            agencyLayoutViewModel.agencyRequestQuery = AgencyRequest.Query()
            val query = agencyLayoutViewModel.agencyRequestQuery
            when {
                rbSearchStateCity.isChecked -> {
                    query.cityIbgeCode = cityIbgeCode?.toString()
                }
                rbSearchCcaAgency.isChecked -> {
                    query.unitCode = inputCcaAgency.text?.toString()?.toInt()
                }
                else -> return
            }
            // Shown before the request. The observer dismisses it when any result arrives.
            DSLoading.show(context)
            attendanceViewModel.listAgencies(query)
        }
    }
}
