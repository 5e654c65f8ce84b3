/*
 * Decides which ViewModelProvider.Factory builds a view model, checking the owner held by the Lazy
 * and then the given fragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MainScreenMyProposalFragmentViewModelsDefault5(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value resolves the owner once; an owner that is not
        // HasDefaultViewModelProviderFactory makes the safe cast yield null, which hands control
        // to the fragment.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
