/*
 * Base Hilt wiring for BuyerFgtsBaseFragment, built directly on androidx Fragment. It lazily
 * creates a FragmentComponentManager and wraps the host context on attach. It then injects once
 * through the component, cast to BuyerFgtsBaseFragment_GeneratedInjector, and routes default
 * view-model creation through Hilt's fragment factory. Attach drives the order: context wrapping
 * comes first, then injection, which pulls the component from the manager. getContext and inflated
 * views receive wrapped contexts rather than the raw host context.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view;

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

public abstract class Hilt_BuyerFgtsBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile, so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private monitor used only for the one-time creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Keeps inject to a single run even though both attach overloads call it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater anew, so views inflated here see a context linked to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Hilt_BuyerFgtsBaseFragment() {
    super();
  }

  public Hilt_BuyerFgtsBaseFragment(int contentLayoutId) {
    // Passes the layout id to Fragment, whose default onCreateView inflates that layout.
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // final, so subclasses can't replace the component lookup; they change the manager through
    // createComponentManager instead.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    // test stops two threads that both saw null from creating two managers.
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
    // Called only under the lock, at most once per instance; overriding it replaces the manager
    // that every component lookup uses.
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // While detached with the fix enabled, this reports null instead of returning a wrapper around
    // a stale host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to Hilt's fragment factory, so view models requested
    // without an explicit factory are built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Not marked as an override here, and subclasses such as Hilt_BuyerFgtsBaseBalanceFragment
   * replace it; the cast assumes this instance is a BuyerFgtsBaseFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyerFgtsBaseFragment_GeneratedInjector) generatedComponent()).injectBuyerFgtsBaseFragment((BuyerFgtsBaseFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // componentContext is never cleared, so a second attach to a different activity fails here
    // with an IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The context is wrapped before injection, so members injected here see the wrapped context
    // through getContext.
    inject();
  }
}
