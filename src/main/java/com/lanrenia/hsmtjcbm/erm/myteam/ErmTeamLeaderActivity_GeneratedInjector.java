/*
 * Lets a Hilt component fill ErmTeamLeaderActivity's injected fields.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmTeamLeaderActivity_GeneratedInjector {
  void injectErmTeamLeaderActivity(ErmTeamLeaderActivity ermTeamLeaderActivity);
}
