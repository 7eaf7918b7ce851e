/*
 * Hilt entry-point interface whose single method injects the dependencies of a GameInTagActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface GameInTagActivity_GeneratedInjector {
    void injectGameInTagActivity(GameInTagActivity gameInTagActivity);
}
