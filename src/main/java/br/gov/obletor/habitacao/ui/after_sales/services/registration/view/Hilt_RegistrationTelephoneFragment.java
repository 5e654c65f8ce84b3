/*
 * Wires the fragment into Hilt's dependency injection. On attach it wraps the host context in a
 * ContextWrapper tied to this fragment, builds a FragmentComponentManager on first use, and
 * injects the concrete RegistrationTelephoneFragment through its component. getContext, the layout
 * inflater and the default ViewModel factory all go through that component. The order is attach,
 * then initializeComponentContext, then inject, and the injected flag keeps a repeated attach from
 * injecting twice.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import br.gov.obletor.habitacao.databinding.FragmentRegistrationUpdateTelephoneBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
public abstract class Hilt_RegistrationTelephoneFragment extends RegistrationUpdate implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager never hands another thread a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated onAttach calls inject only once per instance.
   */
  private boolean injected = false;

  /**
   * Built on the first attach or getContext and then kept; onAttach(Activity) checks later
   * attaches against it.
   */
  private ContextWrapper componentContext;

  private void initializeComponentContext() {
    // The null check makes the wrapping happen once, and the getContext flag is read at that same
    // moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context has
   * become null.
   */
  private boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets views inflated for this fragment reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public Hilt_RegistrationTelephoneFragment() {
    super();
  }


  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside the
    // lock stops two threads from each creating a manager.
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
   * Called at most once, under the lock in componentManager.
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
    // Before attach or after detach, super.getContext() is null, so with the flag false this
    // returns null just as a plain Fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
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
    // Fails when a wrapper already exists for a different activity, which happens if the same
    // fragment instance is attached to a new activity.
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
      // The cast succeeds only when this object is a RegistrationTelephoneFragment.
      injected = true;
      ((RegistrationTelephoneFragment_GeneratedInjector) generatedComponent()).injectRegistrationTelephoneFragment((RegistrationTelephoneFragment) this);
    }
  }
}
