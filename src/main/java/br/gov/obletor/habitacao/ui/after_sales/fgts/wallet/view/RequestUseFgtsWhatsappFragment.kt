/*
 * Shown for wallets that pass isValidPattern. One button opens WhatsApp through IntentHelper with
 * a number held in a string resource, and the close button finishes the hosting activity. As on
 * the agency screen, it calls closeActivityOnBackPressed on a BaseActivity host while creating its
 * view. Its binding exists only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentRequestUseFgtsWhatsappBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class RequestUseFgtsWhatsappFragment : Fragment() {

    private var _binding: FragmentRequestUseFgtsWhatsappBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()

        _binding = FragmentRequestUseFgtsWhatsappBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configClicks() {
        binding.btnClose.setOnClickListener {
            activity?.finish()
        }

        // The number comes from a string resource passed by id, so changing it needs no code
        // change here.
        binding.btnValidateViaWhatsapp.setOnClickListener {
            IntentHelper.openWhatsAppNumber(context, R.string.text_caixa_telephone_number)
        }
    }
}
