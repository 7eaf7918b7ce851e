/*
 * Lets Hilt fill HelpFragment's injected fields; the base class casts its generated component to
 * this type and calls it once.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
