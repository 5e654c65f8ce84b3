/*
 * Injects the PaymentsCenterFragment subclass from its Hilt fragment component when the fragment
 * attaches. onAttach first wraps the host context in a ContextWrapper tied to this fragment, then
 * calls inject. inject takes the component from the FragmentComponentManager, which is created
 * once on first use, and casts it to the injector interface. The overridden getContext and layout
 * inflater expose that wrapper, and the default ViewModel factory is routed through Hilt's
 * DefaultViewModelFactories.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaymentsCenterFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays set after a detach; onAttach(Activity) compares its activity with the new one to reject
   * reuse under another activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Taken from the host context at wrapper creation; false before the first attach.
   */
  private boolean disableGetContextFix;

  public Hilt_PaymentsCenterFragment() {
  }

  public Hilt_PaymentsCenterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps this fragment, so they can look up its
    // component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Unless the flag disables the fix, a fragment with no host context returns null rather than
    // the wrapper it kept. This case always applies before the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with IllegalStateException if the existing wrapper belongs to another activity, for
    // example when one instance is re-attached after its activity is recreated.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Double-checked locking so the manager is created only once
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

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so a second attach through either onAttach overload skips
      // injection.
      injected = true;
      // Throws ClassCastException if the component lacks this injector or the instance is not a
      // PaymentsCenterFragment.
      PaymentsCenterFragment_GeneratedInjector injector = ((PaymentsCenterFragment_GeneratedInjector) generatedComponent());
      injector.injectPaymentsCenterFragment((PaymentsCenterFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
