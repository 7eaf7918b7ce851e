/*
 * Plain data holder for a response carrying a status flag, a message in two forms and a list of
 * banner entries. Each banner has a package name, a URL, an id and a type. Only getters and
 * setters are defined: nothing checks or fills the values, so any field stays null until set.
 */
package com.lanrenia.hsmtjcbm.model;

import java.util.List;

public final class BuyOurAppsModel {
    private List<Banner> banners;
    private String message;
    private String messageHindi;
    /**
     * Boxed, so it can be null; unboxing a null status into a boolean throws NullPointerException.
     */
    private Boolean status;

    public final List<Banner> getBanners() {
        return this.banners;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public static final class Banner {
        private String bannerPackageName;
        private String bannerURL;
        private Integer id;
        /**
         * Public as well as reachable through getType and setType; both paths read and write this
         * same field.
         */
        public String type;

        /**
         * This is the only constructor. Its argument becomes the banner's type through setType,
         * and the other fields start as null.
         */
        public Banner(String status) {
            setType(status);
        }

        public final String getBannerPackageName() {
            return this.bannerPackageName;
        }

        public final String getBannerURL() {
            return this.bannerURL;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getType() {
            return this.type;
        }

        public final void setBannerPackageName(String bannerPackageName) {
            this.bannerPackageName = bannerPackageName;
        }

        public final void setBannerURL(String bannerURL) {
            this.bannerURL = bannerURL;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }
}
