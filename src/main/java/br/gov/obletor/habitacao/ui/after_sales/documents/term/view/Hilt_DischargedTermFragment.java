/*
 * Injects DischargedTermFragment through the fragment lifecycle. Both onAttach overloads cache a
 * context wrapper and then call inject(), which takes the component from a lazily built
 * FragmentComponentManager and injects the subclass once. getContext() returns the same wrapper,
 * and onGetLayoutInflater wraps its inflater, so code and views in the fragment see a context tied
 * to its component.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DischargedTermFragment extends Fragment implements GeneratedComponentManagerHolder {
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment's
    // component, not only the activity's.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(contextWrapper);
  }

  // Component manager, created lazily.
  private volatile FragmentComponentManager componentManager;

  // Lock guarding creation of the component manager.
  private final Object componentManagerLock = new Object();

  // ContextWrapper cache of parent context.
  private ContextWrapper componentContext;

  // Whether to disable the getContext() fix.
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_DischargedTermFragment() {
    super();
  }

  public Hilt_DischargedTermFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // check inside the lock stops two racing threads from each building a manager.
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
    // Not attached yet: behave like a plain Fragment unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached only when the fragment is attached, or when it is detached with the fix disabled; in
    // the detached case the wrapper cached on first attach is returned. Before the first attach
    // the flag is still false, so callers get null.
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
    // A first attach passes because no wrapper is cached yet. Reattaching to a different activity
    // fails with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
    // activity, so injection usually happens there and the inject() below returns at once.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This calls super.getContext() because the overridden getContext() would re-enter this
      // method before the field is set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting so a reentrant call stops at the guard. The cast below
    // requires the component to implement the injector interface.
    injected = true;
    DischargedTermFragment_GeneratedInjector injector = (DischargedTermFragment_GeneratedInjector) generatedComponent();
    injector.injectDischargedTermFragment((DischargedTermFragment) this);
  }
}
