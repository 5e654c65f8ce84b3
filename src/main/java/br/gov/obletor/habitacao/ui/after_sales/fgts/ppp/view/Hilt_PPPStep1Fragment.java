/*
 * Base fragment that injects dependencies into PPPStep1Fragment during attach. Each onAttach
 * overload creates a context wrapper bound to this fragment and then calls inject, which casts the
 * component from a lazily built FragmentComponentManager to the step one injector. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment, and the default ViewModel
 * factory is passed through DefaultViewModelFactories. A flag keeps injection to at most once per
 * instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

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

public abstract class Hilt_PPPStep1Fragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Filled lazily by componentManager; volatile so that a reader outside the lock sees either
     * null or a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Only the first call does any work. The wrapper and the fix flag read here stay the same even
     * if the fragment later reattaches.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private boolean injected = false;

    /**
     * Returns a clone of the host inflater whose context is a wrapper bound to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_PPPStep1Fragment() {
        super();
    }

    public Hilt_PPPStep1Fragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The first null check skips locking once the manager is set. The second, under the lock,
     * makes sure only one manager is ever stored.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, under the lock in componentManager, and returns a manager bound to this
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * With no host context the result depends on the flag. Before attach the flag is still false,
     * so this returns null. After detach it returns null if the flag read at attach was false, and
     * the kept wrapper if it was true.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is marked first, so repeated attach callbacks never inject twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PPPStep1Fragment_GeneratedInjector) generatedComponent()).injectPPPStep1Fragment(((PPPStep1Fragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper from an earlier attach belongs to a different activity, because
        // that wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check which activity the wrapper came
        // from.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
