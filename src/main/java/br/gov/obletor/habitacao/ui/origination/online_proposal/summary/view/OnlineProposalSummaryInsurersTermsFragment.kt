/*
 * Shows the insurers terms screen, whose only behavior is a button that leaves it. The button pops
 * the navigation back stack, and when there is nothing to pop it finishes the host activity. The
 * view binding is inflated in onCreateView and released in onDestroy.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryTermsBinding

class OnlineProposalSummaryInsurersTermsFragment : Fragment() {

    private var _binding: FragmentOnlineProposalSummaryTermsBinding? = null

    private val binding: FragmentOnlineProposalSummaryTermsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnlineProposalSummaryTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAction.setOnClickListener {
            // Closes the screen when there is nothing left on the back stack
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }
}
