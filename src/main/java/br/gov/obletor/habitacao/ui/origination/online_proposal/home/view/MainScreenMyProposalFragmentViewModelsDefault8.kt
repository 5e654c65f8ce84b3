/*
 * Exposes the store of a lazily held owner, resolved at the first invocation and reused by later
 * calls.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MainScreenMyProposalFragmentViewModelsDefault8(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
