/*
 * Base activity that connects FullVideoActivityVideoOnly to Hilt. The constructor registers a
 * listener, so inject() runs once a Context is available. inject() takes the lazily built activity
 * component and asks it to fill the subclass's fields. The component manager is created at most
 * once behind a double-checked lock. An injected flag stops repeat context callbacks from
 * injecting twice, and view model lookups go through a Hilt factory that wraps the default one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FullVideoActivityVideoOnly extends BaseActivityAll implements GeneratedComponentManager<Object> {
   /**
    * volatile so that a manager published inside the lock is visible to threads that take the
    * unlocked fast path.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Guards inject() so that the component's field injection runs at most once per activity
    * instance.
    */
   private boolean injected = false;

   public Hilt_FullVideoActivityVideoOnly() {
      init();
   }

   private void init() {
      // Injection is put off to this callback instead of running in the constructor, where the
      // activity is not yet attached.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context param1Context) {
            Hilt_FullVideoActivityVideoOnly.this.inject();
         }
      });
   }

   public GeneratedComponentManager<Object> componentManager() {
      return componentManagerInstance();
   }

   public final ActivityComponentManager componentManagerInstance() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Checked again inside the lock because another thread may have created the manager
            // between the first check and taking the lock.
            if (this.componentManager == null)
               this.componentManager = createComponentManager(); 
         } 
      } 
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerInstance().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models requested by this activity can receive
      // Hilt-provided dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the component call, so a later context callback or a manual
      // inject() does nothing.
      if (!this.injected) {
         this.injected = true;
         ((FullVideoActivityVideoOnly_GeneratedInjector)generatedComponent()).injectFullVideoActivityVideoOnly((FullVideoActivityVideoOnly)this);
      } 
   }
}
