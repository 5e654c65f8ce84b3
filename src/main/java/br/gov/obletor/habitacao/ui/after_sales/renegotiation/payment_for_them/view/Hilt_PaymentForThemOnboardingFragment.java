/*
 * Base for PaymentForThemOnboardingFragment that hooks it into dependency injection. Both onAttach
 * overloads wrap the host context through FragmentComponentManager and then call inject().
 * inject() casts the component from the lazily created manager to the injector interface, and
 * casts this to PaymentForThemOnboardingFragment. getContext(), the layout inflater and the
 * default ViewModel factory all go through the same manager-backed pieces.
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

public abstract class Hilt_PaymentForThemOnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Guards the first creation of componentManager; volatile lets the unlocked null check see a
   * fully assigned manager.
   */
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;

  /**
   * Set before the injector call, so injection runs once per instance and is not retried if it
   * throws.
   */
  private boolean injected = false;

  public Hilt_PaymentForThemOnboardingFragment() {
  }

  public Hilt_PaymentForThemOnboardingFragment(int contentLayoutId) {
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
   * Built once from the attached context and kept afterwards, including after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so an unattached fragment's getContext()
   * returns null.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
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
    // Worked case: after detach, super.getContext() is null. With the flag false this returns
    // null; with it true, the cached wrapper from the earlier attach comes back instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment get that
    // wrapper instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper exists from an earlier attach, its activity must be this new one; attaching to
    // a different activity fails the check.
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
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentForThemOnboardingFragment_GeneratedInjector) generatedComponent())
          .injectPaymentForThemOnboardingFragment((PaymentForThemOnboardingFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
