/*
 * Shows a single-button screen that moves along the navigation action from the photo tips step to
 * the document camera. The view binding exists only between onCreateView and onDestroyView. The
 * click handler is attached in onViewCreated, after the binding has been inflated.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentProposalDashboardCameraBinding

class OnlineProposalDashboardCameraFragment : Fragment() {

    /**
     * Nullable backing field cleared in onDestroyView; the non-null accessor below throws if it is
     * read outside the view's lifetime.
     */
    private var _binding: FragmentProposalDashboardCameraBinding? = null
    private val binding get() = _binding!!

    // ****************
    // ******* Life cycle
    // ****************

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProposalDashboardCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates by raw action id rather than through the generated Directions helper; both
        // resolve to the same action.
        binding.btnAction.setOnClickListener {
            findNavController().navigate(R.id.action_OnlineProposalTipsPhotoDocument_to_onlineProposalDocumentsCamera)
        }
    }

}
