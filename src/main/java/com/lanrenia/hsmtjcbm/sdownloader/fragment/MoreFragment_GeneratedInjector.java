/*
 * Contract for setting a MoreFragment's injected members from the fragment component.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
