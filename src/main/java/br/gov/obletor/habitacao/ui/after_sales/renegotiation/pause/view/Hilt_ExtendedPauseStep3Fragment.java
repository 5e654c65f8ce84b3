/*
 * Gives ExtendedPauseStep3Fragment a Dagger component. On attach it wraps the host context, builds
 * its component manager once and injects itself a single time through
 * ExtendedPauseStep3Fragment_GeneratedInjector. The wrapper is reused by getContext() and by the
 * cloned layout inflater. ViewModel creation uses the factory from DefaultViewModelFactories.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ExtendedPauseStep3Fragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Cached ContextWrapper around the fragment's base Context.
   */
  private ContextWrapper componentContext;

  /**
   * Filled on demand by componentManager(). Declared volatile so the double-checked read publishes
   * a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Once true, further inject() calls leave the fields alone.
   */
  private boolean injected = false;

  public Hilt_ExtendedPauseStep3Fragment() {
    super();
  }

  public Hilt_ExtendedPauseStep3Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager componentManager() {
    // The unsynchronized test is the common path once set. The inner test prevents duplicate
    // managers under contention.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<?> generatedComponentManager() {
    return componentManager();
  }

  /**
   * @return a new component manager.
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
    // Null comes back only when the base context is missing and the flag is false. Once the flag
    // was read as true, the old wrapper is returned even with no base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel lookups for this fragment through DefaultViewModelFactories, with the
    // standard factory as its input.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Runs its body once. The first base context fixes both the wrapper and the flag for the
    // fragment's lifetime.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((ExtendedPauseStep3Fragment_GeneratedInjector) generatedComponent()).injectExtendedPauseStep3Fragment((ExtendedPauseStep3Fragment) this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Requires that any existing wrapper belong to the activity now attaching. A first attach
    // skips the comparison because componentContext is null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection follows the wrapper setup. The injected flag turns a second call from the Context
    // overload into a no-op.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Gives inflated views the component wrapper as their context by cloning the inflater rather
    // than changing the original.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
