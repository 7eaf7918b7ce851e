/*
 * Declares one entry point that takes a UserPostActivity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface UserPostActivity_GeneratedInjector {
  void injectUserPostActivity(UserPostActivity userPostActivity);
}
