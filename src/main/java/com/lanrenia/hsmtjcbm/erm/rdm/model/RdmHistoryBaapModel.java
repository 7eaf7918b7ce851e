/*
 * Serializable container for one redeem-history response: a list of RdmHistoryModel entries plus a
 * status flag and two message strings. Every field is read and written through plain getters and
 * setters; only the list setter checks its argument.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class RdmHistoryBaapModel implements Serializable {

  /**
   * The list starts empty rather than null, so callers can iterate it before any setter runs.
   */
  private ArrayList<RdmHistoryModel> redeemHistyory = new ArrayList<>();

  private boolean status;

  /**
   * No default is set, so both message strings stay null until a setter assigns them.
   */
  private String message;

  private String messageHindi;

  public final ArrayList<RdmHistoryModel> getRedeemHistyory() {
    return redeemHistyory;
  }

  public final void setRedeemHistyory(ArrayList<RdmHistoryModel> redeemHistyory) {
    // Passing null throws at once, so the list keeps a non-null value after every call to this
    // setter.
    Intrinsics.checkNotNullParameter(redeemHistyory, "<set-?>");
    this.redeemHistyory = redeemHistyory;
  }

  public final boolean getStatus() {
    return status;
  }

  public final void setStatus(boolean status) {
    this.status = status;
  }

  public final String getMessage() {
    return message;
  }

  public final void setMessage(String message) {
    this.message = message;
  }

  public final String getMessageHindi() {
    return messageHindi;
  }

  public final void setMessageHindi(String messageHindi) {
    this.messageHindi = messageHindi;
  }
}
