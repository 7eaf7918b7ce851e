package com.lanrenia.hsmtjcbm.erm.others;

import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemppActivity_MembersInjector implements MembersInjector<TemppActivity> {
  private final Provider<InstaApsDatabase> instDbProvider;

  public TemppActivity_MembersInjector(Provider<InstaApsDatabase> instDbProvider) {
    this.instDbProvider = instDbProvider;
  }

  public static MembersInjector<TemppActivity> create(Provider<InstaApsDatabase> instDbProvider) {
    return new TemppActivity_MembersInjector(instDbProvider);
  }

  @Override
  public void injectMembers(TemppActivity instance) {
    injectInstDb(instance, instDbProvider.get());
  }

  public static void injectInstDb(TemppActivity instance, InstaApsDatabase instDb) {
    instance.instDb = instDb;
  }
}
