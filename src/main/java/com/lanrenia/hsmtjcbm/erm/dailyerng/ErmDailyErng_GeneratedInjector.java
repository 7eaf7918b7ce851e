/*
 * Hilt_ErmDailyErng.inject casts the activity component to this interface to inject fields.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng;

public interface ErmDailyErng_GeneratedInjector {
  void injectErmDailyErng(ErmDailyErng ermDailyErng);
}
