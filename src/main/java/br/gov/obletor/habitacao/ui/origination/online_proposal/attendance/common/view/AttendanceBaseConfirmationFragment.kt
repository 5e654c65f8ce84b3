/*
 * Base for attendance confirmation screens: it inflates the confirmation layout into a binding
 * that lives from onCreateView to onDestroyView and passes setup to subclasses through two hooks.
 * create() runs once the view exists. resume() runs each time the layout view model's
 * proposalModel emits while the fragment is resumed, after the emitted value is stored in
 * proposalModel. The observer is attached in onResume and removed in onPause, so resume() fires
 * only in the foreground and observers do not stack up.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceConfirmationBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view_model.BaseSearchLayoutVIewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class AttendanceBaseConfirmationFragment : Hilt_AttendanceBaseConfirmationFragment() {

    private var _binding: FragmentOnlineProposalAttendanceConfirmationBinding? = null
    /**
     * Scoped to this fragment, so each fragment gets its own instance; the two below are shared
     * with the host activity and its other fragments.
     */
    val attendanceViewModel: AttendanceViewModel by viewModels()
    val attendanceLayoutViewModel: AttendanceLayoutViewModel by activityViewModels()
    val attendanceSearchLayoutViewModel: BaseSearchLayoutVIewModel by activityViewModels()

    /**
     * Null until the first emission; when resume() runs, it holds the latest value.
     */
    var proposalModel: ProposalModel? = null

    abstract fun create()
    abstract fun resume()

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentOnlineProposalAttendanceConfirmationBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentOnlineProposalAttendanceConfirmationBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Drops every observer tied to viewLifecycleOwner, so the next onResume starts again with
        // a single observer.
        attendanceLayoutViewModel.proposalModel.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        attendanceLayoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            proposalModel = it
            resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        create()
    }

}
