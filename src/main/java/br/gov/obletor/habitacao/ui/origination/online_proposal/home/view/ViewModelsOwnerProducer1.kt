/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment

class ViewModelsOwnerProducer1(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
