package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that supplies Hilt injection for FirstRequestUseFgtsFragment. Attaching wraps the
 * host context a single time, lazily creates the component manager, and injects the subclass once
 * via FirstRequestUseFgtsFragment_GeneratedInjector. getContext hands back that wrapper, and
 * layout inflation uses a fragment-bound wrapper, so the fragment component is reachable from
 * views. Default ViewModel factories come from Hilt's fragment factory around the platform
 * default.
 */
public abstract class Hilt_FirstRequestUseFgtsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Because both onAttach overloads can fire during one attach and a fragment may attach again,
   * this flag makes inject a no-op after the first run.
   */
  private boolean injected = false;

  public Hilt_FirstRequestUseFgtsFragment() {
    super();
  }

  public Hilt_FirstRequestUseFgtsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The wrapper is created once and reused; onAttach(Activity) depends on this to detect a
    // change of host activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with IllegalStateException if an existing wrapper points to a different activity than
    // the one now attaching, as happens with a retained fragment.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment's component, so inflated views can be injected from
    // it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once set; otherwise the lock plus a second check ensures a single
    // manager, and volatile publishes it safely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach unless the fix flag is disabled, in
    // which case the stale wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<?> generatedComponentManager() {
    return componentManager();
  }

  public void inject() {
    if (!injected) {

      // Marked first, so a nested inject call made while injecting does nothing.
      injected = true;
      ((FirstRequestUseFgtsFragment_GeneratedInjector) generatedComponent()).injectFirstRequestUseFgtsFragment((FirstRequestUseFgtsFragment) this);
    }
  }
}
