/*
 * Hooks DebitSelectAccountFragment into Hilt injection. Either onAttach overload builds a
 * ContextWrapper tied to the fragment's component, once, and then injects the fragment through a
 * FragmentComponentManager created lazily under a lock. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so the fragment and the views it inflates see its component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's factory.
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

public abstract class Hilt_DebitSelectAccountFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built on first use from the host context and kept afterwards; onAttach(Activity) compares its
    * activity with a newly attached one.
    */
   private ContextWrapper componentContext;
   /**
    * Read at the same moment as componentContext is built; while false, getContext reports null
    * once the fragment has no host.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the double-checked locking in componentManager never hands another thread a
    * half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject, because both onAttach overloads call it and both can run for one attach.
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
      // The clone carries a wrapped context, so views inflated for this fragment can reach its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public Hilt_DebitSelectAccountFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_DebitSelectAccountFragment(int contentLayoutId) {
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
      // Example: after detach super.getContext() is null, so this returns null while the flag is
      // false; with the flag true, the wrapper from the first attach is returned instead.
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
         // Set before injecting, so a later call from either onAttach overload returns at once.
         this.injected = true;
         ((DebitSelectAccountFragment_GeneratedInjector)this.generatedComponent()).injectDebitSelectAccountFragment((DebitSelectAccountFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // A first attach has no wrapper yet and passes; a later attach to an activity other than the
      // wrapper's fails the check below.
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
