/*
 * Builds the dependency-injection component for ExtractFragment lazily, wraps the fragment's
 * context and layout inflater so that views and lookups can reach that component, and injects the
 * fragment's dependencies once when it attaches. The component manager is created on first use
 * under a lock. The wrapped context is created on first attach or on the first context request.
 * The default ViewModel factory is also routed through the injection library.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ExtractFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Cached once created and reused for every later call while it is non-null.
     */
    private ContextWrapper componentContext;

    public Hilt_ExtractFragment() {
    }

    public Hilt_ExtractFragment(int resLayoutId) {
        super(resLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Volatile, so the double-checked read in componentManager() sees a fully built manager
     * without taking the lock each time.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public GeneratedComponentManager<?> generatedComponentManager() {
        return componentManager();
    }

    /**
     * Double-checked locking: the first null check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * managers.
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
     * Left overridable so a subclass can provide a different manager, since componentManager()
     * only calls this method once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * This method initializes {@link #componentContext} and {@link #disableGetContextFix} if they
     * haven't been already.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The fix flag is only set inside initializeComponentContext, so before the first
        // initialization it is false, and a fragment that is not attached returns null instead of
        // building a wrapper around a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private boolean disableGetContextFix;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper whose base is the inflater itself, so views inflated
        // for this fragment see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Allows a repeat attach only to the same activity. A wrapper left over from another
        // activity fails the state check with the message shown.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, but the null check in initializeComponentContext and the injected
        // flag in inject keep both steps to one time each.
        initializeComponentContext();
        inject();
    }

    /**
     * The flag is set before injection runs, so re-entry or a second attach skips it. The cast to
     * ExtractFragment assumes this class is only used as ExtractFragment's superclass.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ExtractFragment_GeneratedInjector) this.generatedComponent()).injectExtractFragment(((ExtractFragment) this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that injected ViewModels can be created with
        // this fragment as the owner.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not volatile or locked, so inject relies on attach running on a single thread.
     */
    private boolean injected = false;
}
