/*
 * Builds a new ContactViewModelNumbers on each get(), taking the Context from contextProvider at
 * call time rather than caching it. create wraps a given provider, and newInstance builds the view
 * model directly from a supplied Context.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import android.content.Context;

import javax.inject.Provider;

public final class ContactViewModelNumbers_Factory implements Provider<ContactViewModelNumbers> {
  private final Provider<Context> contextProvider;

  public ContactViewModelNumbers_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactViewModelNumbers get() {
    return newInstance(contextProvider.get());
  }

  public static ContactViewModelNumbers_Factory create(Provider<Context> contextProvider) {
    return new ContactViewModelNumbers_Factory(contextProvider);
  }

  public static ContactViewModelNumbers newInstance(Context context) {
    return new ContactViewModelNumbers(context);
  }
}
