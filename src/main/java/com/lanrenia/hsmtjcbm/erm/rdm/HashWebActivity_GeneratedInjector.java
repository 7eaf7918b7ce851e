/*
 * Hilt_HashWebActivity casts its component to this type to inject itself.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

public interface HashWebActivity_GeneratedInjector {
  void injectHashWebActivity(HashWebActivity ermCui);
}
