/*
 * Shows a static amortization help screen from a view binding; its only behavior is an action
 * button that pops the navigation back stack to return to the previous destination.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryAmortizationHelpBinding

import androidx.navigation.fragment.findNavController

class OnlineProposalSummaryAmortizationHelpFragment : Fragment() {

    private var _binding: FragmentOnlineProposalSummaryAmortizationHelpBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after onDestroy
     * clears the field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryAmortizationHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding when the fragment is destroyed so this fragment no longer holds the
        // inflated views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener { findNavController().popBackStack() }
    }
}
