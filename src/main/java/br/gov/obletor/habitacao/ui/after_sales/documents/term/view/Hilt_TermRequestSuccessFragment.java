/*
 * Injects TermRequestSuccessFragment through the fragment lifecycle. Both onAttach overloads cache
 * a wrapper of the host context and then call inject(), which gets the component from a
 * FragmentComponentManager built lazily and injects the subclass once. getContext() returns that
 * wrapper and onGetLayoutInflater wraps its inflater, so fragment code and inflated views share a
 * context tied to the component.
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

public abstract class Hilt_TermRequestSuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive the wrapped context and so can resolve the
    // fragment's component, beyond the activity's.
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

  public Hilt_TermRequestSuccessFragment() {
    super();
  }

  public Hilt_TermRequestSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Once the manager is set, the volatile read returns it without locking. Checking again inside
    // the lock keeps simultaneous first callers from creating two managers.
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
    // Before the first attach the flag is false and null is returned above. After detach, the
    // wrapper cached on first attach is returned only if the fix is disabled.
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
    // The first attach has no cached wrapper and passes. Attaching again to a different activity
    // fails with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) calls onAttach(Activity) when the host has an activity, and that
    // overload injects, so this inject() call usually returns straight away.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calling the overridden getContext() here would re-enter this method with the field still
      // null, so the superclass getter is used.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The guard flag is set first so re-entrant calls return. The cast below needs a component
    // implementing TermRequestSuccessFragment_GeneratedInjector.
    injected = true;
    TermRequestSuccessFragment_GeneratedInjector injector = (TermRequestSuccessFragment_GeneratedInjector) generatedComponent();
    injector.injectTermRequestSuccessFragment((TermRequestSuccessFragment) this);
  }
}
