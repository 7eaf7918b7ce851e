/*
 * Base fragment that connects VideoFragmentVideoOnly to Hilt. On attach it wraps the host context
 * in a Hilt context wrapper, stores it, and injects the fragment through the lazily created
 * fragment component. getContext and the layout inflater both hand out that wrapper, so views and
 * lookups inside the fragment see the Hilt-aware context. onAttach(Activity) rejects reattaching
 * to a different activity, because the cached wrapper and component belong to the first one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ViewPagerFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoFragmentVideoOnly extends ViewPagerFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first attach, and reused unchanged on every later attach.
    */
   private ContextWrapper componentContext;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Built from super.getContext() because this class's own getContext returns this field,
         // which is still null here. Injection follows immediately, so fields are set before
         // onAttach returns.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         inject();
      } 
   }

   public GeneratedComponentManager<Object> componentManager() {
      return componentManagerInstance();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerInstance().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before the first attach, since the wrapper is only assigned in
      // initializeComponentContext.
      return (Context)this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((VideoFragmentVideoOnly_GeneratedInjector)generatedComponent()).injectVideoFragmentVideoOnly((VideoFragmentVideoOnly)this);
      } 
   }

   /**
    * Double-checked creation, the same as in the activity bases; the volatile field makes the
    * published manager visible without the lock.
    */
   public final FragmentComponentManager componentManagerInstance() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null)
               this.componentManager = createComponentManager();
         }
      }
      return this.componentManager;
   }

   @Override
   public void onAttach(Activity paramActivity) {
      boolean bool2;
      super.onAttach(paramActivity);
      ContextWrapper contextWrapper = this.componentContext;
      // Passes on the first attach (no wrapper yet) or when the wrapper resolves to the same
      // activity. For example, attaching to activity A and later to activity B fails here.
      if (contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == paramActivity) {
         bool2 = true;
      } else {
         bool2 = false;
      } 
      Preconditions.checkState(bool2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
   }

   @Override
   public void onAttach(Context paramContext) {
      super.onAttach(paramContext);
      // The null check in initializeComponentContext makes this a no-op when the other onAttach
      // overload has already set the wrapper.
      initializeComponentContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
      // Wraps the inflater so that views inflated by this fragment get a context tied to the
      // fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
