/*
 * Adds Hilt injection to the buyer personal-data fragment. Each onAttach overload first lets the
 * base class attach, then builds the context wrapper once, records the get-context flag and
 * injects the fields a single time through the component's injector. getContext() returns that
 * wrapper, and onGetLayoutInflater wraps the inflater too, so contexts and inflated views both
 * reach the same component.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view;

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

/**
 * Only MainBuyerPersonalAddFragment may extend this, because inject() casts this to that
 * type. Its parent is the buyer's personal-data screen, BuyerPersonalFragment: the class that
 * MainBuyerPersonalAddFragment once named OriginationContentFragment<FragmentOnlineProposalBuyerPersonalBinding,
 * OnlineProposalLayoutViewModel> (the same binding, view model, create/resume/formFieldsModified).
 */
public abstract class Hilt_MainBuyerPersonalAddFragment extends BuyerPersonalFragment {
  /**
   * Built on the first attach and never cleared, so it ties this instance to the first host
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context at the first attach; until then it is false.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Lazily wraps the fragment's base context in a Hilt context wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the cloned inflater's context means views inflated for this fragment resolve
    // against its component rather than only the activity's.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // Before any attach, or once the base context is gone with the flag off, callers get null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second call, even from the other onAttach overload,
      // skips injection.
      injected = true;
      ((MainBuyerPersonalAddFragment_GeneratedInjector) generatedComponent()).injectMainBuyerPersonalAddFragment((MainBuyerPersonalAddFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Only an activity matching the one already wrapped passes; a different one throws.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set when the wrapper is built from it.
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }
}
