/*
 * Connects LiquidationFgtsSuccessFragment to Hilt. Each onAttach builds a wrapper around the host
 * context and then performs a single member injection through a component manager created on first
 * use. The same wrapper is returned by getContext and used for the cloned layout inflater, and the
 * default view-model factory is wrapped so Hilt view models can be built.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view;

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

public abstract class Hilt_LiquidationFgtsSuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread checking it without the lock sees either null or a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until the first context wrap reads the real setting, so getContext applies the fix
   * until then.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Ensures a single injection even when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  public Hilt_LiquidationFgtsSuccessFragment() {}

  public Hilt_LiquidationFgtsSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily wraps the base context once and records whether the getContext fix is disabled.
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach has no wrapper and passes; a retained fragment moved to a new activity would
    // hold the old wrapper and fail here.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

  @Override
  public Context getContext() {
    // While the fix applies, a fragment with no base context returns null rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context wrapper bound to this fragment.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips locking after creation; the locked recheck keeps two threads from
    // each building a manager.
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
   * Creates the {@code FragmentComponentManager} instance for this fragment.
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
    // Hilt's factory builds the view models it knows and passes all other requests to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so re-entry does nothing; the cast fails unless this
      // object is a LiquidationFgtsSuccessFragment.
      injected = true;
      ((LiquidationFgtsSuccessFragment_GeneratedInjector) generatedComponent()).injectLiquidationFgtsSuccessFragment((LiquidationFgtsSuccessFragment) this);
    }
  }
}
