/*
 * Declares the hook through which a component injects a TabVideoKaPitaraFaragment's dependencies.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface TabVideoKaPitaraFaragment_GeneratedInjector {
  void injectTabVideoKaPitaraFaragment(TabVideoKaPitaraFaragment tabVideoKaPitaraFaragment);
}
