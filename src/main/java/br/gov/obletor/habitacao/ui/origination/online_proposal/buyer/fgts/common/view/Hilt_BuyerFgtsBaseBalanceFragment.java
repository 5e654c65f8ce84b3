/*
 * Layers Hilt wiring for BuyerFgtsBaseBalanceFragment over BuyerFgtsBaseFragment. Attaching wraps
 * the host context once and then injects through the component, cast to
 * BuyerFgtsBaseBalanceFragment_GeneratedInjector. Because inject is overridden here, any call to
 * inject on this instance runs this version, guarded by its own flag.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BuyerFgtsBaseBalanceFragment extends BuyerFgtsBaseFragment {
  /**
   * Never reset after the first attach, which is what the onAttach(Activity) check relies on.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Separate from any flag in a superclass; it limits this override's injection to one run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a new wrapper built from the inflater, so inflated views resolve
    // Hilt lookups through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag, read at wrapper creation, is set; in that
    // case the earlier wrapper comes back.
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
      ((BuyerFgtsBaseBalanceFragment_GeneratedInjector) generatedComponent()).injectBuyerFgtsBaseBalanceFragment((BuyerFgtsBaseBalanceFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching to a different activity trips this check with an IllegalStateException, because
    // componentContext still points at the old one.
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
