/*
 * Offers a choice between a CCA and an agency for attendance and sends each tap to the matching
 * next screen. The view binding exists only between onCreateView and onDestroyView, and the click
 * listeners are attached in onViewCreated, after inflation. The CCA route reads proposalDetails
 * from the activity-scoped AttendanceLayoutViewModel, so the choice reflects whatever that shared
 * model holds at the moment of the tap.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency_digital.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceAgencyCcaSelectBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceLayoutViewModel

class OnlineProposalAgencyDigitalSelectFragment : Fragment() {

    private var _binding: FragmentOnlineProposalAttendanceAgencyCcaSelectBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the binding.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes the model to the host activity, so every fragment of that activity
     * that asks for it gets the same instance.
     */
    private val attendanceLayoutViewModel: AttendanceLayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnlineProposalAttendanceAgencyCcaSelectBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClicks()
    }

    private fun setupClicks() {
        binding.apply {
            layoutCca.setOnClickListener {
                // A null proposalDetails makes both checks false, so the tap falls through to the
                // CCA search.
                val existsCca =
                    attendanceLayoutViewModel.proposalDetails?.agreementCode != null
                val stepAttendance =
                    attendanceLayoutViewModel.proposalDetails?.stepFinished(OnlineProposalStepEnum.ATTENDANCE) == true
                // Go straight to the details when attendance is already done with a CCA
                val goCcaDetail = stepAttendance && existsCca

                // Example: attendance finished but agreementCode null gives goCcaDetail false, so
                // the CCA search opens; only both true opens the details screen. Null options and
                // extras make the navigation use the action's own defaults.
                findNavController().navigate(
                    when (goCcaDetail) {
                        true -> R.id.action_attendanceAgencyDigitalFragment_to_attendanceDetailsFragment
                        else -> R.id.action_attendanceAgencyDigitalFragment_to_attendanceCCASearchFragment
                    },
                    null,
                    null
                )
            }
            // The agency choice does not depend on proposal state and always opens the agency
            // search.
            layoutAgency.setOnClickListener {
                findNavController().navigate(
                    R.id.action_attendanceAgencyDigitalFragment_to_attendanceAgencySearchFragment,
                    null,
                    null
                )
            }
        }
    }
}
