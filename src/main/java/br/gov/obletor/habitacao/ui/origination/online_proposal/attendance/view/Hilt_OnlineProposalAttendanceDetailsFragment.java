/*
 * Base fragment that supplies dependency injection to OnlineProposalAttendanceDetailsFragment.
 * When the fragment attaches, it wraps the host context in a component-aware ContextWrapper, then
 * injects itself once through a FragmentComponentManager that is created lazily. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views resolve through
 * the component. View models come from the Hilt fragment factory, which receives the default
 * factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnlineProposalAttendanceDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    /**
     * Builds the wrapper only on the first call, so every later call keeps the original wrapper
     * and flag. The flag is read from the same underlying context that the wrapper wraps.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context means that views inflated by this fragment
        // see the component-aware context and not the raw host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_OnlineProposalAttendanceDetailsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_OnlineProposalAttendanceDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking on a volatile field: concurrent first calls still create exactly one
     * manager, and later calls skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and overridable, so a subclass can supply its own manager. It runs at most once per
     * instance, through componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without an attached context, null is returned unless the context fix is disabled.
    @Override
    public Context getContext() {
        // When the fix is disabled, the wrapper is built even before attach, from whatever
        // super.getContext() returns at that moment.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps injection to a single run, even though both onAttach overloads call this
     * method. The component must implement the injector interface, and the runtime type must be
     * OnlineProposalAttendanceDetailsFragment; otherwise the casts throw ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnlineProposalAttendanceDetailsFragment_GeneratedInjector) generatedComponent()).injectOnlineProposalAttendanceDetailsFragment((OnlineProposalAttendanceDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // z stays true when no wrapper exists yet, or when the wrapper's activity is this same
        // activity. A re-attach to a different activity sets it false and makes checkState throw.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must run before inject(), because the component lookup goes through the fragment's
        // context wrapper.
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
