/*
 * Connects a fragment to Hilt injection. Each onAttach overload wraps the host context in a
 * ContextWrapper that can reach the fragment's component, then injects the fragment once, using
 * the component from a FragmentComponentManager created on first use. getContext and
 * onGetLayoutInflater expose the wrapped context, and getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt. Order matters: the context is set up during attach, before
 * generatedComponent is asked for the injector.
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
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RegistrationUpdateHomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call, and then kept. Being non-null also marks
   * that an attach has already happened.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RegistrationUpdateHomeFragment() {
    super();
  }

  public Hilt_RegistrationUpdateHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only when the wrapper is first made, so getContext's null behaviour does not
      // change afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a cloned inflater whose context is wrapped, letting them look up this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching is accepted only for the same activity. The stored wrapper is never reset, so a
    // different activity would leave it pointing at the old host, and the state check rejects
    // that.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Repeated attaches do not inject again, because of the injected flag.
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
    // Double-checked locking: the volatile field is read without the lock after creation, and the
    // inner check makes concurrent first callers share a single manager.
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
   * Overridable hook, reached only inside the lock while the field is still null.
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
    // After the null guard, the wrapped context is returned, built first if this is the earliest
    // call.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to Hilt as the delegate, so that this fragment's
    // ViewModels are built with injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipping the flag first makes nested or repeated calls no-ops. The cast requires this to
      // be a RegistrationUpdateHomeFragment.
      injected = true;
      ((RegistrationUpdateHomeFragment_GeneratedInjector) generatedComponent()).injectRegistrationUpdateHomeFragment((RegistrationUpdateHomeFragment) this);
    }
  }
}
