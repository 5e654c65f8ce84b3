/*
 * Shows the boarding screen for pending term acceptances and sends the user onward from it. It
 * observes two LiveData streams of a view model scoped to the host activity. When a checklist
 * arrives, the action button gets its label and click handler and the root view is made visible.
 * When the share flag is true, it navigates to the share destination. The binding exists only
 * between onCreateView and onDestroyView, and the observers last only as long as the view.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.FragmentTermsAcceptancesOnBoardingBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalLayoutViewModel

class TermsAcceptancesOnlineProposalBoardingFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val layoutViewModel: TermsAcceptancesOnlineProposalLayoutViewModel by activityViewModels()
    private var _binding: FragmentTermsAcceptancesOnBoardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)


    //    Cards
    private fun initLayoutWithTerms() {
        val btnAction = binding.btnAction
        with(btnAction){
            // The label and click handler are set only here, which runs once a checklist has been
            // delivered.
            text = getString(R.string.btn_pending_terms)
            setOnClickListener {
                navigateToAcceptancesOnlineProposal(it)
            }
        }
        // Visibility is set together with the button, so showing the screen depends on a checklist
        // having been delivered.
        binding.root.isVisible = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsAcceptancesOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it holding the destroyed views while the fragment itself
        // lives on, for example on the back stack.
        _binding = null
    }

    /*******************************************************************************************************************
     *************************************************     EVENT      **************************************************
     *******************************************************************************************************************/

    private fun navigateToAcceptancesOnlineProposal(view: View) {

        // Navigates by action id, and that action belongs to this fragment's destination;
        // NavController throws if the current destination has no such action.
        findNavController().navigate(
            R.id.action_termsAcceptancesOnlineProposalBoardingFragment_to_AcceptancesOnlineProposalFragment)

    }

    private fun onShareScreenReady(shouldGo: Boolean) {
        // A false value leaves the user on this screen.
        if (shouldGo) {
            findNavController().navigate(
                R.id.termsAcceptancesOnlineProposalShareAppFragment
            )
        }
    }

    private fun onChecklistLoaded(checklist: CheckListResponse.Checklist) {
        // Each delivery runs the same button setup and visibility change again.
        initLayoutWithTerms()
    }

    /*******************************************************************************************************************
     ********************************************************************************************************************
     **********************************************     OVERRIDES      *************************************************
     ********************************************************************************************************************
     *******************************************************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner removes these observers when the view is destroyed. When the view is
        // recreated, LiveData hands the latest values to the new observers, so the checklist
        // layout runs again, and a share flag that is still true navigates again.
        layoutViewModel.listTermsRequestedLiveData.observe(viewLifecycleOwner, ::onChecklistLoaded)
        layoutViewModel.goToShareScreenLiveData.observe(viewLifecycleOwner, ::onShareScreenReady)
    }

}
