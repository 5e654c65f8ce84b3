/*
 * Confirms the selected agency for an online proposal. The action button sends the agency code,
 * plus the selected CCA code in edit mode, through the attendance view model. The result comes
 * back on either the agency or the CCA confirmation LiveData. Both feed one callback, which
 * dismisses the loading dialog and either navigates to the success screen or passes the error to
 * ErrorHandler, whose retry repeats the confirmation. The agency and CCA selections come from
 * activity-scoped view models, so they are shared with the earlier search screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment

class OnlineProposalAttendanceAgencyConfirmationFragment : AttendanceBaseConfirmationFragment() {

    /**
     * Read only in edit mode, where the CCA chosen earlier is confirmed together with the agency.
     */
    private val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()
    private val agencyLayoutViewModel: AgencyLayoutViewModel by activityViewModels()

    override fun create() {
        observeConfirmation()
        configClicks()
        startLayouts()
    }

    override fun resume() {
        initLayouts()
    }

    private fun observeConfirmation() {
        // Both streams use the same callback, so either confirmation path ends in the same
        // navigation or error handling.
        attendanceViewModel.agencyConfirmationLiveData.observe(viewLifecycleOwner, ::observerCallback)
        attendanceViewModel.ccaConfirmationLiveData.observe(viewLifecycleOwner, ::observerCallback)
    }

    private fun observerCallback(state: DataState<Boolean>?) {
        // Runs for every emitted state, including the null posted after a success, so the loading
        // dialog never stays open.
        DSLoading.dismiss()
        if (state is DataState.Success) {
            findNavController().navigate(
                R.id.action_attendanceAgencyConfirmationFragment_to_attendanceAgencySuccessFragment,
                null,
                null
            )
            // Clearing both values emits null, so a later re-observe does not navigate again.
            attendanceViewModel.agencyConfirmationLiveData.value = null
            attendanceViewModel.ccaConfirmationLiveData.value = null
        }
        if (state is DataState.Error) {
            // The first lambda retries, which shows the loading dialog again; the second closes
            // the whole activity.
            ErrorHandler.handleError(
                context, state,
                { confirmAgency() },
                { activity?.finish() }
            )
        }
    }

    private fun initLayouts() {
        with(binding) {
            // The agency layout shows no phone, so these base-layout fields are hidden on every
            // resume.
            labelPhone.visibility = View.GONE
            txtPhone.visibility = View.GONE

            // With no selected agency the block is skipped, and the title, code and address keep
            // their previous text.
            agencyLayoutViewModel.selectedAgency?.run {
                txtTitle.text = unitName
                txtIdentifierCode.text = codeText
                txtAddress.text = addressText
            }
        }
    }

    private fun configClicks() {
        with(binding) {
            btnAction.setOnClickListener { _ -> confirmAgency() }
            btnNewSearch.setOnClickListener { _ ->
                attendanceSearchLayoutViewModel.apply {
                    resetFields()
                    // The search state is reset before popping back; inclusive false keeps the
                    // search fragment itself on the stack.
                    resetSearchLiveData.value = true
                }
                findNavController().popBackStack(R.id.attendanceAgencySearchFragment, false)
            }
        }
    }

    private fun confirmAgency() {
        DSLoading.show(context)
        // Agency and CCA codes are passed as-is and may be null.
        if (attendanceLayoutViewModel.editMode) {
            attendanceViewModel.confirmCcaAgency(
                proposalModel,
                ccaLayoutViewModel.selectedCCA?.code,
                agencyLayoutViewModel.selectedAgency?.code,
            )
        } else attendanceViewModel.confirmAgency(proposalModel, agencyLayoutViewModel.selectedAgency?.code)

    }

    private fun startLayouts() {
        with(binding) {
            layoutContent.run {
                subtitle.text = getString(R.string.title_select_agency)
                description.text = getString(R.string.description_agency_confirmation)
                // Hides the base layout's list, which this confirmation screen does not use.
                descriptionList.visibility = View.GONE
            }
            labelDescription.visibility = View.GONE
            btnAction.text = getString(R.string.btn_confirm_agency)
            btnNewSearch.text = getString(R.string.btn_new_search_agency)
        }
    }
}
