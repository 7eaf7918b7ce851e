package com.lanrenia.hsmtjcbm.erm.others;

public interface TemppActivity_GeneratedInjector {
  void injectTemppActivity(TemppActivity temppActivity);
}
