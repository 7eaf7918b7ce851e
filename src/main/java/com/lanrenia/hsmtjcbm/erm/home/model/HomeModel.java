/*
 * Mutable holder for the home screen's account and task state: balances, bonus flags and indices,
 * block and VIP status, info strings, a tag list and a list of app entries with ids and package
 * names. Each field has a plain getter and setter, and nothing is derived or checked across
 * fields. The constructor gives non-null defaults to most strings and to both ArrayLists. Only
 * some setters reject null, so fields such as blockMessage and checkPackageName can still be set
 * to null later.
 */
package com.lanrenia.hsmtjcbm.erm.home.model;

import com.lanrenia.hsmtjcbm.sdownloader.model.Tags;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeModel {
   /**
    * Task counters match those in GenHomeModel, but here Availabletak starts at 0, not 5, because
    * this constructor does not set it.
    */
   private int Availabletak;
   private int Blocktype;
   private int Completedtak;
   private int Invlidtak;
   private String Nexttaktime;
   /**
    * Balances, counts and bonus amounts are long, while ids, indices and format are int; setters
    * store values as given with no range check, so negative values pass through.
    */
   private long affilateBalance;
   private int affilatedBonusIndex;
   private long availableVideoCount;
   private long containtApprove;
   /**
    * country, message, messageHindi, lastVideoViewTime, trandingHashTagBanner and Nexttaktime have
    * no default and stay null until set.
    */
   private String country;
   private int currentAPPId;
   private long dailyWinerBonus;
   private int inviteBonusIndex;
   private boolean isBlock;
   private int isPkgNameId;
   /**
    * Read through isSignUPBonusDone and written through setSignUPBonusDone, in the same way as the
    * other is-prefixed flags.
    */
   private boolean isSignUPBonusDone;
   private boolean isVIPAvailable;
   private String lastVideoViewTime;
   private String message;
   private String messageHindi;
   private long myVideoViewBalance;
   private int notificationIndex;
   private long redeemBalance;
   private long refBonas;
   /**
    * refUserId is a long while userId is an int, so copying refUserId into userId needs a
    * narrowing cast that loses values above int range.
    */
   private long refUserId;
   private long selfBalance;
   private boolean showAffiletBns;
   private boolean showBns;
   private boolean showInviteBns;
   private boolean showSignupBns;
   private boolean showTrandingHashTag;
   private boolean showVipHistory;
   private boolean status;
   private String trandingHashTagBanner;
   private int userId;
   /**
    * Final with no setter: in this code it stays the Kotlin empty list from the constructor, and
    * that list is read-only, so adding to it fails.
    */
   private final List<Integer> shownVedios;
   /**
    * These four info strings start empty and their setters reject null, so readers never get null
    * from them.
    */
   private String freErningInfo;
   private String contactListInfo;
   private String dmndHistoryInfo;
   private String userUploadInfo;
   /**
    * Replaceable only through a setter that rejects null, so it is always a list, though it may be
    * empty.
    */
   private ArrayList<Tags> commonVideoTagsNew;
   /**
    * Default text returned until setBlockMessage is called; that setter does not reject null.
    */
   private String blockMessage;
   private String em_home_img1;
   private String rules1;
   /**
    * Defaults to 3, and later values are not checked.
    */
   private int format;
   private String checkPackageName;
   private boolean showYourTsk;
   /**
    * Entries pair an id with a package name; see instaaAppModel below.
    */
   private ArrayList<instaaAppModel> em_vipworkingHomePening;
   private String nextAppURL;

   /**
    * Fields not named here keep Java defaults of 0, false or null; showYourTsk starts true, as in
    * GenHomeModel.
    */
   public HomeModel() {
      this.shownVedios = CollectionsKt.emptyList();
      this.freErningInfo = "";
      this.contactListInfo = "";
      this.dmndHistoryInfo = "";
      this.userUploadInfo = "";
      this.commonVideoTagsNew = new ArrayList<>();
      this.blockMessage = "You can't use this feature";
      this.em_home_img1 = "";
      this.rules1 = "";
      this.format = 3;
      this.checkPackageName = "";
      this.showYourTsk = true;
      this.em_vipworkingHomePening = new ArrayList<>();
      this.nextAppURL = "";
   }

   public final long getAffilateBalance() {
      return this.affilateBalance;
   }

   public final int getAffilatedBonusIndex() {
      return this.affilatedBonusIndex;
   }

   public final long getAvailableVideoCount() {
      return this.availableVideoCount;
   }

   public final int getAvailabletak() {
      return this.Availabletak;
   }

   public final String getBlockMessage() {
      return this.blockMessage;
   }

   public final int getBlocktype() {
      return this.Blocktype;
   }

   public final String getCheckPackageName() {
      return this.checkPackageName;
   }

   /**
    * Returns the stored list itself, so a caller's changes to it show up in this model.
    */
   public final ArrayList<Tags> getCommonVideoTagsNew() {
      return this.commonVideoTagsNew;
   }

   public final int getCompletedtak() {
      return this.Completedtak;
   }

   public final String getContactListInfo() {
      return this.contactListInfo;
   }

   public final long getContaintApprove() {
      return this.containtApprove;
   }

   public final String getCountry() {
      return this.country;
   }

   public final int getCurrentAPPId() {
      return this.currentAPPId;
   }

   public final long getDailyWinerBonus() {
      return this.dailyWinerBonus;
   }

   public final String getDmndHistoryInfo() {
      return this.dmndHistoryInfo;
   }

   public final String getEm_home_img1() {
      return this.em_home_img1;
   }

   /**
    * Same live-list behaviour as getCommonVideoTagsNew.
    */
   public final ArrayList<instaaAppModel> getEm_vipworkingHomePening() {
      return this.em_vipworkingHomePening;
   }

   public final int getFormat() {
      return this.format;
   }

   public final String getFreErningInfo() {
      return this.freErningInfo;
   }

   public final int getInviteBonusIndex() {
      return this.inviteBonusIndex;
   }

   public final int getInvlidtak() {
      return this.Invlidtak;
   }

   public final String getLastVideoViewTime() {
      return this.lastVideoViewTime;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getMessageHindi() {
      return this.messageHindi;
   }

   public final long getMyVideoViewBalance() {
      return this.myVideoViewBalance;
   }

   public final String getNextAppURL() {
      return this.nextAppURL;
   }

   public final String getNexttaktime() {
      return this.Nexttaktime;
   }

   public final int getNotificationIndex() {
      return this.notificationIndex;
   }

   public final long getRedeemBalance() {
      return this.redeemBalance;
   }

   public final long getRefBonas() {
      return this.refBonas;
   }

   public final long getRefUserId() {
      return this.refUserId;
   }

   public final String getRules1() {
      return this.rules1;
   }

   public final long getSelfBalance() {
      return this.selfBalance;
   }

   public final boolean getShowAffiletBns() {
      return this.showAffiletBns;
   }

   public final boolean getShowBns() {
      return this.showBns;
   }

   public final boolean getShowInviteBns() {
      return this.showInviteBns;
   }

   public final boolean getShowSignupBns() {
      return this.showSignupBns;
   }

   public final boolean getShowTrandingHashTag() {
      return this.showTrandingHashTag;
   }

   public final boolean getShowVipHistory() {
      return this.showVipHistory;
   }

   public final boolean getShowYourTsk() {
      return this.showYourTsk;
   }

   /**
    * Returns the same empty list each time; nothing in this class can put values into it.
    */
   public final List<Integer> getShownVedios() {
      return this.shownVedios;
   }

   public final boolean getStatus() {
      return this.status;
   }

   public final String getTrandingHashTagBanner() {
      return this.trandingHashTagBanner;
   }

   public final int getUserId() {
      return this.userId;
   }

   public final String getUserUploadInfo() {
      return this.userUploadInfo;
   }

   /**
    * Boolean flag read through isBlock and written through setBlock.
    */
   public final boolean isBlock() {
      return this.isBlock;
   }

   /**
    * Despite the is prefix this returns an int; the matching setter is setPkgNameId.
    */
   public final int isPkgNameId() {
      return this.isPkgNameId;
   }

   public final boolean isSignUPBonusDone() {
      return this.isSignUPBonusDone;
   }

   public final boolean isVIPAvailable() {
      return this.isVIPAvailable;
   }

   public final void setAffilateBalance(long affilateBalance) {
      this.affilateBalance = affilateBalance;
   }

   public final void setAffilatedBonusIndex(int affilatedBonusIndex) {
      this.affilatedBonusIndex = affilatedBonusIndex;
   }

   public final void setAvailableVideoCount(long availableVideoCount) {
      this.availableVideoCount = availableVideoCount;
   }

   public final void setAvailabletak(int availabletak) {
      this.Availabletak = availabletak;
   }

   public final void setBlock(boolean isBlock) {
      this.isBlock = isBlock;
   }

   /**
    * Accepts null, which replaces the default message.
    */
   public final void setBlockMessage(String blockMessage) {
      this.blockMessage = blockMessage;
   }

   public final void setBlocktype(int blocktype) {
      this.Blocktype = blocktype;
   }

   /**
    * No null check here, unlike the other string setters whose fields start from an empty default.
    */
   public final void setCheckPackageName(String checkPackageName) {
      this.checkPackageName = checkPackageName;
   }

   public final void setCommonVideoTagsNew(ArrayList<Tags> commonVideoTagsNew) {
      // A null argument fails at once through Kotlin's parameter check, which keeps the field
      // non-null.
      Intrinsics.checkNotNullParameter(commonVideoTagsNew, "<set-?>");
      this.commonVideoTagsNew = commonVideoTagsNew;
   }

   public final void setCompletedtak(int completedtak) {
      this.Completedtak = completedtak;
   }

   public final void setContactListInfo(String contactListInfo) {
      Intrinsics.checkNotNullParameter(contactListInfo, "<set-?>");
      this.contactListInfo = contactListInfo;
   }

   public final void setContaintApprove(long containtApprove) {
      this.containtApprove = containtApprove;
   }

   /**
    * Accepts null, matching the field's lack of a default.
    */
   public final void setCountry(String country) {
      this.country = country;
   }

   public final void setCurrentAPPId(int currentAPPId) {
      this.currentAPPId = currentAPPId;
   }

   public final void setDailyWinerBonus(long dailyWinerBonus) {
      this.dailyWinerBonus = dailyWinerBonus;
   }

   public final void setDmndHistoryInfo(String dmndHistoryInfo) {
      Intrinsics.checkNotNullParameter(dmndHistoryInfo, "<set-?>");
      this.dmndHistoryInfo = dmndHistoryInfo;
   }

   public final void setEm_home_img1(String em_home_img1) {
      Intrinsics.checkNotNullParameter(em_home_img1, "<set-?>");
      this.em_home_img1 = em_home_img1;
   }

   public final void setEm_vipworkingHomePening(ArrayList<instaaAppModel> em_vipworkingHomePening) {
      Intrinsics.checkNotNullParameter(em_vipworkingHomePening, "<set-?>");
      this.em_vipworkingHomePening = em_vipworkingHomePening;
   }

   public final void setFormat(int format) {
      this.format = format;
   }

   public final void setFreErningInfo(String freErningInfo) {
      Intrinsics.checkNotNullParameter(freErningInfo, "<set-?>");
      this.freErningInfo = freErningInfo;
   }

   public final void setInviteBonusIndex(int inviteBonusIndex) {
      this.inviteBonusIndex = inviteBonusIndex;
   }

   public final void setInvlidtak(int invlidtak) {
      this.Invlidtak = invlidtak;
   }

   /**
    * Stored as raw text; nothing here parses or checks it as a time.
    */
   public final void setLastVideoViewTime(String lastVideoViewTime) {
      this.lastVideoViewTime = lastVideoViewTime;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setMessageHindi(String messageHindi) {
      this.messageHindi = messageHindi;
   }

   public final void setMyVideoViewBalance(long myVideoViewBalance) {
      this.myVideoViewBalance = myVideoViewBalance;
   }

   /**
    * Keeps nextAppURL non-null, with an empty string as its only default.
    */
   public final void setNextAppURL(String nextAppURL) {
      Intrinsics.checkNotNullParameter(nextAppURL, "<set-?>");
      this.nextAppURL = nextAppURL;
   }

   public final void setNexttaktime(String nexttaktime) {
      this.Nexttaktime = nexttaktime;
   }

   public final void setNotificationIndex(int notificationIndex) {
      this.notificationIndex = notificationIndex;
   }

   public final void setPkgNameId(int isPkgNameId) {
      this.isPkgNameId = isPkgNameId;
   }

   public final void setRedeemBalance(long redeemBalance) {
      this.redeemBalance = redeemBalance;
   }

   public final void setRefBonas(long refBonas) {
      this.refBonas = refBonas;
   }

   public final void setRefUserId(long refUserId) {
      this.refUserId = refUserId;
   }

   /**
    * rules1, like em_home_img1, starts empty and rejects null.
    */
   public final void setRules1(String rules1) {
      Intrinsics.checkNotNullParameter(rules1, "<set-?>");
      this.rules1 = rules1;
   }

   public final void setSelfBalance(long selfBalance) {
      this.selfBalance = selfBalance;
   }

   public final void setShowAffiletBns(boolean showAffiletBns) {
      this.showAffiletBns = showAffiletBns;
   }

   public final void setShowBns(boolean showBns) {
      this.showBns = showBns;
   }

   public final void setShowInviteBns(boolean showInviteBns) {
      this.showInviteBns = showInviteBns;
   }

   public final void setShowSignupBns(boolean showSignupBns) {
      this.showSignupBns = showSignupBns;
   }

   public final void setShowTrandingHashTag(boolean showTrandingHashTag) {
      this.showTrandingHashTag = showTrandingHashTag;
   }

   public final void setShowVipHistory(boolean showVipHistory) {
      this.showVipHistory = showVipHistory;
   }

   public final void setShowYourTsk(boolean showYourTsk) {
      this.showYourTsk = showYourTsk;
   }

   public final void setSignUPBonusDone(boolean isSignUPBonusDone) {
      this.isSignUPBonusDone = isSignUPBonusDone;
   }

   /**
    * status defaults to false and has no link to isBlock or message.
    */
   public final void setStatus(boolean status) {
      this.status = status;
   }

   public final void setTrandingHashTagBanner(String trandingHashTagBanner) {
      this.trandingHashTagBanner = trandingHashTagBanner;
   }

   public final void setUserId(int userId) {
      this.userId = userId;
   }

   public final void setUserUploadInfo(String userUploadInfo) {
      Intrinsics.checkNotNullParameter(userUploadInfo, "<set-?>");
      this.userUploadInfo = userUploadInfo;
   }

   public final void setVIPAvailable(boolean isVIPAvailable) {
      this.isVIPAvailable = isVIPAvailable;
   }

   /**
    * Static nested entry for em_vipworkingHomePening, holding no reference to an enclosing
    * HomeModel. Id starts at 0 and packageName at an empty string.
    */
   public static final class instaaAppModel {
      private int Id;
      private String packageName = "";

      public final int getId() {
         return this.Id;
      }

      public final String getPackageName() {
         return this.packageName;
      }

      public final void setId(int id) {
         this.Id = id;
      }

      public final void setPackageName(String packageName) {
         // Keeps packageName non-null, like the outer class's checked setters.
         Intrinsics.checkNotNullParameter(packageName, "<set-?>");
         this.packageName = packageName;
      }
   }
}
