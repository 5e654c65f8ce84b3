/*
 * Shows the confirmation screen after the authorization request succeeds. The view binding is
 * inflated in onCreateView, and the title and subtitle are filled from string resources once the
 * view exists. The binding is cleared in onDestroyView, so the fragment holds no views after they
 * are torn down.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationBinding

class FgtsAuthorizationSuccessFragment : Fragment() {

    private var _binding: FragmentFgtsAuthorizationBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFgtsAuthorizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs after onCreateView has set the binding, so reading it here is inside its valid window.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            txtTitleAuthorization.setText(R.string.title_fgts_authorization)
            txtSubtitleAuthorization.setText(R.string.label_fgts_authorization)
        }
    }
}
