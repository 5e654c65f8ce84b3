/*
 * Shows the agency chosen in the CCA attendance flow and lets the user either confirm it or start
 * a new search. The CCA and agency codes come from an activity-scoped CCALayoutViewModel and are
 * sent through attendanceViewModel.confirmCcaAgency. The result comes back on
 * ccaConfirmationLiveData. A Success moves on to the CCA success screen, and an Error goes to
 * ErrorHandler with retry and finish callbacks. The observer is registered in create, before the
 * click listeners that can start a confirmation.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment

class OnlineProposalAttendanceCCAAgencyConfirmationFragment :
    AttendanceBaseConfirmationFragment() {

    /**
     * Activity scope lets this fragment read the CCA and agency picked on earlier screens of the
     * same activity.
     */
    private val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()

    private fun configClicks() = binding.apply {
        btnNewSearch.setOnClickListener {
            // Clearing the fields and raising resetSearchLiveData before navigating lets the
            // search screen start from an empty state.
            attendanceSearchLayoutViewModel.apply {
                resetFields()
                resetSearchLiveData.value = true
            }
            findNavController().navigate(
                R.id.action_attendanceCCAAgencyConfirmationFragment_to_attendanceAgencySearchFragment
            )
        }

        btnAction.setOnClickListener {
            confirmCcaAgency()
        }
    }

    private fun confirmCcaAgency(){
        // The loading overlay stays up until onConfirmationStateChanged dismisses it on the next
        // emitted state.
        DSLoading.show(context)
        attendanceViewModel.confirmCcaAgency(
            proposalModel,
            ccaLayoutViewModel.selectedCCA?.code,
            ccaLayoutViewModel.selectedAgency?.code
        )
    }

    private fun observeConfirmation() {
        attendanceViewModel.ccaConfirmationLiveData.observe(viewLifecycleOwner) { state ->
            onConfirmationStateChanged(state)
        }
    }

    private fun onConfirmationStateChanged(state: DataState<Boolean>?) {
        DSLoading.dismiss()

        if (state is DataState.Success) {
            findNavController().navigate(
                R.id.action_attendanceCCAAgencyConfirmationFragment_to_attendanceCCASuccessFragment
            )
            // Resetting to null after navigating stops a re-observed Success from navigating
            // again; a null state matches neither branch and only dismisses the loading.
            attendanceViewModel.ccaConfirmationLiveData.value = null
        }

        if (state is DataState.Error) {
            ErrorHandler.handleError(
                context,
                state,
                { confirmCcaAgency() },
                {
                    activity?.finish()
                }
            )
        }
    }

    private fun initLayouts() = binding.apply {
        labelPhone.visibility = View.GONE
        txtPhone.visibility = View.GONE

        // With no selected agency, the title, code and address views keep whatever text they
        // already had.
        ccaLayoutViewModel.selectedAgency?.let {
            txtTitle.text = it.unitName
            txtIdentifierCode.text = it.codeText
            txtAddress.text = it.addressText
        }
    }

    private fun startLayouts() = binding.apply {
        layoutContent.subtitle.text = getString(R.string.title_select_agency)
        layoutContent.description.text = getString(R.string.label_description_agency_selected)

        layoutContent.descriptionList.visibility = View.GONE
        labelDescription.visibility = View.GONE

        btnAction.text = getString(R.string.btn_confirm_agency)
        btnNewSearch.text = getString(R.string.btn_new_search_agency)

    }

    override fun create() {
        observeConfirmation()
        configClicks()
        startLayouts()
    }

    override fun resume() {
        initLayouts()
    }


}
