/*
 * Declares one injection entry point taking a CreateMenuActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface CreateMenuActivity_GeneratedInjector {
  void injectCreateMenuActivity(CreateMenuActivity createMenuActivity);
}
