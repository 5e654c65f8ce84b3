package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.databinding.TermsAcceptancesSuccessFragmentBinding

/**
 * Written from its callers (nav_terms_acceptances, TermsAcceptancesFragment): the end of the terms
 * acceptance, shown once every pending participant's terms are accepted; the close button ends the flow.
 */
class TermsAcceptancesSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TermsAcceptancesSuccessFragmentBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener { activity?.finish() }
        }.root
}
