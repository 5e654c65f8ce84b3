/*
 * Base class that connects the property details fragment to Hilt dependency injection. On attach,
 * it wraps the host context, lazily creates a single FragmentComponentManager under a lock, and
 * has its component inject the concrete fragment once. getContext and the layout inflater expose
 * wrappers bound to this fragment, and view models are built through Hilt's factory helper. The
 * concrete class must be PropertyCaixaDetailsFragment, since inject casts this to it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PropertyCaixaDetailsFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /** Context wrapper for this fragment to be injected by the parent component. */
  private ContextWrapper componentContext;

  /**
   * Serializes creation of componentManager so concurrent first calls produce one manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so an assignment made under the lock is visible, fully built, to readers that skip
   * the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once from the parent context; when true, getContext keeps returning the cached wrapper
   * after the parent context goes null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a second attach, or both onAttach overloads in one attach,
   * never injects twice.
   */
  private boolean injected = false;

  public Hilt_PropertyCaixaDetailsFragment() {
    super();
  }

  public Hilt_PropertyCaixaDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** @return The component managing injectable instances for this fragment. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after creation no lock is taken, and the inner test stops a waiting
    // thread from overwriting the first manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns the component manager typed as its generic interface. */
  public GeneratedComponentManager<?> generatedComponentManager() {
    return componentManager();
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The wrapper is built on the first call only and never cleared, so later attaches keep it and
   * onAttach(Activity) checks its activity.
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
    // With no attach yet, disableGetContextFix is false, so a null parent context returns null
    // instead of wrapping null.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The stock factory goes to Hilt's helper, which returns the factory this fragment's view
    // models use.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must point to this same activity; attaching the
    // instance to a different activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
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
    // Clones the inflater around a wrapper bound to this fragment, so views inflated through it
    // can resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Hilt injects the Fragment if necessary.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PropertyCaixaDetailsFragment_GeneratedInjector) generatedComponent()).injectPropertyCaixaDetailsFragment(
        (PropertyCaixaDetailsFragment) this
      );
    }
  }

  @Override
  public final Object generatedComponent() {
    // Uses componentManager() so the manager is built lazily on first use.
    return componentManager().generatedComponent();
  }
}
