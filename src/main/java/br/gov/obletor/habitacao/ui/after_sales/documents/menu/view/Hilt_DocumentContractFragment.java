/*
 * Fragment base class that hooks DocumentContractFragment into Hilt. On attach it wraps the host
 * context once and then runs inject(). inject() gets the component from a FragmentComponentManager
 * created on first use and hands the fragment to DocumentContractFragment_GeneratedInjector. The
 * same wrapper backs getContext() and the layout inflater, and ViewModels are created through
 * Hilt's fragment factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view;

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

public abstract class Hilt_DocumentContractFragment extends Fragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so that a second onAttach overload or a reattach does not inject again.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private void initializeComponentContext() {
    // The wrapper and the context-fix flag are both fixed by the first attach and are not reset
    // afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the wrapped component context; while detached it is null unless the context fix is
   * disabled.
   */
  @Override
  public Context getContext() {
    // Before any attach, disableGetContextFix is still false, so a fragment that was never
    // attached returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public Hilt_DocumentContractFragment() {
    super();
  }

  public Hilt_DocumentContractFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Returns the component manager for this fragment, creating it once. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Because componentManager is volatile, a thread that reads it as non-null without locking
    // also sees the fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory. ViewModels bound in the component are
    // created through it, and other ViewModels fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the fragment. */
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((DocumentContractFragment_GeneratedInjector) generatedComponent()).injectDocumentContractFragment((DocumentContractFragment) this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedParameterContext = componentContext;
    // Throws IllegalStateException when an earlier attach already wrapped a context whose activity
    // differs from this one.
    Preconditions.checkState(wrappedParameterContext == null || FragmentComponentManager.findActivity(wrappedParameterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context is wrapped before injection, so getContext() already returns the wrapper by the
    // time injected members are set.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
