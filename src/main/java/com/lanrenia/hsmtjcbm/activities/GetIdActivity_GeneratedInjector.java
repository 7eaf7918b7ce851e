/*
 * Entry point the activity component implements so Hilt_GetIdActivity can inject a GetIdActivity.
 */
package com.lanrenia.hsmtjcbm.activities;

public interface GetIdActivity_GeneratedInjector {
  void injectGetIdActivity(GetIdActivity getIdActivity);
}
