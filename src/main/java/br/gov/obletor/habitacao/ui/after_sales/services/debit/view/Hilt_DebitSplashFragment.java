/*
 * Connects DebitSplashFragment to Hilt. On attach it wraps the host context for the fragment's
 * component, creating the wrapper only once, then injects the fragment a single time through a
 * FragmentComponentManager built lazily. The wrapped context is what getContext returns and what
 * the layout inflater is cloned with, so inflated views can use the same component. Hilt's view
 * model factory wraps the fragment's default one.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DebitSplashFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Kept from the first attach for the fragment's lifetime; onAttach(Activity) checks that a new
    * host belongs to the same activity.
    */
   private ContextWrapper componentContext;
   /**
    * Captured when the wrapper is built; while false, getContext yields null whenever
    * super.getContext() is null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile, paired with the lock below, so the lazy creation in componentManager publishes a
    * fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Prevents double injection, since onAttach(Context) and onAttach(Activity) each call inject
    * and may both run for one attach.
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
      // The cloned inflater hands views a context that can resolve the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public Hilt_DebitSplashFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_DebitSplashFragment(int contentLayoutId) {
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
      // Example: once detached, super.getContext() is null; the flag being false makes this return
      // null, otherwise the kept wrapper comes back.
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
         // Flipped before the component call, so repeated calls do nothing.
         this.injected = true;
         ((DebitSplashFragment_GeneratedInjector)this.generatedComponent()).injectDebitSplashFragment((DebitSplashFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // The check passes when there is no wrapper yet or when the wrapper's activity is the one
      // being attached; otherwise checkState fails.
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
