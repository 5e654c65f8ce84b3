/*
 * Shown for wallets that fail isValidPattern. Both the understood button and the close button only
 * finish the hosting activity, so the whole flow closes instead of returning to the first screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.databinding.FragmentRequestUseFgtsAgencyBinding
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class RequestUseFgtsAgencyFragment : Fragment() {

    private var _binding: FragmentRequestUseFgtsAgencyBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
    }

    /**
     * Calls closeActivityOnBackPressed on the host before inflating. The as? cast makes this a
     * no-op when the host is not a BaseActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()
        _binding = FragmentRequestUseFgtsAgencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configClicks() {
        binding.btnUnderstood.setOnClickListener {
            activity?.finish()
        }

        binding.btnClose.setOnClickListener {
            activity?.finish()
        }
    }
}
