/*
 * Shows an FGTS error screen with a link button that opens an external page and an action button
 * that continues with FGTS marked as not included. The view binding is inflated in onCreateView
 * and released in onDestroy. It is read through a getter that throws when no binding is present.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsErrorBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment

class BuyerFgtsErrorFragment : BuyerFgtsBaseFragment() {

    private var _binding: FragmentOnlineProposalBuyerFgtsErrorBinding? = null
    /**
     * The !! makes any access outside the period from onCreateView to onDestroy fail with an
     * exception.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalBuyerFgtsErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLayouts()
        configActionButton()
    }

    private fun startLayouts() {
        binding.btnLink.setOnClickListener {
            IntentHelper.openUrl(
                context,
                "https://housing.example/fgts-usage"
            )
        }
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // The flag is cleared before goToSuccessScreen is called, so FGTS is recorded as not
            // included before moving on.
            fgtsLayoutViewModel.fgtsIncluded = false
            goToSuccessScreen()
        }
    }

}
