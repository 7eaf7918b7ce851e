/*
 * Declares the hook the component uses to inject a SignUpBnsActivity.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

public interface SignUpBnsActivity_GeneratedInjector {
  void injectSignUpBnsActivity(SignUpBnsActivity activity);
}
