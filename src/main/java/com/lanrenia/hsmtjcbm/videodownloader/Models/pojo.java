/*
 * Holds a record made of a status, two message strings and a nested Ads block of eighteen string
 * settings, each reached only through a plain getter and setter pair. Nothing is validated or
 * converted: every field starts null and keeps whatever string a setter last gave it. On/off-style
 * values are strings rather than booleans, so callers compare text themselves. The outer toString
 * embeds the Ads toString output, so printing one pojo shows the whole tree.
 */
package com.lanrenia.hsmtjcbm.videodownloader.Models;

public final class pojo {

    /**
     * As a non-static inner class, each Ads instance holds a hidden reference to its enclosing
     * pojo. It can only be created through one, as in outer.new Ads().
     */
    public final class Ads {
        /**
         * All eighteen settings are raw strings, including switch-like ones such as showGoogleAd
         * and visibleFacebookAd, and each is null until its setter runs.
         */
        private String fbRewarded,whichAdFirst,googleRewarded,displayAd,visibleGoogleAd,unityVideo,unityBanner,fbBanner,visibleFacebookAd,googleNative,showFacebookAd,fbNative,unityInterstitial,fbInterstitial,showGoogleAd,unityId,gInterstitial,gBanner;

        /**
         * Getters hand back the stored reference directly, so any field never assigned comes back
         * as null.
         */
        public final String getFbRewarded() {
            return fbRewarded;
        }

        public final String getWhichAdFirst() {
            return whichAdFirst;
        }

        public final String getGoogleRewarded() {
            return googleRewarded;
        }

        public final String getDisplayAd() {
            return displayAd;
        }

        public final String getVisibleGoogleAd() {
            return visibleGoogleAd;
        }

        public final String getUnityVideo() {
            return unityVideo;
        }

        public final String getUnityBanner() {
            return unityBanner;
        }

        public final String getFbBanner() {
            return fbBanner;
        }

        public final String getVisibleFacebookAd() {
            return visibleFacebookAd;
        }

        public final String getGoogleNative() {
            return googleNative;
        }

        public final String getShowFacebookAd() {
            return showFacebookAd;
        }

        public final String getFbNative() {
            return fbNative;
        }

        public final String getUnityInterstitial() {
            return unityInterstitial;
        }

        public final String getFbInterstitial() {
            return fbInterstitial;
        }

        public final String getShowGoogleAd() {
            return showGoogleAd;
        }

        public final String getUnityId() {
            return unityId;
        }

        public final String getGInterstitial() {
            return gInterstitial;
        }

        public final String getGBanner() {
            return gBanner;
        }

        /**
         * Setters overwrite unconditionally with no trimming or checks: a later call replaces the
         * earlier value, and passing null clears it.
         */
        public final void setFbRewarded(String fbRewarded) {
            this.fbRewarded = fbRewarded;
        }

        public final void setWhichAdFirst(String whichAdFirst) {
            this.whichAdFirst = whichAdFirst;
        }

        public final void setGoogleRewarded(String googleRewarded) {
            this.googleRewarded = googleRewarded;
        }

        public final void setDisplayAd(String displayAd) {
            this.displayAd = displayAd;
        }

        public final void setVisibleGoogleAd(String visibleGoogleAd) {
            this.visibleGoogleAd = visibleGoogleAd;
        }

        public final void setUnityVideo(String unityVideo) {
            this.unityVideo = unityVideo;
        }

        public final void setUnityBanner(String unityBanner) {
            this.unityBanner = unityBanner;
        }

        public final void setFbBanner(String fbBanner) {
            this.fbBanner = fbBanner;
        }

        public final void setVisibleFacebookAd(String visibleFacebookAd) {
            this.visibleFacebookAd = visibleFacebookAd;
        }

        public final void setGoogleNative(String googleNative) {
            this.googleNative = googleNative;
        }

        public final void setShowFacebookAd(String showFacebookAd) {
            this.showFacebookAd = showFacebookAd;
        }

        public final void setFbNative(String fbNative) {
            this.fbNative = fbNative;
        }

        public final void setUnityInterstitial(String unityInterstitial) {
            this.unityInterstitial = unityInterstitial;
        }

        public final void setFbInterstitial(String fbInterstitial) {
            this.fbInterstitial = fbInterstitial;
        }

        public final void setShowGoogleAd(String showGoogleAd) {
            this.showGoogleAd = showGoogleAd;
        }

        public final void setUnityId(String unityId) {
            this.unityId = unityId;
        }

        public final void setGInterstitial(String gInterstitial) {
            this.gInterstitial = gInterstitial;
        }

        public final void setGBanner(String gBanner) {
            this.gBanner = gBanner;
        }

        @Override
        public String toString() {
            // String concatenation renders each unset field as the text null, so a fresh Ads
            // prints every name followed by = null.
            return (("ClassPojo [fbRewarded = "+ fbRewarded +", whichAdFirst = "+ whichAdFirst +", googleRewarded = "+ googleRewarded +", displayAd = "+ displayAd +", visibleGoogleAd = "+ visibleGoogleAd +", unityVideo = "+ unityVideo +", unityBanner = "+ unityBanner +", fbBanner = "+ fbBanner +", visibleFacebookAd = "+ visibleFacebookAd +", googleNative = "+ googleNative +", showFacebookAd = "+ showFacebookAd +", fbNative = "+ fbNative +", unityInterstitial = "+ unityInterstitial +", fbInterstitial = "+ fbInterstitial +", showGoogleAd = "+ showGoogleAd +", unityId = "+ unityId +", gInterstitial = "+ gInterstitial +", gBanner = "+ gBanner +"]"));
        }
    }

    /**
     * Stays null until setAds is called, so a chained call such as getAds().getGBanner() throws
     * NullPointerException on a pojo whose ads were never set.
     */
    private Ads ads;

    /**
     * Kept as strings like the Ads fields, so the status is compared as text rather than as a
     * number or enum.
     */
    private String messageHindi,message,status;

    public final Ads getAds() {
        return ads;
    }

    public final String getMessageHindi() {
        return messageHindi;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final void setAds(Ads ads) {
        this.ads = ads;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenating ads calls Ads.toString, giving a nested bracketed listing, or the text
        // null when no Ads was set.
        return (("ClassPojo [ads = "+ ads +", messageHindi = "+ messageHindi +", message = "+ message +", status = "+ status +"]"));
    }
}
