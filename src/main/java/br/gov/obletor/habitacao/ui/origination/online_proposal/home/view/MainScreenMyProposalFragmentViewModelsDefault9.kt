/*
 * Supplies CreationExtras on demand for a view model lookup, drawing on an optional producer and a
 * lazily held store owner.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MainScreenMyProposalFragmentViewModelsDefault9(val extrasProducer: Function0<CreationExtras>?, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
  // Uses the producer's extras if any, else the owner's defaults, else empty extras.
  override fun invoke(): CreationExtras {
    // The owner is resolved only if no producer was passed; because the producer's return type is
    // non-null, its result is used as is.
    return extrasProducer?.invoke()
      ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
          owner.defaultViewModelCreationExtras
        else
          CreationExtras.Empty
      }
  }
}
