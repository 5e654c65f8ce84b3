/*
 * Supplies the host activity's default ViewModel factory each time, and requireActivity throws
 * when the fragment is unattached.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer9(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
