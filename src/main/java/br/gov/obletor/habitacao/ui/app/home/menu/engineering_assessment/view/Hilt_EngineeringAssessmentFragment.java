/*
 * Base fragment for EngineeringAssessmentFragment that hooks dependency injection into attachment.
 * Each onAttach overload wraps the host context through FragmentComponentManager and then calls
 * inject. inject casts the component from componentManager() to
 * EngineeringAssessmentFragment_GeneratedInjector and fills in the fragment. The context from
 * getContext, the inflater and the default view-model factory are all bound to this fragment, so
 * views and view models built through them reach its component. The manager is created lazily
 * under a lock, while componentContext and the injected flag are plain fields set while attaching.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EngineeringAssessmentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The wrapped context handed out by {@link #getContext()}, created on first use. */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built. While false, getContext returns
   * null whenever the fragment lacks a host context.
   */
  private boolean disableGetContextFix;

  /** The lazily-initialized component manager. */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for ensuring that only one attempt is made at creating the {@link #componentManager}.
   */
  private final Object componentManagerLock = new Object();

  /** Keep track of whether injection has occurred. */
  private boolean injected = false;

  public Hilt_EngineeringAssessmentFragment() {}

  public Hilt_EngineeringAssessmentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Injects the dependencies of this Fragment. */
  public void inject() {
    // The flag makes later attaches, through either overload, return without injecting again.
    if (!injected) {
      injected = true;
      ((EngineeringAssessmentFragment_GeneratedInjector) generatedComponent())
          .injectEngineeringAssessmentFragment((EngineeringAssessmentFragment) this);
    }
  }

  /** Returns the component manager, creating it if one does not already exist. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after creation, and the inner
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Stays null while detached unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built on the first call only; later hosts reuse this wrapper, which is why
    // onAttach(Activity) checks that the activity still matches.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity acy) {
    super.onAttach(acy);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to an activity other than acy.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == acy,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views can reach
    // the fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the choice of factory to DefaultViewModelFactories, passing the superclass factory
    // along with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
