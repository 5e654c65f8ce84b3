/*
 * Base fragment for TermsAcceptancesOnlineProposalFragment that connects it to a
 * FragmentComponentManager. On attach it wraps the parent context once, then injects the fragment
 * through the injector interface obtained from generatedComponent. getContext returns that wrapper
 * instead of the plain context, and inflaters are cloned onto a wrapper. The component manager is
 * created lazily under a lock and then reused by every caller.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TermsAcceptancesOnlineProposalFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initializeComponentContext first runs, and this class never resets it
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so that the double-checked creation in componentManager hands a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * When true, getContext skips the null return and hands back the stored wrapper even after the
   * base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag limits the injection to the first of those
   * calls.
   */
  private boolean injected = false;

  /**
   * Runs only while componentContext is null, so the first attach fixes both the wrapper and the
   * flag.
   */
  private  void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment receive a wrapper context built around the base
    // inflater rather than the plain one.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public Hilt_TermsAcceptancesOnlineProposalFragment() {
  }

  public Hilt_TermsAcceptancesOnlineProposalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Without a base context there is nothing to wrap, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here if getContext is called before any onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested through the default factory go through DefaultViewModelFactories, which
    // also receives the original factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unlocked check avoids taking the lock once the manager exists. The second check inside the
   * lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast to TermsAcceptancesOnlineProposalFragment throws ClassCastException if any other
   * subclass calls this method.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TermsAcceptancesOnlineProposalFragment_GeneratedInjector) generatedComponent())
          .injectTermsAcceptancesOnlineProposalFragment(((TermsAcceptancesOnlineProposalFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Re-attaching this fragment to a different activity would leave the wrapper pointing at the
    // old one, so checkState rejects that case with an IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
