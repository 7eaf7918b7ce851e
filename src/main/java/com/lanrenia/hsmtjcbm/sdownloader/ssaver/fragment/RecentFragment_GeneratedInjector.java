/*
 * Declares the hook a generated injection component implements to fill RecentFragment's fields.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

public interface RecentFragment_GeneratedInjector {
  void injectRecentFragment(RecentFragment recentFragment);
}
