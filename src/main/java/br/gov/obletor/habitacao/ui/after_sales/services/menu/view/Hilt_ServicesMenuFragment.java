/*
 * Connects ServicesMenuFragment to Hilt. Attaching builds a component-aware ContextWrapper, only
 * once, and injects the fragment a single time through a lazily created FragmentComponentManager.
 * getContext and the cloned layout inflater both expose that wrapper, so inflated views can reach
 * the fragment's component. View model creation goes through Hilt's factory, which wraps the
 * default one.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ServicesMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Created from the first host context and reused; onAttach(Activity) uses it to detect a
    * different activity.
    */
   private ContextWrapper componentContext;
   /**
    * Taken from the host context when the wrapper is built; while false, getContext returns null
    * whenever the fragment has no host.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the double-checked creation in componentManager is seen fully initialised by
    * every thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Needed because both onAttach overloads call inject and both can fire for one attach.
    */
   private boolean injected;

   private void initializeComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapped context, so inflated views can resolve the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public Hilt_ServicesMenuFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_ServicesMenuFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the manager is created once, lazily
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: after detach super.getContext() is null; with the flag false this returns null,
      // and with it true the kept wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector call, so repeated attaches never inject twice.
         this.injected = true;
         ((ServicesMenuFragment_GeneratedInjector)this.generatedComponent()).injectServicesMenuFragment((ServicesMenuFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // A missing wrapper (first attach) or a wrapper from the same activity passes; a different
      // activity makes checkState fail.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }
}
