/*
 * Shows the selected CCA and lets the user either confirm it, which looks up the agency linked to
 * that CCA, or go back for a new search. create wires the observer on agencyListLiveData, the two
 * buttons and the fixed texts, and resume refills the CCA details. getAgency starts listAgencies,
 * and onAgencyListState handles the answer: on success it stores the first agency and shows a
 * dialog that navigates on, and on error it hands off to ErrorHandler with getAgency as the retry.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment

class OnlineProposalAttendanceCCAConfirmationFragment : AttendanceBaseConfirmationFragment() {

    /**
     * These view models are scoped to the activity, so selectedCCA set on the search screen is
     * visible here, and selectedAgency written here is visible to later screens.
     */
    private val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()
    private val agencyLayoutViewModel: AgencyLayoutViewModel by activityViewModels()

    override fun create() {
        observeAgencyList()
        configClicks()
        startLayouts()
    }

    override fun resume() {
        initLayouts()
    }

    private fun configClicks() {
        binding.apply {
            btnAction.setOnClickListener {
                // Disabled to stop repeated requests while one is pending; it is enabled again
                // only on error or when the success dialog's button is pressed.
                it.isEnabled = false
                getAgency()
            }
            btnNewSearch.setOnClickListener {
                it.isEnabled = false
                attendanceSearchLayoutViewModel.apply {
                    resetFields()
                    resetSearchLiveData.value = true
                }
                // With inclusive false, the search fragment stays on the back stack and becomes
                // the visible screen.
                findNavController().popBackStack(R.id.attendanceCCASearchFragment, false)
                it.isEnabled = true
            }
        }
    }

    private fun onAgencyListState(state: DataState<AgencyResponse.Unities>?) {
        // Dismissed before the branch, so the loader closes on success, on error and on any other
        // state, including null.
        DSLoading.dismiss()
        when (state) {

            // Success
            is DataState.Success -> {

                // This is null when data or its list is null or the list is empty; with several
                // agencies, only the first is kept.
                ccaLayoutViewModel.selectedAgency = state.data?.list?.firstOrNull()

                CxAlertDialogConfigurer.configure(
                    CxAlertDialog.Builder(context),
                    CxAlertDialog.IconType.SUCCESS,
                    R.string.title_cca_confirmed,
                    R.string.description_cca_confirmed
                ).setAuxiliaryButton(
                    R.string.btn_understood,
                    object : CxAlertDialog.OnButtonClickListener {
                        override fun onClick(dialog: Dialog) {
                            findNavController().navigate(R.id.action_attendanceCCAConfirmationFragment_to_attendanceCCAAgencyConfirmationFragment)
                            binding.btnAction.isEnabled = true
                        }
                    }
                ).show()

                // LiveData re-delivers its last value to a new observer, so clearing it stops this
                // success from reopening the dialog when the view is recreated; null falls into
                // the else branch.
                attendanceViewModel.agencyListLiveData.value = null

            }

            // Error
            is DataState.Error -> {
                binding.btnAction.isEnabled = true
                // Retry sends the request again for the same CCA; the other callback finishes the
                // whole activity.
                state.handleError { getAgency() }
            }

            else -> {}
        }
    }

    private fun getAgency() {
        agencyLayoutViewModel.agencyRequestQuery.apply {
            // Changes the shared query object in place; with no selected CCA, unitCode becomes
            // null and the request is still sent.
            unitCode = ccaLayoutViewModel.selectedCCA?.linkedUnityCode
        }.also {
            DSLoading.show(context)
            attendanceViewModel.listAgencies(it)
        }
    }

    private fun DataState.Error.handleError(actionCallback: () -> Unit) {
        ErrorHandler.handleError(
            context,
            this,
            { actionCallback.invoke() },
            { activity?.finish() }
        )
    }

    private fun initLayouts() {
        binding.apply {
            // With no selected CCA, the text views keep whatever they already showed.
            ccaLayoutViewModel.selectedCCA?.let {
                txtTitle.text = it.tradingName
                txtIdentifierCode.text = it.code
                txtAddress.text = it.addressText
                txtPhone.text = MaskHelper.maskTelephoneOrCellphone(it.telephone)
            }
        }
    }

    private fun observeAgencyList() {
        attendanceViewModel.agencyListLiveData.observe(viewLifecycleOwner, ::onAgencyListState)
    }

    private fun startLayouts() {
        binding.apply {
            layoutContent.apply {
                subtitle.text = getString(R.string.title_select_CCA)
                description.text = getString(R.string.description_cca_selected)
                descriptionList.visibility = View.GONE
            }
            labelDescription.text =
                getString(R.string.text_after_cca_confirming_not_confirm_agency)

            btnAction.text = getString(R.string.btn_confirm_cca)
            btnNewSearch.text = getString(R.string.btn_new_search_cca)
        }
    }
}
