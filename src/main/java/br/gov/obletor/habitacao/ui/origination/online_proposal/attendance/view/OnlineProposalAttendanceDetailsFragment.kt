/*
 * Shows the attendance details of an online proposal, meaning the CCA agreement and the agency
 * tied to it, and lets the user edit either one or complete the step. Each time the
 * activity-scoped proposal emits, it loads the CCA by agreement code and then the agency by
 * contracting unit code. Each success stores the first list item both in this fragment and in the
 * matching activity-scoped view model, then redraws the layout. Errors go to a shared handler that
 * can retry the same request or close the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceDetailsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalAttendanceDetailsFragment : Hilt_OnlineProposalAttendanceDetailsFragment() {

    private var _binding: FragmentOnlineProposalAttendanceDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only safe while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: AttendanceViewModel by viewModels()
    private val layoutViewModel: AttendanceLayoutViewModel by activityViewModels()
    private val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()
    private val agencyLayoutViewModel: AgencyLayoutViewModel by activityViewModels()
    /**
     * Same class and same activity scope as layoutViewModel, so both names resolve to one shared
     * instance.
     */
    private val attendanceLayoutViewModel: AttendanceLayoutViewModel by activityViewModels()

    private var ccaResponse: CCAResponse.Agreement? = null
    private var agencyResponse: AgencyResponse.Agency? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalAttendanceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        configActionButton()

        // Written on the shared activity-scoped instance, so screens reached from here see edit
        // mode as on.
        attendanceLayoutViewModel.editMode = true

        // The emitted value is ignored, because getCCADetails reads proposalDetails itself; every
        // emission restarts the CCA and then agency chain.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            getCCADetails()
        }
    }

    private fun observers() {
        viewModel.ccaListLiveData.observe(viewLifecycleOwner) {
            // Skips the null this observer writes after consuming a success, which keeps the
            // loader from being dismissed a second time.
            if (it == null) return@observe
            DSLoading.dismiss()

            if (it is DataState.Success) {
                // A null or empty list yields null here, which also clears selectedCCA;
                // initLayouts then leaves the CCA fields as they were.
                ccaResponse = it.data?.list?.firstOrNull()
                ccaLayoutViewModel.selectedCCA = ccaResponse

                initLayouts()
                getAgencyDetails()
                // Resetting to null keeps a consumed result from being replayed when the view is
                // recreated and observes again. The null emission is ignored, so it leaves the
                // agency loader open.
                viewModel.ccaListLiveData.value = null
            }

            if (it is DataState.Error) {
                handleError(it) { getCCADetails() }
            }
        }

        viewModel.agencyListLiveData.observe(viewLifecycleOwner) {
            // Has no null guard, so the null written after a success dismisses the loader again;
            // null is neither Success nor Error, so nothing else happens.
            DSLoading.dismiss()

            if (it is DataState.Success) {
                agencyResponse = it.data?.list?.firstOrNull()
                agencyLayoutViewModel.selectedAgency = agencyResponse
                initLayouts()
                viewModel.agencyListLiveData.value = null
            }

            if (it is DataState.Error) {
                handleError(it) { getAgencyDetails() }
            }
        }
    }

    fun getAgencyDetails() {
        // A missing code, or one that converts to zero or less, skips the request entirely, so no
        // loader is shown and the agency fields keep their current text.
        val agencyCode = TypeHelper.convertToInt(layoutViewModel.proposalDetails?.contractingUnityCode, 0)

        if (agencyCode > 0) {
            DSLoading.show(context)

            val query = AgencyRequest.Query(
                unitCode = agencyCode
            )

            viewModel.listAgencies(query)
        }
    }

    fun getCCADetails() {
        val agreementCode = TypeHelper.convertToInt(layoutViewModel.proposalDetails?.agreementCode, 0)

        // Only a positive code triggers the CCA request; the agency is then loaded from that
        // request's success observer.
        if (agreementCode > 0) {
            DSLoading.show(context)

            val query = CCARequest.Query(
                agreementCode = agreementCode
            )
            viewModel.listCCAs(query)
        } else {
            // With no usable agreement code the CCA step is skipped and the agency request runs at
            // once.
            getAgencyDetails()
        }
    }

    /**
     * onRetry re-runs the failed request on retry, and finish closes the hosting activity.
     */
    private fun handleError(state: DataState.Error, onRetry: () -> Unit) {
        ErrorHandler.handleOriginationError(
            context = context,
            state = state,
            onRetry = onRetry,
            onClose = { this.activity?.finish() }
        )
    }

    private fun configActionButton() {
        binding.btnCcaEdit.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalAttendanceDetailsFragment_to_attendanceCCASearchFragment
            )
        }
        binding.btnAgencyEdit.setOnClickListener {
            // Channel "1" goes to the digital agency screen instead of the agency search
            val id = if (layoutViewModel.proposalChanel == "1") {
                R.id.action_attendanceDetailsFragment_to_attendanceAgencyDigitalFragment
            } else {
                R.id.action_onlineProposalAttendanceDetailsFragment_to_attendanceAgencySearchFragment
            }
            findNavController().navigate(id)
        }
        binding.btnAction.setOnClickListener {
            // Only sets the shared flag to true; what happens next depends on whoever observes it.
            layoutViewModel.completeStepLiveData.value = true
        }
    }

    private fun initLayouts() {
        binding.apply {
            // The root stays in its inflated state until the first successful response, so a
            // failed or skipped load never reveals it here.
            root.visibility = View.VISIBLE

            // Each section updates only when its response is non-null, so calling this after
            // either response keeps the section loaded earlier intact.
            ccaResponse?.let {
                constraintCca.visibility = View.VISIBLE

                txtAttendancePlace.text = it.tradingName
                txtAttendancePhone.text = MaskHelper.maskTelephoneOrCellphone(it.telephone)
                txtAddressAttendance.text = it.addressText
            }
            agencyResponse?.let {
                txtTitleAttendanceAgency.text = it.unitName
                txtAttendanceAgency.text = it.codeText
                txtAttendanceAddressAgency.text = it.addressText
            }
        }
    }
}
