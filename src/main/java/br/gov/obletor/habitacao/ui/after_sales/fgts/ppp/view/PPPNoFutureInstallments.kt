/*
 * Shows the screen for a PPP request with no future installments. Its single button ends the whole
 * host activity with RESULT_OK rather than navigating within the graph. The view binding lives
 * only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.obletor.habitacao.databinding.FragmentPPPNoFutureInstallmentsBinding

class PPPNoFutureInstallments : Fragment() {

    private var _binding: FragmentPPPNoFutureInstallmentsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPPPNoFutureInstallmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.setOnClickListener {
            // Both calls do nothing if the fragment is no longer attached to an activity.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
