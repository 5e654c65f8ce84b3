/*
 * Injects PendingTermRequestFragment through the fragment lifecycle. Each onAttach overload first
 * caches a context wrapper and then calls inject(), which takes the component from a
 * FragmentComponentManager built on first use and injects the subclass a single time. getContext()
 * and the inflater from onGetLayoutInflater both expose a context linked to that component.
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

public abstract class Hilt_PendingTermRequestFragment extends Fragment implements GeneratedComponentManagerHolder {
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views it inflates can resolve the fragment's
    // component rather than only the activity's.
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

  public Hilt_PendingTermRequestFragment() {
    super();
  }

  public Hilt_PendingTermRequestFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager is set. The second check under the lock
    // ensures concurrent first callers share one manager.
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
    // Before any attach the flag is false, so the branch above returns null. After detaching, the
    // cached wrapper is returned only if the fix is disabled.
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
    // No wrapper exists on the first attach, so the check passes. A later attach to another
    // activity throws with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass forwards to onAttach(Activity) when the host has an activity, so that
    // overload usually injects first and this inject() call does nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() supplies the raw host context; the overridden getContext() would loop
      // back into this method while the field is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Marking the fragment as injected before the call means re-entry returns early. The cast
    // fails if the component lacks this injector interface.
    injected = true;
    PendingTermRequestFragment_GeneratedInjector injector = (PendingTermRequestFragment_GeneratedInjector) generatedComponent();
    injector.injectPendingTermRequestFragment((PendingTermRequestFragment) this);
  }
}
