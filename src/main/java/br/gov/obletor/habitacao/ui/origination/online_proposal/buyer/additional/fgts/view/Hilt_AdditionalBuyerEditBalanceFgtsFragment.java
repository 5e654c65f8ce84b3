/*
 * Adds Hilt injection to the edit-balance fragment on top of its base balance fragment. Attaching
 * the fragment builds a component context wrapper once and injects dependencies once. After that,
 * both getContext and the layout inflater hand out the Hilt-wrapped context instead of the plain
 * host context.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AdditionalBuyerEditBalanceFgtsFragment extends AdditionalBuyerBaseBalanceFgtsFragment {
  private ContextWrapper componentContext;

  /**
   * Read by getContext; it stays false until initializeComponentContext runs, so before attachment
   * a null base context yields null.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that repeated onAttach calls, through either overload, inject only once.
   */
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
    // Cloning the inflater into a wrapped context lets views inflated by this fragment resolve the
    // Hilt-aware context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // If the base context is null, this returns null unless the get-context fix is disabled; in
    // that case the cached wrapper is returned even after detachment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AdditionalBuyerEditBalanceFgtsFragment_GeneratedInjector) generatedComponent()).injectAdditionalBuyerEditBalanceFgtsFragment((AdditionalBuyerEditBalanceFgtsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Fails with the message below when a wrapper already exists for a different activity; a first
    // attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    // super.onAttach runs first so that the base context is set before the wrapper is built from
    // it.
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }
}
