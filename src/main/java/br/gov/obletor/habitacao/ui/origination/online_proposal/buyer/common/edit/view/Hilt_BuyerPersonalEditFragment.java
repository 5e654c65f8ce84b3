/*
 * Adds Hilt wiring for BuyerPersonalEditFragment over BuyerPersonalFragment. Attaching wraps the
 * host context once and then injects once through the component, cast to
 * BuyerPersonalEditFragment_GeneratedInjector. The fragment's getContext and its inflated views
 * then see the wrapped context rather than the raw one.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerPersonalFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BuyerPersonalEditFragment extends BuyerPersonalFragment {
  /**
   * Set lazily on attach or on the first non-null getContext, and kept for the object's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Makes repeated inject calls, from either attach overload or elsewhere, do nothing after the
   * first.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, together with the wrapper; until then it defaults to false.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve their context to a wrapper tied to this fragment,
    // made anew per call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // A detached fragment normally reports null; only an explicitly disabled fix lets the stale
    // wrapper leak out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyerPersonalEditFragment_GeneratedInjector) generatedComponent()).injectBuyerPersonalEditFragment((BuyerPersonalEditFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Because componentContext persists, a retained fragment re-attached to another activity fails
    // this check instead of keeping a context from the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
