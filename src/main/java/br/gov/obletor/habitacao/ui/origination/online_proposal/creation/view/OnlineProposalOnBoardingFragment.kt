/*
 * Shows the online-proposal onboarding screen and moves the user on to the terms screen when its
 * action button is tapped. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated wires the button to the companion's onActionClick, and that handler navigates
 * through the fragment's NavController.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalOnBoardingBinding

class OnlineProposalOnBoardingFragment : Fragment() {

    companion object {

        @JvmStatic
        fun onActionClick(fragment: OnlineProposalOnBoardingFragment, view: View) {
            // The button stays disabled only while navigate runs on this thread. If navigate
            // throws, the re-enable below is never reached.
            view.isEnabled = false

            fragment.apply {
                findNavController().navigate(
                    R.id.action_onlineProposalOnboardingFragment_to_onlineProposalTermsFragment,
                    null,
                    null
                )
            }

            view.isEnabled = true
        }

    }

    private var _binding: FragmentOnlineProposalOnBoardingBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the inflated view hierarchy be released, because the
        // fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.setOnClickListener {
            onActionClick(
                this,
                it
            )
        }
    }
}
