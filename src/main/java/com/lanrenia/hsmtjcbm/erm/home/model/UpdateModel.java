/*
 * Mutable holder for a status flag and a message with a Hindi counterpart. No constructor sets
 * values, so status starts false and both messages start null.
 */
package com.lanrenia.hsmtjcbm.erm.home.model;

public final class UpdateModel {
   private String message;
   private String messageHindi;
   private boolean status;

   public final String getMessage() {
      return this.message;
   }

   public final String getMessageHindi() {
      return this.messageHindi;
   }

   public final boolean getStatus() {
      return this.status;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setMessageHindi(String messageHindi) {
      this.messageHindi = messageHindi;
   }

   public final void setStatus(boolean status) {
      this.status = status;
   }
}
