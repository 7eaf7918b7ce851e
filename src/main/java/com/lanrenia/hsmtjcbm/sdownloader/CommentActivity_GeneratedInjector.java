/*
 * Declares one injection entry point taking a CommentActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface CommentActivity_GeneratedInjector {
  void injectCommentActivity(CommentActivity commentActivity);
}
