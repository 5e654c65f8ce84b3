/*
 * Hooks a fragment into Hilt injection. On attach, the fragment wraps the host context in a
 * component-aware ContextWrapper and then injects itself once, through the component taken from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context, so views and lookups can reach the fragment's component.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt. Attach must come
 * before injection: inject reads generatedComponent, and the wrapper is built during attach.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PrintedBoletoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context on the first attach or getContext call, and never cleared. A
   * non-null value also shows that the fragment has been attached before.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PrintedBoletoFragment() {
    super();
  }

  public Hilt_PrintedBoletoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only together with the first wrapper, so the null handling in getContext stays fixed
      // even if the base context later changes.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated by this fragment can
    // resolve its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach passes only if it is to the same activity. Because componentContext is kept,
    // attaching to a different activity would leave the wrapper tied to the old one, so the state
    // check fails instead.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The injected flag makes repeat attaches skip injection.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
   * Called only under the lock and only while no manager exists yet.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns null while the fragment has no base context, unless the context fix is disabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Past the null guard, the wrapper is built if needed and returned in place of the raw base
    // context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory so that Hilt can build this fragment's ViewModels,
    // with the original factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so any nested or later call does nothing. The cast
      // requires this instance to be a PrintedBoletoFragment.
      injected = true;
      ((PrintedBoletoFragment_GeneratedInjector) generatedComponent()).injectPrintedBoletoFragment((PrintedBoletoFragment) this);
    }
  }
}
