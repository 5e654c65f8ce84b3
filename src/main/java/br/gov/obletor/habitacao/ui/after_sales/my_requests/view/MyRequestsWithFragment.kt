/*
 * Shows the screen for a user who has requests. Tapping its action button moves to the in-progress
 * list. The view binding is held only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentMyRequestsWithBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRequestsWithFragment : Hilt_MyRequestsWithFragment() {
    private var _binding: FragmentMyRequestsWithBinding? = null

    private val binding get() = _binding!!


    private fun navigateToInProgress(view: View) {
        // The tapped view is disabled while navigate runs and re-enabled as soon as the call
        // returns.
        view.isEnabled = false
        findNavController().navigate(R.id.action_myRequestsWithFragment_to_myRequestsInProgress, null, null)
        view.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyRequestsWithBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAction.setOnClickListener {
            navigateToInProgress(it)
        }
    }

}
