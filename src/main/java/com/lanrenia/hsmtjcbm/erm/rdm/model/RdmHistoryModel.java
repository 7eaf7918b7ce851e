/*
 * Serializable record for one redeem-history entry, holding dates, amounts, identifiers and
 * several status values. Each field has a matching getter and setter that read or write it
 * directly, with no checks or conversions. Strings start as null and numbers start as zero until
 * they are set.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.model;

import java.io.Serializable;

public final class RdmHistoryModel implements Serializable {

  /**
   * Dates are kept as raw strings here and are never parsed.
   */
  private String redeemDate;

  /**
   * This status is an int, while paytmStatusCode below is a separate String field, so the two can
   * hold unrelated values.
   */
  private int paytmStatus;

  private String paytmStatusMessage;

  private int redeemType;

  private int currencyType;

  /**
   * The amount is an int, but redeemBalance is a long, so copying a balance into an amount can
   * overflow.
   */
  private int redeemAmount;

  /**
   * The field name is capitalised, but it is still reached through getId and setId.
   */
  private long Id;

  private int redeemStatus;

  private long userId;

  private String estimatedDate;

  private String paytmStatusCode;

  private long redeemBalance;

  private String orderId;

  /**
   * The field name is upper case, and its accessors are getIP and setIP.
   */
  private String IP;

  /**
   * This is a plain data string that has nothing to do with Object.hashCode.
   */
  private String hashCode;

  public final String getRedeemDate() {
    return redeemDate;
  }

  public final void setRedeemDate(String redeemDate) {
    this.redeemDate = redeemDate;
  }

  public final int getPaytmStatus() {
    return paytmStatus;
  }

  public final void setPaytmStatus(int paytmStatus) {
    this.paytmStatus = paytmStatus;
  }

  public final String getPaytmStatusMessage() {
    return paytmStatusMessage;
  }

  public final void setPaytmStatusMessage(String paytmStatusMessage) {
    this.paytmStatusMessage = paytmStatusMessage;
  }

  public final int getRedeemType() {
    return redeemType;
  }

  public final void setRedeemType(int redeemType) {
    this.redeemType = redeemType;
  }

  public final int getCurrencyType() {
    return currencyType;
  }

  public final void setCurrencyType(int currencyType) {
    this.currencyType = currencyType;
  }

  public final int getRedeemAmount() {
    return redeemAmount;
  }

  public final void setRedeemAmount(int redeemAmount) {
    this.redeemAmount = redeemAmount;
  }

  public final long getId() {
    return Id;
  }

  public final void setId(long id) {
    this.Id = id;
  }

  public final int getRedeemStatus() {
    return redeemStatus;
  }

  public final void setRedeemStatus(int redeemStatus) {
    this.redeemStatus = redeemStatus;
  }

  public final long getUserId() {
    return userId;
  }

  public final void setUserId(long userId) {
    this.userId = userId;
  }

  public final String getEstimatedDate() {
    return estimatedDate;
  }

  public final void setEstimatedDate(String estimatedDate) {
    this.estimatedDate = estimatedDate;
  }

  public final String getPaytmStatusCode() {
    return paytmStatusCode;
  }

  public final void setPaytmStatusCode(String paytmStatusCode) {
    this.paytmStatusCode = paytmStatusCode;
  }

  public final long getRedeemBalance() {
    return redeemBalance;
  }

  public final void setRedeemBalance(long redeemBalance) {
    this.redeemBalance = redeemBalance;
  }

  public final String getOrderId() {
    return orderId;
  }

  public final void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public final String getIP() {
    return IP;
  }

  public final void setIP(String ip) {
    this.IP = ip;
  }

  /**
   * This returns the stored string and does not override hashCode(), so equality and hashing still
   * use object identity.
   */
  public final String getHashCode() {
    return hashCode;
  }

  public final void setHashCode(String hashCode) {
    this.hashCode = hashCode;
  }
}
