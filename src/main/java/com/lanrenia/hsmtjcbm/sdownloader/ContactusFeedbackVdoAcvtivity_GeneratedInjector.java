/*
 * Declares one injection entry point taking a ContactusFeedbackVdoAcvtivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface ContactusFeedbackVdoAcvtivity_GeneratedInjector {
  void injectContactusFeedbackVdoAcvtivity(ContactusFeedbackVdoAcvtivity contactusFeedbackVdoAcvtivity);
}
