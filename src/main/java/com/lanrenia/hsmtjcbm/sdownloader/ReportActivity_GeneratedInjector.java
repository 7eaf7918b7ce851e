/*
 * Declares the one method that injects dependencies into a ReportActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
