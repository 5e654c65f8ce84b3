/*
 * Shows an introductory FGTS terms screen whose action button navigates on to the authorization
 * terms fragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsTerm1Binding
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment

class BuyerTermsFgtsOnBoardingTermsFragment : BuyerFgtsBaseFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the binding getter throws if read while
     * no view exists.
     */
    private var _binding: FragmentOnlineProposalBuyerFgtsTerm1Binding? = null
    private val binding: FragmentOnlineProposalBuyerFgtsTerm1Binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentOnlineProposalBuyerFgtsTerm1Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it releases the view hierarchy while the fragment itself can stay on the back
        // stack.
        _binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached to each new view, because the button from a previous view is
        // dropped along with its binding.
        binding.btnAction.setOnClickListener{
            findNavController().navigate(R.id.action_buyerTermsFgtsOnBoardingTermsFragment_to_buyerTermsFgtsFragment)
        }
    }
}
