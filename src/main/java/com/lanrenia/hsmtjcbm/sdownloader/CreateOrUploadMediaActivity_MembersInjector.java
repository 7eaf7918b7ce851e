/*
 * Sets prefenrencUtils and languageCommon on a CreateOrUploadMediaActivity from two Dagger
 * providers. create wraps the providers in a new injector. injectMembers takes one value from each
 * provider per call and routes it through the static setter for that field, which writes it
 * straight into the activity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrUploadMediaActivity_MembersInjector implements MembersInjector<CreateOrUploadMediaActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public CreateOrUploadMediaActivity_MembersInjector(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<CreateOrUploadMediaActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new CreateOrUploadMediaActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(CreateOrUploadMediaActivity instance) {
    // Preferences are injected before the language object, so a provider that throws here stops
    // injection and leaves languageCommon unset.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectPrefenrencUtils(CreateOrUploadMediaActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(CreateOrUploadMediaActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
