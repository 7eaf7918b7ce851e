/*
 * Hook that a generated component implements to fill the injected fields of a
 * FullVideoActivityVideoOnly instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

public interface FullVideoActivityVideoOnly_GeneratedInjector {
   void injectFullVideoActivityVideoOnly(FullVideoActivityVideoOnly fullVideoActivityVideoOnly);
}
