/*
 * Gives the host activity's ViewModelStore, so stored ViewModels follow the activity's lifetime,
 * and requireActivity throws if unattached.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStoreProducer10(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
