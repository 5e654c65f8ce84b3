/*
 * Resolves creation extras from the optional producer, and uses the host activity's default extras
 * when the producer is absent or yields null.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws when no activity is attached to the fragment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
