/*
 * Delegates every call straight to the given owner producer and adds no caching, so each call may
 * return a different owner.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MainScreenMyProposalFragmentViewModelsDefault2(val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
