/*
 * Hook that a generated component implements to inject a TabVideoOnlyActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

public interface TabVideoOnlyActivity_GeneratedInjector {
   void injectTabVideoOnlyActivity(TabVideoOnlyActivity tabVideoOnlyActivity);
}
