/*
 * Connects AmortizationFgtsSuccessFragment to Hilt. Each attach wraps the host context together
 * with the fragment, then fills the fragment's fields once through the component of a lazily built
 * FragmentComponentManager. getContext and the inflater hand out that wrapped context, and
 * view-model factories are routed through Hilt.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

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

public abstract class Hilt_AmortizationFgtsSuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  // Wraps the inflater so inflated views can reach this fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Volatile so that a thread skipping the lock in componentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_AmortizationFgtsSuccessFragment() {
    super();
  }

  public Hilt_AmortizationFgtsSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper from an earlier attach belongs to another activity, because the wrapper
    // is never rebuilt; a first attach passes because wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these steps, and the null check and injected flag make any
    // repeat a no-op.
    initializeComponentContext();
    inject();
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // With the fix disabled, a detached fragment reaches this point and gets the wrapper kept from
    // its last attach.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Stays false until the first wrapper is built, so before any attach getContext returns null
   * while the base context is null.
   */
  private boolean disableGetContextFix;

  // Lazily creates the component manager with double-checked locking.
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
   * Public and non-final, so a subclass can supply another manager; componentManager calls it only
   * while no manager is stored.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the component call, so a failed injection is not retried on a later attach.
      injected = true;
      ((AmortizationFgtsSuccessFragment_GeneratedInjector) generatedComponent()).injectAmortizationFgtsSuccessFragment((AmortizationFgtsSuccessFragment) this);
    }
  }

  private boolean injected = false;
}
