/*
 * Shown when the user has no contracts, and its single button opens the web-view simulation
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.databinding.FragmentPaymentsCenterNoContractsBinding
import br.gov.obletor.habitacao.ui.app.web_view_simulation.WebViewSimulationActivity

class NoContractsFragment : Fragment() {

    private var _binding: FragmentPaymentsCenterNoContractsBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentsCenterNoContractsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnSimulateHere.setOnClickListener { onSimulateButtonClicked(it) }
        }
    }

    private fun onSimulateButtonClicked(view: View) {
        startActivity(WebViewSimulationActivity.create(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while it sits on the
        // back stack.
        _binding = null
    }
}
