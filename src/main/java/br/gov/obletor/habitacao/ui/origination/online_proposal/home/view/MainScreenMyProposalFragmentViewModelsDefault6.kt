/*
 * Each invocation hands back the fragment supplied at construction, unchanged, as a zero-argument
 * function.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MainScreenMyProposalFragmentViewModelsDefault6(val fragment : Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
