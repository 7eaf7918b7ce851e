/*
 * Abstract base for ErnDiamondVideoFragment that performs Hilt member injection as part of
 * attaching. Attaching wraps the host context with FragmentComponentManager and then injects once
 * through ErnDiamondVideoFragment_GeneratedInjector. The component comes from a manager that is
 * created on first request under a lock. The context, layout inflater and default ViewModel
 * factory are replaced by Hilt-aware versions, and getContext stays null before attach.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErnDiamondVideoFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Stays null until an onAttach call fills it, and keeps its first value for the life of the
    * fragment.
    */
   private ContextWrapper componentContext;
   /**
    * Read without the lock first, so volatile is needed for that check to see the finished object.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject() so the subclass is injected only once, even if both onAttach overloads run.
    */
   private boolean injected;

   public Hilt_ErnDiamondVideoFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_ErnDiamondVideoFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Must read the real host through super.getContext(), since the overridden getContext
         // would return null at this point.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }

   }

   public GeneratedComponentManager<Object> componentManager() {
      return this.obtainComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.obtainComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory receives the fragment's usual factory as the one it delegates to.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Marking the flag first means any re-entrant inject() call becomes a no-op.
         this.injected = true;
         ((ErnDiamondVideoFragment_GeneratedInjector)this.generatedComponent()).injectErnDiamondVideoFragment((ErnDiamondVideoFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context with this fragment so that inflated views can resolve the
      // fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager obtainComponentManager() {
      // Only the first caller takes componentManagerLock and creates the manager; after that the
      // field is returned directly.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // sameActivity is false only when a wrapper exists and it resolves to an activity other than
      // the new one, in which case checkState rejects the reattach.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }
}
