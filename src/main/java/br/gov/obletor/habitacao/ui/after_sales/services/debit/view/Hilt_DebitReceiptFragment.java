/*
 * Base fragment that hooks DebitReceiptFragment into Hilt. Attaching builds a fragment-bound
 * context wrapper once and then calls inject, which runs a single time, casting the lazily created
 * component to DebitReceiptFragment_GeneratedInjector. The cached wrapper serves getContext,
 * inflated views get their own wrapper, and Hilt's fragment factory is the default for view
 * models.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DebitReceiptFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because componentManager reads it outside the lock and must not see a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Raised before the injector call, so injection is never attempted twice, even if the first
   * attempt throws.
   */
  private boolean injected = false;

  public Hilt_DebitReceiptFragment() {
    super();
  }

  public Hilt_DebitReceiptFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards against a retained fragment: once wrapped, a new attach must come from the same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    return cloneInContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first attach reaches here; the activity check in onAttach depends on this wrapper
      // never being replaced.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Cheap unlocked check first; the locked recheck makes sure only one thread creates the
    // manager.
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

  public GeneratedComponentManager<?> generatedComponentManager() {
    return componentManager();
  }

  @Override
  public Context getContext() {
    // Unless the fix is disabled, a detached fragment reports no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // A detached fragment gets here only with the fix disabled, and then receives the wrapper
    // cached by an earlier attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's fragment factory this fragment plus the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DebitReceiptFragment_GeneratedInjector) generatedComponent()).injectDebitReceiptFragment((DebitReceiptFragment) this);
    }
  }
}
