/*
 * Fragment base that connects OnlineProposalSummaryInsurersPdfFragment to Hilt. Attaching builds
 * one component-aware ContextWrapper around the host context. It then injects the subclass via
 * OnlineProposalSummaryInsurersPdfFragment_GeneratedInjector, using the component of a lazily
 * created FragmentComponentManager. That wrapper is what getContext() returns and what the layout
 * inflater is cloned over, and the injected flag restricts injection to one pass.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnlineProposalSummaryInsurersPdfFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the lock-free read in componentManager() sees the manager only once it is fully
   * built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * The body runs only while the wrapper is null. The first wrapper and flag value are kept
   * through any later attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // When set, getContext() returns the wrapper even if the host context is null.
  private boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment resolve their context to the Hilt-aware wrapper instead of
    // the raw host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public Hilt_OnlineProposalSummaryInsurersPdfFragment() {
    super();
  }

  public Hilt_OnlineProposalSummaryInsurersPdfFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer test lets callers skip the lock once the manager exists. The inner test, under the
    // lock, keeps racing threads from building two managers.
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
   * Creates the component manager that {@link #componentManager()} caches.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If onAttach has not yet run, an attached call creates the wrapper here on demand.
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must target the activity already behind the wrapper. A different activity
    // makes checkState throw with the retained-fragment message.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call does nothing. The cast succeeds only
      // when the runtime class is OnlineProposalSummaryInsurersPdfFragment, otherwise it throws
      // ClassCastException.
      injected = true;
      ((OnlineProposalSummaryInsurersPdfFragment_GeneratedInjector) generatedComponent()).injectOnlineProposalSummaryInsurersPdfFragment((OnlineProposalSummaryInsurersPdfFragment) this);
    }
  }
}
