package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentDischargedTermRequestPendingBinding
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard.CardType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its callers (the source was missing): the discharge-term screen that RequestTermFragment opens when
 * the server answers the request with 409, a term request already open for the contract. It shows that request
 * (protocol, dates, e-mail, the server's messages) from DischargedTermLayoutViewModel.successResponse; its button
 * closes the flow.
 */
@AndroidEntryPoint
class PendingTermRequestFragment : Hilt_PendingTermRequestFragment() {

    private var _binding: FragmentDischargedTermRequestPendingBinding? = null
    private val binding get() = _binding!!

    private val layoutViewModel: DischargedTermLayoutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDischargedTermRequestPendingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val request = layoutViewModel.successResponse
        binding.requestStatus.apply {
            cardType = CardType.WARNING
            cardTitle = getString(R.string.label_discharged_term_request_pending)
            cardDescription = request?.resultMessages ?: getString(R.string.description_discharged_term_request_pending)
        }
        binding.protocol.text = request?.protocol ?: "--"
        binding.requestDate.text = request?.requestDate ?: "--"
        binding.serviceDate.text = request?.serviceDate ?: "--"
        binding.email.text = request?.email ?: "--"

        binding.btnBack.setOnClickListener(::onPrimaryClick)
    }

    private fun onPrimaryClick(view: View) {
        activity?.finish()
    }
}
