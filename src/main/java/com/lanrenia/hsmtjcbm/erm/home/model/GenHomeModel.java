/*
 * Mutable holder for a task summary: available, completed and invalid task counts, a block type, a
 * next-task time kept as plain text, and VIP and show-task flags. Getters and setters copy values
 * as given with no checks.
 */
package com.lanrenia.hsmtjcbm.erm.home.model;

public final class GenHomeModel {
   private int Availabletak;
   private int Blocktype;
   private int Completedtak;
   private int Invlidtak;
   private String Nexttaktime;
   private boolean isVIPAvailable;
   private boolean showYourTsk;

   /**
    * Availabletak starts at 5 and showYourTsk at true; the other counts start at 0, isVIPAvailable
    * at false and Nexttaktime at null.
    */
   public GenHomeModel() {
      this.Availabletak = 5;
      this.showYourTsk = true;
   }

   public final int getAvailabletak() {
      return this.Availabletak;
   }

   public final int getBlocktype() {
      return this.Blocktype;
   }

   public final int getCompletedtak() {
      return this.Completedtak;
   }

   public final int getInvlidtak() {
      return this.Invlidtak;
   }

   public final String getNexttaktime() {
      return this.Nexttaktime;
   }

   public final boolean getShowYourTsk() {
      return this.showYourTsk;
   }

   public final boolean isVIPAvailable() {
      return this.isVIPAvailable;
   }

   public final void setAvailabletak(int availabletak) {
      this.Availabletak = availabletak;
   }

   public final void setBlocktype(int blocktype) {
      this.Blocktype = blocktype;
   }

   public final void setCompletedtak(int completedtak) {
      this.Completedtak = completedtak;
   }

   public final void setInvlidtak(int invlidtak) {
      this.Invlidtak = invlidtak;
   }

   public final void setNexttaktime(String nexttaktime) {
      this.Nexttaktime = nexttaktime;
   }

   public final void setShowYourTsk(boolean showYourTsk) {
      this.showYourTsk = showYourTsk;
   }

   public final void setVIPAvailable(boolean isVIPAvailable) {
      this.isVIPAvailable = isVIPAvailable;
   }
}
