/*
 * Base for PaymentForThemStep5Fragment that connects it to dependency injection. Attaching builds
 * a context wrapper from FragmentComponentManager and then injects once, casting the manager's
 * component to PaymentForThemStep5Fragment_GeneratedInjector and this to
 * PaymentForThemStep5Fragment. getContext(), inflation and ViewModel creation then use that
 * manager-backed setup.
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

public abstract class Hilt_PaymentForThemStep5Fragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Lock for the first creation of componentManager; volatile makes the unlocked check see a
   * finished assignment.
   */
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;

  /**
   * Set before injecting, so one instance is injected at most once, even if the injector throws.
   */
  private boolean injected = false;

  public Hilt_PaymentForThemStep5Fragment() {
  }

  public Hilt_PaymentForThemStep5Fragment(int contentLayoutId) {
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

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches keep the original one.
    if (componentContext == null) {
        Context context  = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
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
    // Worked case: once detached, super.getContext() is null. If the flag was false at init this
    // returns null; if true, the wrapper from the first attach comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so inflated views see it instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier attach must point at this same activity; otherwise the check fails
    // with the message below.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Calling inject() from both overloads is harmless, because the injected flag turns any repeat
    // into a no-op.
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentForThemStep5Fragment_GeneratedInjector) generatedComponent())
          .injectPaymentForThemStep5Fragment((PaymentForThemStep5Fragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
