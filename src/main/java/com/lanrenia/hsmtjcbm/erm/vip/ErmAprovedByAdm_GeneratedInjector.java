/*
 * Hilt entry point installed in the activity component, through which Hilt injects the @Inject
 * fields of an ErmAprovedByAdm instance.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErmAprovedByAdm.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ErmAprovedByAdm_GeneratedInjector {
  void injectErmAprovedByAdm(ErmAprovedByAdm ermAprovedByAdm);
}
