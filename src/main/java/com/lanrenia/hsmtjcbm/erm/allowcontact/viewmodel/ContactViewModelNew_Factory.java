/*
 * Builds a new ContactViewModelNew on each get(), reading the Context from contextProvider at that
 * moment instead of at factory construction. create wraps a provider, while newInstance builds one
 * directly from a Context already in hand.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import android.content.Context;

import javax.inject.Provider;

public final class ContactViewModelNew_Factory implements Provider<ContactViewModelNew> {
  private final Provider<Context> contextProvider;

  public ContactViewModelNew_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactViewModelNew get() {
    return newInstance(contextProvider.get());
  }

  public static ContactViewModelNew_Factory create(Provider<Context> contextProvider) {
    return new ContactViewModelNew_Factory(contextProvider);
  }

  public static ContactViewModelNew newInstance(Context context) {
    return new ContactViewModelNew(context);
  }
}
