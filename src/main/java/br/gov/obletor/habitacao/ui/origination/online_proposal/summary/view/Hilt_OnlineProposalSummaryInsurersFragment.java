/*
 * Fragment base that connects OnlineProposalSummaryInsurersFragment to Hilt. On attach, it wraps
 * the host context once in a component-aware ContextWrapper. It then injects the subclass through
 * OnlineProposalSummaryInsurersFragment_GeneratedInjector, using the component of a
 * FragmentComponentManager created on first use. getContext() and the cloned layout inflater both
 * return that wrapper, and the injected flag keeps repeat attaches from injecting again.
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

public abstract class Hilt_OnlineProposalSummaryInsurersFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the outer read in componentManager() cannot observe a manager that is still being
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * The first call while the wrapper is null sets both the wrapper and the flag. Later calls and
   * attaches leave them as they are.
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
    // Clones the inflater over a wrapper, so views inflated here get the Hilt-aware context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public Hilt_OnlineProposalSummaryInsurersFragment() {
    super();
  }

  public Hilt_OnlineProposalSummaryInsurersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. Once the manager exists no lock is taken, and the inner test keeps
    // two racing threads from each creating one.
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
    // A call while attached builds the wrapper if it does not exist yet, without waiting for
    // onAttach.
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
    // When a wrapper already exists, the activity passed in must be the one it wraps. A different
    // activity makes checkState throw with the retained-fragment message.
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
      // The flag flips before injecting, so re-entry is a no-op. The cast assumes the runtime
      // class is OnlineProposalSummaryInsurersFragment, and any other subclass throws
      // ClassCastException.
      injected = true;
      ((OnlineProposalSummaryInsurersFragment_GeneratedInjector) generatedComponent()).injectOnlineProposalSummaryInsurersFragment((OnlineProposalSummaryInsurersFragment) this);
    }
  }
}
