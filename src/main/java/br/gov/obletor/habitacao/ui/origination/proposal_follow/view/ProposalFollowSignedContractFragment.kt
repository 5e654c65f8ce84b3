/*
 * Shows the contract-signed screen with two buttons. The main button ends the host activity and
 * reports RESULT_OK to its caller. The auxiliary button navigates to the proposal follow-up
 * screen. Listeners are attached in onViewCreated, after the binding exists, and the binding is
 * released in onDestroyView.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentContractIsSignedBinding

class ProposalFollowSignedContractFragment : Fragment() {

    private var _binding: FragmentContractIsSignedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentContractIsSignedBinding get() = _binding!!

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            // setResult has to run before finish, or the result does not reach the launching
            // activity.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        binding.btnAuxiliary.setOnClickListener {
            // Navigates by action id, so this fragment must be shown inside a NavHost whose graph
            // defines that action.
            findNavController().navigate(R.id.action_proposalContractSignedFragment_to_proposalFollowFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContractIsSignedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Any later read of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
    }
}
