/*
 * Wraps one private SharedPreferences file, "EASYMONEY", as typed getters and setters for account
 * data, balances, help links, ad unit ids and display flags. Most setters go through the
 * putString/putInt/putLong/putBoolean helpers, which write through one editor created in the
 * constructor and then apply it. Others open a fresh editor, and the Gson list savers and
 * setLanguageCode commit synchronously. Ad id getters are gated: they return null unless a listed
 * store installer installed the app and, for some ids, a click-timing check passes. Those checks
 * read and reset timestamps that markDailyClick and recordClickTiming write, so reading an id can
 * change later results.
 */
package ads.nativeview;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.model.Language;
import com.lanrenia.hsmtjcbm.model.Settings;
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class PreferenceUtils {
    public final SharedPreferences prefs;
    /**
     * The put* helpers and the back-from-tour setters all reuse this one editor; each calls
     * apply(), which also flushes anything else pending on it.
     */
    public final SharedPreferences.Editor editor;
    public final Context context;


    public PreferenceUtils(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file to this app; every accessor in this class works on this one
        // file, so key strings must stay unique across all of them.
        prefs = this.context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // The three alias fields hold the same SharedPreferences object as prefs, so a write
        // through any of them is seen by every reader here.
        preferences = prefs;
        sharedPreferences = prefs;
        sharedPref = prefs;
    }

    public String getEmail() {
        return this.prefs.getString("email", null);
    }

    public void setNextTakTime(String nextTakTime) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("Nexttaktime", nextTakTime);
        editor.apply();
    }

    public final void setNadId(String nadId) {
        this.putString(this.nadIdKey, nadId);
    }

    public String getImageUrl() {
        return this.prefs.getString("image_url", null);
    }

    /**
     * Uses a fresh editor and apply(); isNotAllowed reads it back, with true as the default when
     * unset.
     */
    public void setNotAllowed(boolean b) {
        this.prefs.edit().putBoolean("notAllowed", b).apply();
    }

    public final void setGoogleNativePlayerId(String googleNativePlayerId) {
        this.putString(this.googleNativePlayerKey, googleNativePlayerId);
    }

    public String getName() {
        return this.prefs.getString("name", null);
    }

    public void clearPkgName(String clear) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Storing null under a key removes it on Android, so afterwards the package-name entry
        // reads as absent.
        editor.putString(this.pkgNameKey, null);
        editor.apply();
    }

    public final void setOpenAdId(String openAdId) {
        this.putString(this.openAdKey, openAdId);
    }

    public String getUserUploadInfo() {
        String info = this.prefs.getString(this.userUploadInfoKey, "");
        // The "" default keeps the result non-null for an unset key; checkNotNull throws
        // NullPointerException if the read still yields null.
        Intrinsics.checkNotNull(info);
        return info;
    }

    public final void setPkgNameId(int pkgNameId) {
        this.putInt(this.isPkgNameIdKey, pkgNameId);
    }

    public final void setOptionalVersion(int version) {
        this.putInt(this.optionalVersionKey, version);
    }

    public String getWhatsAppHelp() {
        String help = this.prefs.getString(this.whatsAppHelpKey, "");
        Intrinsics.checkNotNull(help);
        return help;
    }

    public final void setRandomErm(int randomErm) {
        this.putInt(this.randomErmKey, randomErm);
    }

    public final void setOptionalVersionMessage(String optionalVersionMessage) {
        this.putString(this.optionalVersionMessageKey, optionalVersionMessage);
    }

    public int getDisplayAd() {
        // Defaults to 1 when the settings never stored a value, so getAdDisplayCount also reports
        // 1 until setDisplayAdValue runs.
        return this.prefs.getInt(this.displayAdKey, 1);
    }

    public final void setRandomOther(int randomOther) {
        this.putInt(this.randomOtherKey, randomOther);
    }

    public final void setStickerPackage(String stickerPackage) {
        this.putString(this.stickerPackageKey, stickerPackage);
    }

    public String getTermsAndCondition() {
        // Fallback chain: a stored uploadTermsAndCondition value, which setUploadTerms writes,
        // wins. Otherwise the stored base domain, or its built-in default, gets
        // "TermsandCondition" appended directly, so the base domain needs its own trailing slash.
        String baseDomain = this.prefs.getString(this.baseDomainKey, "https://www.google.com/");
        return this.prefs.getString(this.uploadTermsKey, baseDomain + "TermsandCondition");
    }

    public final void setRdmBal(long rdmBal) {
        this.putLong(this.rdmBalKey, rdmBal);
    }

    public final void setPhoneNumber(String phone) {
        this.putString(this.phoneNumberKey, phone);
    }

    public int getWhichAdFirst() {
        return this.prefs.getInt(this.whichAdFirstKey, 1);
    }

    public final void setRfrlBal(long rfrlBal) {
        this.putLong(this.rfrlBalKey, rfrlBal);
    }

    public final void setRid(String rid) {
        this.putString(this.ridKey, rid);
    }

    public final String getInterstitialArticleAdId() {
        // Returns the Google article interstitial id only for a store install whose minute check
        // passes. The minute check runs only after the install check, and it zeroes its timestamp
        // when it passes.
        return this.isInstalledFromStore(this.context) && this.isMinuteClickAllowed() && this.prefs.getString(this.googleInterstitialArticleKey, null) != null ? this.prefs.getString(this.googleInterstitialArticleKey, null) : null;
    }

    public final void setRfrlCode(long rfrlCode) {
        this.putLong(this.rfrlCodeKey, rfrlCode);
    }

    public final void setSharingUrl(String sharingUrl) {
        this.putString(this.sharingUrlKey, sharingUrl);
    }

    public boolean isPhoneNumber() {
        return this.prefs.getBoolean(this.isPhoneNumberKey, false);
    }

    public final void setRfrlPlanLink(String rfrlPlanLink) {
        this.putString(this.rfrlPlanLinkKey, rfrlPlanLink);
    }

    public void setAdOnDownload(boolean adOnDownload) {
        this.putBoolean(this.showAdAtDownloadKey, adOnDownload);
    }

    public boolean isSignUpBonusDone() {
        // Reads the "isSignUPBonusDone" key; false when unset.
        return this.prefs.getBoolean(this.isSignUpBonusDoneKey, false);
    }

    public final void setRfrlShareLink(String rfrlShareLink) {
        this.putString(this.rfrlShareLinkKey, rfrlShareLink);
    }

    public final void setShowExitScreen(boolean showExitScreen) {
        this.putBoolean(this.showExitScreenKey, showExitScreen);
    }

    public final String getNadIdIfAllowed() {
        // Only the install check gates this id: without a listed installer the result is null even
        // when an id is saved.
        return this.isInstalledFromStore(this.context) && this.prefs.getString(this.nadIdKey, null) != null ? this.prefs.getString(this.nadIdKey, null) : null;
    }

    public final void setMyVideoViewBal(long myVideoViewBal) {
        this.putLong(this.myVideoViewBalKey, myVideoViewBal);
    }

    public final void setShowFestivalPage(boolean showFestivalPage) {
        this.putBoolean(this.showFestivalPageKey, showFestivalPage);
    }

    public final String getOpenAdId() {
        // All three checks must pass, in order: store install, then the one-minute cooldown, then
        // the isFullClk flag (default true). Short-circuiting means isFullClick is read only once
        // the minute check has passed.
        return this.isInstalledFromStore(this.context) && this.isMinuteClickAllowed() && this.isFullClick() && this.prefs.getString(this.openAdKey, null) != null ? this.prefs.getString(this.openAdKey, null) : null;
    }

    public final void setShowCp(boolean showCp) {
        this.putBoolean(this.showCpKey, showCp);
    }

    public final void setBannerDataUrlStartScreen(String bannerDataUrlStartScreen) {
        this.putString(this.bannerDataUrlStartScreenKey, bannerDataUrlStartScreen);
    }

    public int getOptionalVersion() {
        // Returns 7 when no optional version has been saved.
        return this.prefs.getInt(this.optionalVersionKey, 7);
    }

    public final void setSignBnsShow(boolean b) {
        this.putBoolean(this.isSignBnsShowKey, b);
    }

    public final void setRedirectUrlStartScreen(String redirectUrlStartScreen) {
        this.putString(this.redirectUrlStartScreenKey, redirectUrlStartScreen);
    }

    public String getPhoneNumber() {
        // Reads the string setPhoneNumber writes; isPhoneNumber reads a separate boolean key.
        return this.prefs.getString(this.phoneNumberKey, null);
    }

    public void setSignUpBonusDone(boolean signUpBonusDone) {
        this.putBoolean(this.isSignUpBonusDoneKey, signUpBonusDone);
    }

    public final void setUploadTerms(String uploadTerms) {
        this.putString(this.uploadTermsKey, uploadTerms);
    }

    public final void setAffiliateBal(long balance) {
        this.putLong(this.affiliateBalKey, balance);
    }

    public final void setSslSha(String sslSha) {
        this.putString(this.sslShaKey, sslSha);
    }

    public final void setUvid(String uvid) {
        this.putString(this.uvidKey, uvid);
    }

    public final void setAffBnsShow(boolean aff) {
        this.putBoolean(this.isAffBnsShowKey, aff);
    }

    public final void setSslUrl(String sslUrl) {
        this.putString(this.sslUrlKey, sslUrl);
    }

    public final void setWebViewOrNot(boolean webViewOrNot) {
        this.putBoolean(this.webViewOrNotKey, webViewOrNot);
    }

    public final void setAffiliatedBonusIndex(int affiliatedBonusIndex) {
        this.putInt(this.affiliatedBonusIndexKey, affiliatedBonusIndex);
    }

    public final void setTermsAndCondition(String termsAndCondition) {
        this.putString(this.termsAndConditionKey, termsAndCondition);
    }

    public final void setWhichAdFirst(int whichAdFirst) {
        this.putInt(this.whichAdFirstKey, whichAdFirst);
    }

    public void saveArticleTabs(ArrayList<Settings.ArticalTab> articleTabList) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Gson turns the list into a JSON array string; commit() writes it to disk before
        // returning, unlike the apply() setters, and its boolean result is ignored.
        String articeTabJSON = (new Gson()).toJson(articleTabList);
        editor.putString("articleTab", articeTabJSON);
        editor.commit();
    }

    public final void setUploadCreateViewBal(long uploadCreateViewBal) {
        this.putLong(this.uploadCreateViewBalKey, uploadCreateViewBal);
    }

    public final boolean isShowFestivalPage() {
        return this.prefs.getBoolean(this.showFestivalPageKey, false);
    }

    public final void setAdEveryTimeStart(boolean data) {
        this.putBoolean(this.isAdEveryTimeStartKey, data);
    }

    public void setFirstTimeDialogUrl(String url) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("url_firsttimeDialog", url);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        // Uses the shared editor field rather than prefs.edit(); apply() writes to disk in the
        // background, but the in-memory cache updates at once, so a read right after sees the new
        // value.
        SharedPreferences.Editor editor = this.editor;
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setAvailableTak(int availableTak) {
        // "Availabletak", "Completedtak" and "Invlidtak" are literal keys outside the field list;
        // getAvailableTak and getCompletedTak read the first two with default 0.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("Availabletak", availableTak);
        editor.apply();
    }

    public void setNextTakReminderUrl(String url) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("url_nexttakreminder", url);
        editor.apply();
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putInt(key, value);
        editor.apply();
    }

    public void setBackFromTour(boolean b) {
        // Writes through the shared editor like the put helpers, but with a literal key.
        SharedPreferences.Editor editor = this.editor;
        editor.putBoolean("isBackFromTour", b);
        editor.apply();
    }

    public void setOfferUrl1(String url) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("url_offar1", url);
        editor.apply();
    }

    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putLong(key, value);
        editor.apply();
    }

    public void setBackFromTourPending(boolean b) {
        SharedPreferences.Editor editor = this.editor;
        editor.putBoolean("isBackFromTourPendding", b);
        editor.apply();
    }

    public void setOfferUrl2(String url) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("url_offar2", url);
        editor.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putString(key, value);
        editor.apply();
    }

    public void setBlockReadMore(String data) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("blockReadmore", data);
        editor.apply();
    }

    public final void setUserUploadInfo(String userUploadInfo) {
        this.putString(this.userUploadInfoKey, userUploadInfo);
    }

    public boolean isInstalledFromStore(Context context) {
        // Only these two installer package names count as a store install.
        ArrayList<String> listOfValidInstallPackageNames = new ArrayList(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
        // getInstallerPackageName yields null when no installer is recorded for the package; the
        // null check below then returns false.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        return installerPackageName != null && listOfValidInstallPackageNames.contains(installerPackageName);
    }

    public void setBlockType(int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("Blocktype", value);
        editor.apply();
    }

    public final void setWhatsAppHelp(String whatsAppHelp) {
        this.putString(this.whatsAppHelpKey, whatsAppHelp);
    }

    public void setCheckPackageName(String pkg) {
        this.putString(this.checkPackageNameKey, pkg);
    }

    public final void setAnBannerId(String anBannerId) {
        this.putString(this.anBannerIdKey, anBannerId);
    }

    public final boolean isMinuteClickAllowed() {
        // A default of 0 means "no stamp": now minus 0 is far above 60000, so an unset stamp
        // passes.
        long time = this.prefs.getLong("last_clkTime", 0);
        long now = System.currentTimeMillis();
        long canClick = now - time;
        // Passes when exactly 0 ms, or more than one minute (60000 ms), has elapsed since
        // last_clkTime. Example: a stamp 30000 ms old gives 30000 and fails, while one 90000 ms
        // old passes. On a pass the stamp is reset to 0, so later calls keep passing until a new
        // nonzero stamp is written.
        if (canClick == 0 || canClick > 60000L) {
            this.prefs.edit().putLong("last_clkTime", 0L).apply();
            return true;
        }
        return false;
    }

    public final void setIsClk(boolean isClk) {
        this.prefs.edit().putBoolean("isClk", isClk).apply();
    }

    public final void setAnInterstitialId(String anInterstitialId) {
        this.putString(this.anInterstitialIdKey, anInterstitialId);
    }

    public final boolean isDailyClickAllowed() {
        // Same scheme as isMinuteClickAllowed over 24 hours (86400000 ms), reading last_clkTime24,
        // which markDailyClick sets.
        long time = this.prefs.getLong("last_clkTime24", 0);
        long now = System.currentTimeMillis();
        long canClick = now - time;
        // Example: markDailyClick 3600000 ms ago gives canClick 3600000, not above 86400000, so
        // false; once a day has passed it returns true and zeroes the stamp.
        if (canClick == 0 || canClick > 86400000L) {
            this.prefs.edit().putLong("last_clkTime24", 0L).apply();
            return true;
        }
        return false;
    }

    public final void setIsClkInt(boolean isClkInt) {
        this.prefs.edit().putBoolean("isClkInt", isClkInt).apply();
    }

    public final void setAnNativeId(String anNativeId) {
        this.putString(this.anNativeIdKey, anNativeId);
    }

    public final boolean isDailyFClickAllowed() {
        // Reads last_clkTimef, which recordClickTiming stamps when two clicks land within 20
        // minutes; while it is under 24 hours old the Audience Network interstitial and load-more
        // ids are withheld.
        long time = this.prefs.getLong("last_clkTimef", 0);
        long now = System.currentTimeMillis();
        long canClick = now - time;
        if (canClick == 0 || canClick > 86400000L) {
            this.prefs.edit().putLong("last_clkTimef", 0L).apply();
            return true;
        }
        return false;
    }

    public final void setIsClkNative(boolean isClkNative) {
        this.prefs.edit().putBoolean("isClkNative", isClkNative).apply();
    }

    public final void setGoogleBannerPlayerId(String googleBannerPlayerId) {
        this.putString(this.googleBannerPlayerKey, googleBannerPlayerId);
    }

    public final String getGatedKey() {
        // Order matters: the install check comes first, so the click checks, which can reset
        // timestamps, never run for non-store installs.
        Context mContext = this.context;
        Intrinsics.checkNotNull(mContext);
        if (!isInstalledFromStore(mContext))
            return null;
        // Users flagged by isPhoneNumber get the minute cooldown plus the isFullClk flag; all
        // others get the daily cooldown.
        if (this.isPhoneNumber()) {
            // isFullClick is read before the minute check, but only the minute check has a side
            // effect; it runs first in the condition below, and when it fails the key is not read.
            boolean isFClkAllowed = this.isFullClick();
            if (this.isMinuteClickAllowed() && isFClkAllowed && this.prefs.getString(this.keyKey, null) != null)
                return this.prefs.getString(this.keyKey, null);
        } else {
            // Called unconditionally, so a passing daily check zeroes last_clkTime24 even when no
            // key is stored.
            boolean isClkAllowed = this.isDailyClickAllowed();
            if (isClkAllowed && this.prefs.getString(this.keyKey, null) != null)
                return this.prefs.getString(this.keyKey, null);
        }
        return null;
    }

    public final void saveSearchTrendingTags(ArrayList<Tags> commonSearchTrendingTags) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Stored as a JSON array under "commonSearchTrendingTag" with a blocking commit().
        String tagJson = (new Gson()).toJson(commonSearchTrendingTags);
        editor.putString("commonSearchTrendingTag", tagJson);
        editor.commit();
    }

    public final void setBaseApi(String baseApi) {
        putString(this.baseApiKey, baseApi);
    }

    public final String getApiKey() {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        if (!this.isInstalledFromStore(context))
            return null;
        // Unlike getGatedKey, no click cooldown applies here: any store install gets the stored
        // "key" value, or null if it is unset.
        return this.prefs.getString(this.keyKey, null) != null ? this.prefs.getString(this.keyKey, null) : null;
    }

    public final void saveCommonVideoTags(ArrayList<Settings.CommonVideoTag> commonVideoTagList) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same JSON-plus-commit pattern as saveArticleTabs, under "CommonVideoTag".
        String commonVideoTag = (new Gson()).toJson(commonVideoTagList);
        editor.putString("CommonVideoTag", commonVideoTag);
        editor.commit();
    }

    public final void setBaseDomain(String baseDomain) {
        putString(this.baseDomainKey, baseDomain);
    }

    public final String getFbAdIdIfAllowed() {
        // Gated by store install and by the 24-hour cooldown started by recordClickTiming; the
        // cooldown check is skipped when the install check fails.
        return this.isInstalledFromStore
                (this.context) && this.isDailyFClickAllowed() && prefs.getString(this.fbAdIdKey,
                null) != null ? prefs.getString(this.fbAdIdKey, null) : null;
    }

    public void setCompletedTak(int completedTak) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("Completedtak", completedTak);
        editor.apply();
    }

    public void setDisplayAdValue(int value) {
        this.putInt(this.displayAdKey, value);
    }

    public final String getFbLoadMoreAdId() {
        // Same gate as getFbAdIdIfAllowed, but for the load-more id; getFbAdIdLoadMore reads the
        // same key with no checks at all.
        return this.isInstalledFromStore
                (this.context) && this.isDailyFClickAllowed() && this.prefs.getString(this.fbAdIdLoadMoreKey, null) != null ? this.prefs.getString(this.fbAdIdLoadMoreKey, null) : null;
    }

    public final void setContactListInfo(String contactListInfo) {
        this.putString(this.contactListInfoKey, contactListInfo);
    }

    public final void setKey(String key) {
        this.putString(this.keyKey, key);
    }

    public final String getFbSingleAdId() {
        // Only the install check applies; there is no click cooldown.
        return this.isInstalledFromStore
                (this.context) && this.prefs.getString(this.fbNadIdSingleKey, null) != null ? this.prefs.getString(this.fbNadIdSingleKey, null) : null;
    }

    public void setCountry(String country) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("country", country);
        editor.apply();
    }

    public final void setInterstitialTagDetails(String interstitialTagDetails) {
        this.putString(this.googleInterstitialTagDetailsKey, interstitialTagDetails);
    }

    public int getAffiliatedBonusIndex() {
        return this.prefs.getInt(this.affiliatedBonusIndexKey, 0);
    }

    public final void setDmndHistoryInfo(String dmndHistoryInfo) {
        this.putString(this.dmndHistoryInfoKey, dmndHistoryInfo);
    }

    public final void setInterstitialUserDetails(String interstitialUserDetails) {
        this.putString(this.googleInterstitialUserDetailsKey, interstitialUserDetails);
    }

    public int getAvailableTak() {
        // Returns 0 when unset.
        return this.prefs.getInt("Availabletak", 0);
    }

    public final void setEmailHelp(String emailHelp) {
        this.putString(this.emailHelpKey, emailHelp);
    }

    public final void setFbRewardId(String fbRewardId) {
        this.putString(this.fbRewardKey, fbRewardId);
    }

    public String getBlockReadMore() {
        // Falls back to a fixed default address when nothing is stored, so this getter does not
        // return null.
        return this.prefs.getString("blockReadmore", "https://www.google.com");
    }

    public void saveErmKeyWords(java.util.List<String> ermKeyWordAray) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Saved with apply() rather than commit(), as a JSON array under "ermKeyWord".
        String ermKeyword = (new Gson()).toJson(ermKeyWordAray);
        editor.putString(this.ermKeyWordKey, ermKeyword);
        editor.apply();
    }

    public final void setFbAdId(String fbAdId) {
        this.putString(this.fbAdIdKey, fbAdId);
    }

    public int getCompletedTak() {
        return this.prefs.getInt("Completedtak", 0);
    }

    public final void setFestivalText(String festivalText) {
        this.putString(this.festivalTextKey, festivalText);
    }

    public final void setFbAdIdGame(String fbAdIdGame) {
        this.putString(this.fbAdIdGameKey, fbAdIdGame);
    }

    public String getCountry() {
        // Returns null when no country was saved.
        return this.prefs.getString("country", null);
    }

    public final void setFreeRunningInfo(String freeRunningInfo) {
        this.putString(this.freeRunningInfoKey, freeRunningInfo);
    }

    public final void setFbAdIdLoadMore(String fbAdIdLoadMore) {
        this.putString(this.fbAdIdLoadMoreKey, fbAdIdLoadMore);
    }

    public final String getDmndHistoryInfo() {
        String info = this.prefs.getString(this.dmndHistoryInfoKey, "");
        Intrinsics.checkNotNull(info);
        return info;
    }

    public final void setBannerId(String bannerId) {
        this.putString(this.bannerKey, bannerId);
    }

    public final void setFbBannerAdId(String fbBannerAddId) {
        this.putString(this.fbBannerAdIdKey, fbBannerAddId);
    }

    public final boolean isDontAgain() {
        // Defaults to true when never set.
        return this.prefs.getBoolean("dontagain", true);
    }

    public void setHashCodeWeb(String hash) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("hashcodeweb", hash);
        editor.apply();
    }

    public final void setFbNadId(String fbNadId) {
        this.putString(this.fbNadIdKey, fbNadId);
    }

    public final String getFreeRunningInfo() {
        String info = this.prefs.getString(this.freeRunningInfoKey, "");
        Intrinsics.checkNotNull(info);
        return info;
    }

    public final void setInterval(long interval) {
        this.putLong(this.intervalKey, interval);
    }

    public final void setFbNadIdSingle(String fbNadIdSingle) {
        this.putString(this.fbNadIdSingleKey, fbNadIdSingle);
    }

    public String getHashCodeWeb() {
        return this.prefs.getString("hashcodeweb", null);
    }

    public final void setInvBnsShow(boolean inv) {
        this.putBoolean(this.isInvBnsShowKey, inv);
    }

    public final void setFbNadIdStatus(String fbNadIdStatus) {
        this.putString(this.fbNadIdStatusKey, fbNadIdStatus);
    }

    public int getInviteBonusIndex() {
        return this.prefs.getInt(this.inviteBonusIndexKey, 0);
    }

    public final void setInviteBonusIndex(int inviteBonusIndex) {
        this.putInt(this.inviteBonusIndexKey, inviteBonusIndex);
    }

    public final void setFestivalWebPageUrl(String webPageUrl) {
        this.putString(this.festivalWebPageUrlKey, webPageUrl);
    }

    public final boolean isFullClick() {
        // Defaults to true, so the open-ad check and the phone-user branch of getGatedKey pass
        // this step until setFullClick(false) is stored.
        return this.prefs.getBoolean(this.isFullClickKey, true);
    }

    public void setInvalidTak(int invalidTak) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("Invlidtak", invalidTak);
        editor.apply();
    }

    public final void setBannerArticleId(String googleBannerArticalId) {
        this.putString(this.googleBannerArticleKey, googleBannerArticalId);
    }

    public final ArrayList<Language> getLanguages() {
        Gson gson = new Gson();
        // The null default keeps "never stored" apart from an empty string.
        String savedArrayStr = this.prefs.getString(this.languageArrayKey, null);
        // An empty stored string returns null here; a missing key passes null to Gson, which also
        // returns null, so callers must handle null either way.
        if (Intrinsics.areEqual(savedArrayStr, ""))
            return null;
        // A TypeToken subclass keeps the ArrayList<Language> type argument at runtime, which a
        // plain ArrayList.class would lose.
        Type type = (new LanguageListType()).getType();
        // A stored string that isn't valid JSON for this type makes Gson throw
        // JsonSyntaxException.
        return (ArrayList<Language>) gson.fromJson(savedArrayStr, type);
    }

    public final void setFullClick(boolean b) {
        this.putBoolean(this.isFullClickKey, b);
    }

    public final void setInterstitialArticleId(String interstitialArticleAdId) {
        this.putString(this.googleInterstitialArticleKey, interstitialArticleAdId);
    }

    public String getLanguageCode() {
        // Falls back to "en" when no code is stored.
        return this.prefs.getString("languageCode", "en");
    }

    public final void setLanguageCode(String languageCode) {
        // commit() blocks until the code is written to disk, unlike the apply() setters.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("languageCode", languageCode);
        editor.commit();
    }

    public final void setNativeArticleId(String googleNativeArticleId) {
        this.putString(this.googleNativeArticleKey, googleNativeArticleId);
    }

    public String getNextTakTime() {
        return this.prefs.getString("Nexttaktime", null);
    }


    public final void markDailyClick() {
        // Starts the 24-hour cooldown read by isDailyClickAllowed, which blocks getGatedKey for
        // users not flagged by isPhoneNumber.
        long now = System.currentTimeMillis();
        this.prefs.edit().putLong("last_clkTime24", now).apply();
    }

    public final void setHomeBanner(String homeBanner) {
        this.putString(this.homeBannerKey, homeBanner);
    }

    public final boolean isNotAllowed() {
        // Default true: a user with no stored flag counts as not allowed until
        // setNotAllowed(false) runs.
        return this.prefs.getBoolean("notAllowed", true);
    }


    // Two clicks less than 20 minutes apart start the "last_clkTimef" cooldown; otherwise the pair restarts.
    public final void recordClickTiming() {
        // last_clkTimefFirst holds the first click of a pending pair (0 means none),
        // last_clkTimefSecond holds the second, and last_clkTimef holds the cooldown start that
        // isDailyFClickAllowed reads.
        long now = System.currentTimeMillis();

        // A nonzero first stamp means this call is the second click of a pair.
        if (prefs.getLong("last_clkTimefFirst", 0) > 0) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putLong("last_clkTimefSecond", now);
            // commit() writes the second stamp synchronously before it is read back below.
            editor.commit();
            long cget = prefs.getLong("last_clkTimefFirst", 0);
            long cgetS = prefs.getLong("last_clkTimefSecond", 0);


            // Example: a first stamp of 1,000,000 ms and a second of 1,600,000 ms give 600,000 ms
            // (10 minutes), below 1,200,000, so the cooldown starts.
            long interval = cgetS - cget;
            // These values go to the log at error level.
            Log.e("cgetF:", String.valueOf(cget));
            Log.e("cgetS:", String.valueOf(cgetS));
            Log.e("intervalTimeDiff:", String.valueOf(interval));
            if (interval < 20L * 60L * 1000L) {
                long now1 = System.currentTimeMillis();
                Log.e("bbb1", "fgfh");
                SharedPreferences.Editor editor1 = this.prefs.edit();
                // Stamps the cooldown start and clears both slots, so the next click begins a
                // fresh pair.
                editor1.putLong("last_clkTimef", now1);
                editor1.putLong("last_clkTimefSecond", 0);
                editor1.putLong("last_clkTimefFirst", 0);
                editor1.apply();
            } else {
                SharedPreferences.Editor editor1 = this.prefs.edit();
                editor1.putLong("last_clkTimefSecond", 0);
                // The pair was too far apart, so this click becomes the first stamp of a new pair
                // instead of being dropped.
                editor1.putLong("last_clkTimefFirst", System.currentTimeMillis());
                editor1.apply();
            }
            Log.e("last_clkTimefSecond:", String.valueOf(prefs.getLong("last_clkTimefSecond", 0)));
        } else {
            // First click of a pair: only its time is stored.
            prefs.edit().putLong("last_clkTimefFirst", now).apply();
            Log.e("last_clkTimefFirst:", String.valueOf(prefs.getLong("last_clkTimefFirst", 0)));
        }
    }

    public final void setHomeBannerRedirect(String homeBannerRedirect) {
        this.putString(this.homeBannerRedirectKey, homeBannerRedirect);
    }

    public int getNotificationIndex() {
        // Returns 0 when unset.
        return this.prefs.getInt(this.notificationIndexUpdateKey, 0);
    }

    public void setLocalLanguageCode(int locallanguageCode) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("localLanguageCode", locallanguageCode);
        editor.apply();
    }

    public final void setLanguageSelectable(boolean b) {
        this.putBoolean(this.languageSelectableKey, b);
    }

    public int getRegIdVdo() {
        return this.prefs.getInt("regIDVdo", 0);
    }

    public void setLocalLanguage(String localesLang) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("localLanguage", localesLang);
        editor.apply();
    }

    public final void setNewStickerIndex(int newStickerIndex) {
        putInt(this.isNewStickerKey, newStickerIndex);
    }

    public final boolean isShowCp() {
        return this.prefs.getBoolean(this.showCpKey, false);
    }

    public final void setMainBal(long mainBal) {
        this.putLong(this.mainBalKey, mainBal);
    }

    public final void setLanguageArray(String data) {
        this.putString(this.languageArrayKey, data);
    }

    /**
     * Key strings for the field-based accessors; several setters use literal keys instead, such as
     * "Nexttaktime" and "languageCode".
     */
    public final String bannerKey = "banner";
    public final String googleBannerPlayerKey = "googleBannerMitron_player";
    public final String fbBannerAdIdKey = "fbbanneradId";
    /**
     * This one "key" entry serves getGatedKey, getApiKey and every alias of them, each with
     * different gating.
     */
    public final String keyKey = "key";
    public final String openAdKey = "openad";
    public final String googleInterstitialTagDetailsKey = "googleInterstitialMitron_tagdetails";
    public final String googleInterstitialUserDetailsKey = "googleInterstitialMitron_userdetails";
    public final String ridKey = "rid";
    public final String uvidKey = "uvid";
    public final String nadIdKey = "nadId";
    public final String googleNativePlayerKey = "googleNativeMitron_player";
    public final String fbAdIdKey = "fbadId";
    public final String fbAdIdGameKey = "fbadIdGame";
    public final String fbAdIdLoadMoreKey = "fbadIdLoadMore";
    public final String fbNadIdKey = "fbnadId";
    public final String fbNadIdStatusKey = "fbnadIdStatusW";
    public final String fbNadIdSingleKey = "fbnadIdSingle";
    public final String fbRewardKey = "fbRewardMitron";
    public final String showAdAtDownloadKey = "ShowAdAtDownload";
    public final String googleBannerArticleKey = "googleBannerArticle";
    public final String googleInterstitialArticleKey = "googleInterstitialArticle";
    public final String googleNativeArticleKey = "googleNativeArticle";
    public final String anNativeIdKey = "anNativedId";
    public final String anBannerIdKey = "anBannerId";
    public final String anInterstitialIdKey = "anInterStitalId";
    public final String intervalKey = "interval";
    public final String displayAdKey = "displayAd";
    public final String whichAdFirstKey = "whichAdFirst";
    public final String webViewOrNotKey = "setWebViewOrNot";
    public final String languageSelectableKey = "isLanguageSelectable";
    public final String languageSelectionDoneKey = "languageSelectionDone";
    public final String languageArrayKey = "languageArray";
    public final String uploadTermsKey = "uploadTermsAndCondition";
    public final String termsAndConditionKey = "TermsAndCondition";
    public final String baseDomainKey = "baseDomain";
    public final String baseApiKey = "baseAPI";
    public final String festivalTextKey = "Festivaltext";
    public final String festivalWebPageUrlKey = "festivalWebPageUrl";
    public final String showFestivalPageKey = "showFestivalPage";
    public final String optionalVersionMessageKey = "optional_versionMessage";
    public final String optionalVersionKey = "optional_version";
    public final String isNewStickerKey = "isNewSticker";
    public final String stickerPackageKey = "packageforsticker";
    public final String sharingUrlKey = "sharingurl";
    public final String homeBannerKey = "homebanner";
    public final String homeBannerRedirectKey = "homebannerredirect";
    public final String bannerDataUrlStartScreenKey = "bannerDataURL_startsceen";
    public final String redirectUrlStartScreenKey = "RedirectURL_startscreen";
    public final String showExitScreenKey = "showExitScreen";
    public final String phoneNumberKey = "phoneNumber";
    public final String isPhoneNumberKey = "isPhoneNumber";
    public final String sessionIdKey = "sessionId";
    public final String affiliateBalKey = "AFFILATEBAL";
    public final String myVideoViewBalKey = "myVideoViewBal";
    public final String uploadCreateViewBalKey = "uploadCreateViewBal";
    public final String mainBalKey = "mainBal";
    public final String rdmBalKey = "rdmBal";
    public final String freeRunningInfoKey = "freErnngInfo";
    public final String contactListInfoKey = "contactListInfo";
    public final String dmndHistoryInfoKey = "dmndHistoryInfo";
    public final String userUploadInfoKey = "userUploadInfo";
    public final String notificationIndexUpdateKey = "NotificationIndexUpdateDashboard";
    public final String ermKeyWordKey = "ermKeyWord";
    public final String ermLounKey = "ermLOUN";
    public final String whatsAppHelpKey = "wtsapHelp";
    public final String emailHelpKey = "emailHelp";
    public final String skippedContactKey = "skkippedcontact";
    public final String showCpKey = "showcp";
    public final String themeSelectedKey = "theme_selected";
    public final String themeSelectedIdKey = "theme_selected_id";
    public final String themeSelectionDoneKey = "themeselectiondone";
    public final String randomErmKey = "randomErm";
    public final String randomOtherKey = "randomOther";
    public final String isAdEveryTimeStartKey = "isAdEveryTimeStart";
    public final String isAffBnsShowKey = "isAffBnsShow";
    public final String isInvBnsShowKey = "isInvBnsShow";
    public final String isSignBnsShowKey = "isSignBnsShow";
    public final String inviteBonusIndexKey = "inviteBonusIndex";
    public final String isSignUpBonusDoneKey = "isSignUPBonusDone";
    public final String affiliatedBonusIndexKey = "affilatedBonusIndex";
    public final String networkSpeedKey = "networkSpeed";
    public final String lastSpeedTimeKey = "lastSpeedTime";
    public final String userOverrideKey = "userOverride";
    public final String checkPackageNameKey = "checkPackageName";
    /**
     * The key text ends with a space, so it is a different entry from "isPkgNameId" without one.
     */
    public final String isPkgNameIdKey = "isPkgNameId ";
    public final String isFullClickKey = "isFullClk";
    public final String lastTimingKey = "lastTiming";
    public final String pkgNameKey = "PKgName";
    public final String rfrlCodeKey = "RFRLCODE";
    public final String rfrlPlanLinkKey = "RFRLPLANLINK";
    public final String rfrlShareLinkKey = "RFRLSHARELINK";
    public final String sslShaKey = "SSLSHA";
    public final String sslUrlKey = "SSLURL";
    public final String rfrlBalKey = "rfrlBal";

    // Other names callers use for the same preferences file and keys.
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sharedPref;
    /**
     * Each alias holds the same key string as the field it copies, so reads and writes through
     * either name hit one entry.
     */
    public final String languageSelectedKey = languageSelectionDoneKey;
    public final String festivalMessageKey = festivalTextKey;
    public final String festivalUrlKey = festivalWebPageUrlKey;
    public final String FESTIVAL_WEB_URL = festivalWebPageUrlKey;
    public final String EMAILHELP = emailHelpKey;
    public final String allowContactKey = showCpKey;
    public final String signUpBonusVisibleKey = isSignBnsShowKey;
    public final String inviteBonusVisibleKey = isInvBnsShowKey;
    public final String affiliateBonusVisibleKey = isAffBnsShowKey;
    /**
     * These three have their own key strings rather than copying another field.
     */
    public final String freeEarningKey = "freeEarning";
    public final String trophyVisibleKey = "trophyVisible";
    public final String googleRewardedKey = "googleRewarded";

    /** The gated Google interstitial key, under the names the ad call sites use. */
    public final String adStatus() {
        return getGatedKey();
    }

    /**
     * Same gated lookup as adStatus; each call runs the click checks again and can reset their
     * timestamps, so repeated calls have side effects.
     */
    public final String getAdId() {
        return getGatedKey();
    }

    public final String getAdSetting() {
        return getGatedKey();
    }

    public final String getAdPreference() {
        return getGatedKey();
    }

    public final String getInterstitialId() {
        return getGatedKey();
    }

    public final String getInterstitialSetting() {
        return getGatedKey();
    }

    /** The gated Audience Network interstitial id ("fbadId"). */
    public final String getInterstitialAdId() {
        return getFbAdIdIfAllowed();
    }

    /**
     * Like getInterstitialAdId, this returns null for 24 hours after recordClickTiming starts a
     * cooldown.
     */
    public final String getFbInterstitialId() {
        return getFbAdIdIfAllowed();
    }

    public final String getFbInterstitialAdId() {
        return getFbAdIdIfAllowed();
    }

    /** The native ad id ("nadId") for store installs. */
    public final String getNativeAdId() {
        return getNadIdIfAllowed();
    }

    /**
     * Same as getNativeAdId: only the install check applies.
     */
    public final String nativeAdId() {
        return getNadIdIfAllowed();
    }

    public final String getFbAdIdGame() {
        // Reads the game id with neither the install check nor a click check.
        return this.prefs.getString(this.fbAdIdGameKey, null);
    }

    public final String getFbAdIdLoadMore() {
        return this.prefs.getString(this.fbAdIdLoadMoreKey, null);
    }

    public final String getFestivalText() {
        return this.prefs.getString(this.festivalTextKey, null);
    }

    public final String getFestivalWebPageUrl() {
        return this.prefs.getString(this.festivalWebPageUrlKey, null);
    }

    public final void setGoogleRewardedId(String googleRewardedId) {
        this.putString(this.googleRewardedKey, googleRewardedId);
    }

    public final String userImage() {
        return getImageUrl();
    }

    public final String userName() {
        return getName();
    }

    public final int getUserId() {
        // Returns the stored "regIDVdo" int, or 0 when unset.
        return getRegIdVdo();
    }

    public final String getDamndHistoryInfo() {
        return getDmndHistoryInfo();
    }

    public final void setPhoneVerified(boolean verified) {
        // Writes the flag isPhoneNumber reads, which moves getGatedKey between the minute cooldown
        // and the daily cooldown.
        this.putBoolean(this.isPhoneNumberKey, verified);
    }

    public final void setSessionId(String sessionId) {
        this.putString(this.sessionIdKey, sessionId);
    }

    /** The display-ad count stored from the settings ("displayAd"). */
    public final int getAdDisplayCount() {
        return getDisplayAd();
    }

    /** Google's ad goes first when the settings' whichAdFirst is 1. */
    public final boolean isShowGoogleAd() {
        // An unset whichAdFirst defaults to 1, so this is true until another value is stored.
        return getWhichAdFirst() == 1;
    }

    /** The language menu is offered when the settings made the language selectable. */
    public final boolean getIsItCastomized() {
        // Reads the key setLanguageSelectable writes; false when unset.
        return this.prefs.getBoolean(this.languageSelectableKey, false);
    }

    public final boolean isTrophyVisible() {
        // Defaults to true when nothing is stored under "trophyVisible".
        return this.prefs.getBoolean(this.trophyVisibleKey, true);
    }

    /** Kotlin callers read and write this flag as the property notAllowed. */
    public final boolean getNotAllowed() {
        return isNotAllowed();
    }

    /** A user the settings have shut out for a while ("notAllowed"). */
    public final boolean isTimeRestricted() {
        return isNotAllowed();
    }

    public final String getContactListInfoPage() {
        // Returns "" rather than null when unset.
        return this.prefs.getString(this.contactListInfoKey, "");
    }

    public final String getHomeBannerRedirect() {
        // Returns null when unset, unlike the contact-list getter above.
        return this.prefs.getString(this.homeBannerRedirectKey, null);
    }

    public final String getBannerDataUrlStartScreen() {
        return this.prefs.getString(this.bannerDataUrlStartScreenKey, null);
    }

    public final String getRedirectUrlStartScreen() {
        return this.prefs.getString(this.redirectUrlStartScreenKey, null);
    }

}
