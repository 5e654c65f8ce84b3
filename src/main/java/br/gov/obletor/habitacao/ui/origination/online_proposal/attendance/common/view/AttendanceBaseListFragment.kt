/*
 * Base for attendance list screens: it inflates the list layout into a binding that is valid
 * between onCreateView and onDestroyView. Subclasses supply create(), called once the view is
 * created, and resume(), called on every onResume without waiting for any data.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceListBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view_model.BaseSearchLayoutVIewModel

abstract class AttendanceBaseListFragment : Fragment() {

    private var _binding: FragmentOnlineProposalAttendanceListBinding? = null
    /**
     * Scoped to the activity, so search state is shared with the host activity and its other
     * fragments.
     */
    val attendanceSearchLayoutViewModel: BaseSearchLayoutVIewModel by activityViewModels()

    abstract fun create()
    abstract fun resume()

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentOnlineProposalAttendanceListBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentOnlineProposalAttendanceListBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; reading binding after this throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation, so subclasses may use binding here.
        create()
    }

}
