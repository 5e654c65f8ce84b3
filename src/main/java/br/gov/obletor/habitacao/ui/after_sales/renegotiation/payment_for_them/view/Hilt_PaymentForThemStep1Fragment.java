/*
 * Base for PaymentForThemStep1Fragment that wires it into dependency injection. Each onAttach
 * overload wraps the host context through FragmentComponentManager, then injects once through the
 * component that the lazily built manager returns. The wrapped context is what getContext() and
 * the cloned layout inflater hand out.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentForThemStep1Fragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Lock for the first creation of componentManager; with the volatile field, concurrent first
   * calls create one manager.
   */
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;

  /**
   * Flipped before the injector call, so a second attach or a thrown injection never injects
   * again.
   */
  private boolean injected = false;

  public Hilt_PaymentForThemStep1Fragment() {
  }

  public Hilt_PaymentForThemStep1Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the {@link FragmentComponentManager}, creating it on first use.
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
   * Created on first attach and never cleared, so it outlives detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
        Context context  = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read from the real context at the moment the wrapper is built and is never
      // re-read.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the {@link FragmentComponentManager} instance that is used to generate Dagger components. Override
   * this if you want a custom {@link FragmentComponentManager}.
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
    // Example: before any attach, both contexts are null and the flag is false, so this returns
    // null. After detach with the flag set true, the stale wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from a prior attach must belong to the same activity; a different one fails
    // the check.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so super.getContext() already returns the host when the wrapper
    // is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentForThemStep1Fragment_GeneratedInjector) generatedComponent())
          .injectPaymentForThemStep1Fragment((PaymentForThemStep1Fragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
