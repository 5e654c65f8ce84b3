/*
 * Base fragment for CancelRenegotiationFragment that links it to a per-fragment injection
 * component. On attach it wraps the host context once and then injects fields a single time,
 * through the component from componentManager, which is built lazily and under a lock. getContext
 * and onGetLayoutInflater expose wrapped contexts that carry the fragment's component, and the
 * default ViewModel factory comes from DefaultViewModelFactories.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view;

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

public abstract class Hilt_CancelRenegotiationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created at the first attach and kept for the fragment's life; nothing here clears it.
   */
  private ContextWrapper componentContext;

  private boolean componentInjected;

  public Hilt_CancelRenegotiationFragment() {
    super();
  }

  public Hilt_CancelRenegotiationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if(componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper tied to this fragment, so inflated views can reach
    // its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, no context is reported unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Runs when attached, or detached with the fix disabled, and returns the wrapper cached at the
    // first attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default goes to DefaultViewModelFactories, which supplies the factory for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // True on the first attach, when there is no wrapper yet, or when the existing wrapper
    // resolves to the same activity; otherwise checkState throws and the attach fails.
    boolean isInValidContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(isInValidContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // One-shot guard: the first inject call does the work, and later calls from either onAttach
    // overload return at once.
    if (!componentInjected) {
      componentInjected = true;
      ((CancelRenegotiationFragment_GeneratedInjector) this.generatedComponent()).injectCancelRenegotiationFragment((CancelRenegotiationFragment) this);
    }
  }

  public FragmentComponentManager createComponentManager(
    ) {
    return new FragmentComponentManager(this);
  }

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager(
    ) {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock keeps racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
