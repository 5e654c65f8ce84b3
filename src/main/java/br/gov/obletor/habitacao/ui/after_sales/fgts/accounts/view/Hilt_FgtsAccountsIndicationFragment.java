/*
 * Base class for FgtsAccountsIndicationFragment that wires in dependency injection through a
 * lazily created FragmentComponentManager. On attach it builds a component-aware context wrapper
 * once, then injects the fragment by casting the component to
 * FgtsAccountsIndicationFragment_GeneratedInjector, and a flag limits injection to a single run.
 * getContext and onGetLayoutInflater hand out that wrapper, so code and inflated views see the
 * component context. The default view-model factory is wrapped through DefaultViewModelFactories.
 * Because the wrapper is bound to the first attached context, a later attach to a different
 * activity fails a state check.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view;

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

public abstract class Hilt_FgtsAccountsIndicationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the FragmentComponentManager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FgtsAccountsIndicationFragment() {

  }

  public Hilt_FgtsAccountsIndicationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * @return The generated component for this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns an instance of FragmentComponentManager. Override this method to provide a custom
   * implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return the FragmentComponentManager for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager is set, and the
    // volatile field lets that read see a fully built manager; the inner check stops two threads
    // that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per fragment, and a subclass override of createComponentManager is
          // what gets called here.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper and reads the fix flag only once, so later calls, including ones from a
   * second attach, keep both values.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // The flag is only read during initialisation, so before the first attach this always returns
    // null; after a detach with the fix disabled, it returns the wrapper from the earlier attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated for this fragment get a
    // context tied to the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper is kept from the first attach, so a later attach must come from the same
    // activity, or checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject does nothing once it has run, so reaching here from both onAttach overloads still
    // injects only once.
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws it is not attempted
      // again.
      injected = true;
      ((FgtsAccountsIndicationFragment_GeneratedInjector) generatedComponent()).injectFgtsAccountsIndicationFragment((FgtsAccountsIndicationFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory so ViewModelProvider lookups without an explicit factory go
    // through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
