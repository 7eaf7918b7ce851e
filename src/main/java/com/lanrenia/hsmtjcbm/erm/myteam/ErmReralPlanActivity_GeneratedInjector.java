/*
 * Declares the hook through which the Hilt component injects an ErmReralPlanActivity.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmReralPlanActivity_GeneratedInjector {
  void injectErmReralPlanActivity(ErmReralPlanActivity ErmReralPlanActivity);
}
