/*
 * Adds Hilt injection to BuyerBalanceFgtsEditFragment on top of BuyerFgtsBaseBalanceFragment. On
 * attach it builds a context wrapper tied to this fragment, then injects fields once through the
 * generated injector. getContext and layout inflation both hand out such wrappers, so lookups from
 * the fragment or its inflated views reach its component.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseBalanceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BuyerBalanceFgtsEditFragment extends BuyerFgtsBaseBalanceFragment {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so the two onAttach overloads, which both call it, inject only once per
   * instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater rather than reusing componentContext.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns null while detached, unless the context fix is disabled.
  @Override
  public Context getContext() {
    return super.getContext() == null && !disableGetContextFix ? null : getContext_();
  }

  private Context getContext_() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyerBalanceFgtsEditFragment_GeneratedInjector) this.generatedComponent()).injectBuyerBalanceFgtsEditFragment((BuyerBalanceFgtsEditFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so a wrapper left from an earlier attach is compared
    // against the new activity.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
