/*
 * Shows the FGTS cancellation success screen by reusing the authorization layout and swapping its
 * title and subtitle for cancellation strings. The binding is created in onCreateView, filled in
 * onViewCreated and released in onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationBinding

class FgtsCancellationSuccessFragment : Fragment() {

    private var _binding: FragmentFgtsAuthorizationBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFgtsAuthorizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the views, because the fragment can outlive
        // its view while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitleAuthorization.setText(R.string.title_fgts_cancellation)
        binding.txtSubtitleAuthorization.setText(R.string.label_fgts_cancellation)
    }
}
