/*
 * Shows a static considerations screen from a view binding, with a single action button that pops
 * the navigation back stack to return to the previous destination.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryConsiderationsBinding

import androidx.navigation.fragment.findNavController

class OnlineProposalSummaryConsiderationsFragment : Fragment() {

    private var _binding: FragmentOnlineProposalSummaryConsiderationsBinding? = null
    /**
     * Non-null accessor over _binding; it is valid only between onCreateView and onDestroy, after
     * which the nulled field makes it throw.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryConsiderationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.setOnClickListener { findNavController().popBackStack() }
    }
}
