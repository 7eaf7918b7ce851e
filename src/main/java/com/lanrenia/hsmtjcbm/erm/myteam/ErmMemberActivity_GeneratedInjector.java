/*
 * Hilt entry point through which the generated component injects ErmMemberActivity's fields.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmMemberActivity_GeneratedInjector {
    void injectErmMemberActivity(ErmMemberActivity erm);
}
