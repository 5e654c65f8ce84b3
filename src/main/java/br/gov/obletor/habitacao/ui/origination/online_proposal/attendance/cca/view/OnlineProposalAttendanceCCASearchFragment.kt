/*
 * Collects a CCA search, either by state and city or by CCA number, sends it through the shared
 * attendance view model and routes on the answer. listAttendance builds the query in the
 * activity-scoped CCALayoutViewModel and shows a loading dialog. The result comes back through
 * ccaListLiveData, which create starts observing. The number of CCAs returned picks the next
 * screen: none shows a not-found alert, one goes straight to confirmation and several go to the
 * list screen. The chosen CCA or the list is left in CCALayoutViewModel for those screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment

class OnlineProposalAttendanceCCASearchFragment :
    AttendanceBaseSearchFragment(AttendanceBaseSearchFragment.AttendanceType.CCA) {

    private val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()

    private fun onCcaListChanged(state: DataState<*>?) {
        // Any update, including the null written below, closes the loading dialog first.
        DSLoading.dismiss()
        if (state is DataState.Success<*>) {

            // A null payload counts as an empty result.
            val list = (state.data as CCAResponse.Agreements?)?.list ?: emptyList()

            // LiveData replays its last value to a new observer, so clearing it stops a stale
            // success from navigating again when this view is recreated on return.
            attendanceViewModel.ccaListLiveData.value = null

            if (list.isEmpty()) {
                showNotFoundAlert(
                    R.string.title_cca_not_found,
                    R.string.message_cca_not_found
                ) {
                    super.clearFields()
                }

                return
            }

            if (list.size == 1) {
                ccaLayoutViewModel.selectedCCA = list.first()
                findNavController().navigate(
                    R.id.action_attendanceCCASearchFragment_to_attendanceCCAConfirmationFragment,
                    null,
                    null
                )

                return
            }
            ccaLayoutViewModel.ccaList = list
            findNavController().navigate(
                R.id.action_attendanceCCASearchFragment_to_attendanceCCAListFragment,
                null,
                null
            )
        }

        if (state is DataState.Error) {
            // Passes a retry that reruns the search and an alternative that finishes the activity.
            ErrorHandler.handleError(context, state, { listAttendance() }, { activity?.finish() })
        }
    }

    private fun observeCCAList() {
        attendanceViewModel.ccaListLiveData.observe(viewLifecycleOwner) {
            onCcaListChanged(it)
        }
    }

    private fun startLayouts() {
        binding.layoutContent.apply {
            subtitle.text = getString(R.string.label_cca_full_text)

            description.text = getString(R.string.label_choose_a_cca_description)
        }

        binding.rbSearchCcaAgency.text = getString(R.string.label_search_by_cca_number)

        binding.inputCcaAgency.apply {
            setHint(getString(R.string.label_cca_number))
            setPlaceholder(getString(R.string.enter_cca_number))
        }

        binding.btnAction.text = getString(R.string.btn_search_cca)
    }

    override fun create() {
        startLayouts()

        observeCCAList()
    }

    override fun listAttendance() {
        ccaLayoutViewModel.ccaRequestQuery = CCARequest.Query()
        ccaLayoutViewModel.ccaRequestQuery.apply {
            // With neither radio button checked, the method returns before showing the loading
            // dialog, so no request is sent.
            if (binding.rbSearchStateCity.isChecked) {
                cityIbgeCode = this@OnlineProposalAttendanceCCASearchFragment.cityIbgeCode?.toString()

            } else if (binding.rbSearchCcaAgency.isChecked) {
                agreementCode = binding.inputCcaAgency.text?.toString()?.toInt()
            } else {
                return
            }
        }

        DSLoading.show(context)
        attendanceViewModel.listCCAs(ccaLayoutViewModel.ccaRequestQuery)
    }
}
