package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

/** Implemented by the fragment component: injects a VideoFragmentS. */
public interface VideoFragmentS_GeneratedInjector {
  void injectVideoFragmentS(VideoFragmentS videoFragmentS);
}
