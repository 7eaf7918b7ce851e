/*
 * Serializable settings object holding numeric limits, flags, URLs, SSL values, referral links and
 * several lists: article categories, languages, two video-tag lists, trending search Tags and app
 * entries. Defaults come from field initializers and the no-argument constructor, so an instance
 * built without input already has non-empty fixed strings and empty, non-null lists. Getters
 * return the stored objects themselves, not copies, so changing a returned list changes this
 * object.
 */
package com.lanrenia.hsmtjcbm.model;

import com.lanrenia.hsmtjcbm.sdownloader.model.Tags;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Settings implements Serializable {
    private int Availabletak;
    private int Blocktype;
    private ArrayList<ArticalTab> articleCategory = new ArrayList<>();
    /**
     * Final and without a setter; adding languages means working on the list that getLanguages
     * returns.
     */
    private final ArrayList<Language> languages = new ArrayList<>();
    private String hashcodeweb;
    private boolean isAdEveryTimeStart;
    /**
     * Boxed, with no default, so isLanguageSelectable returns null until a value is set; callers
     * must check it before unboxing.
     */
    private Boolean isLanguageSelectable;
    private final String emusercode;
    private boolean notAllowed;
    private final String sslSha;
    private final String sslUrl;
    private final String rfrlPlanLink;
    private final String rfrlShareLink;

    // Assigned here rather than as constants, so values set by deserialization are returned by the getters.
    public Settings() {
        // Values set here: randomErm and randomOther are 3 and Availabletak is 5. Blocktype,
        // notAllowed, version, hashcodeweb and both url_offar fields keep their Java defaults (0,
        // false or null).
        emusercode = "india";
        randomErm = 3;
        randomOther = 3;
        Availabletak = 5;
        url_firsttimeDialog = "https://www.google.com";
        url_nexttakreminder = "https://www.google.com";
        url_blockUser = "https://www.google.com";
        sslSha = "sha256/3xCUEH9INCJp4Nkug8jKygfFDCpbqMjTdt43BcEwIKk=";
        sslUrl = "api.app.example";
        rfrlPlanLink = "https://www.google.com";
        rfrlShareLink = "https://www.google.com";
    }

    public final int getRandomErm() {
        return randomErm;
    }

    private final int randomErm;

    public final int getRandomOther() {
        return randomOther;
    }

    private final int randomOther;

    public final int getAvailabletak() {
        return this.Availabletak;
    }

    public final int getBlocktype() {
        return this.Blocktype;
    }

    public final ArrayList<CommonVideoTag> getCommonVideoTags() {
        return this.commonVideoTags;
    }


    public final String getEmusercode() {
        return this.emusercode;
    }

    public final String getHashcodeweb() {
        return this.hashcodeweb;
    }

    public final ArrayList<Language> getLanguages() {
        return this.languages;
    }

    public final boolean getNotAllowed() {
        return this.notAllowed;
    }

    public final String getUrl_blockUser() {
        return this.url_blockUser;
    }

    public final String getUrl_firsttimeDialog() {
        return this.url_firsttimeDialog;
    }

    public final String getUrl_nexttakreminder() {
        return this.url_nexttakreminder;
    }

    public final String getUrl_offar1() {
        return this.url_offar1;
    }

    public final String getUrl_offar2() {
        return this.url_offar2;
    }

    /**
     * Null until a version is set, because the field has no initializer.
     */
    public final Integer getVersion() {
        return this.version;
    }

    public final boolean isAdEveryTimeStart() {
        return this.isAdEveryTimeStart;
    }

    public final Boolean isLanguageSelectable() {
        return this.isLanguageSelectable;
    }

    public final void setAvailabletak(int availabletak) {
        this.Availabletak = availabletak;
    }

    public final void setCommonVideoTags(ArrayList<CommonVideoTag> commonVideoTags) {
        this.commonVideoTags = commonVideoTags;
    }

    private final String url_blockUser;

    private Integer version;
    private final String url_firsttimeDialog;
    private final String url_nexttakreminder;
    private String url_offar1;
    private String url_offar2;

    public final ArrayList<ArticalTab> getArticleCategory() {
        return articleCategory;
    }
    /**
     * Kotlin's emptyList is read-only, so calling add on the list from getShownVedios throws
     * UnsupportedOperationException.
     */
    private final List<Integer> shownVedios = CollectionsKt.emptyList();

    public final List<Integer> getShownVedios() {
        return shownVedios;
    }

    /**
     * commonVideoTags and commonVideoTagsNew are separate lists of the same element type, each
     * with its own getter and setter; setting one leaves the other untouched.
     */
    private ArrayList<CommonVideoTag> commonVideoTags = new ArrayList<>();

    public final void setCommonVideoTagsNew(ArrayList<CommonVideoTag> commonVideoTagsNew) {
        this.commonVideoTagsNew = commonVideoTagsNew;
    }

    public final ArrayList<CommonVideoTag> getCommonVideoTagsNew() {
        return this.commonVideoTagsNew;
    }

    private ArrayList<CommonVideoTag> commonVideoTagsNew = new ArrayList<>();

    public final ArrayList<Tags> getCommonSearchTrendingTag() {
        return this.commonSearchTrendingTag;
    }

    /**
     * Empty by default. Each entry pairs a package name with an activityDestination string.
     */
    private ArrayList<apsList> ourApsList = new ArrayList<>();



    private ArrayList<Tags> commonSearchTrendingTag = new ArrayList<>();

    public final String getSslSha() {
        return sslSha;
    }

    public final String getSslUrl() {
        return sslUrl;
    }

    public final ArrayList<apsList> getOurApsList() {
        return ourApsList;
    }

    public final void setCommonSearchTrendingTag(ArrayList<Tags> commonSearchTrendingTag) {
        this.commonSearchTrendingTag = commonSearchTrendingTag;
    }

    public final String getRfrlPlanLink() {
        return rfrlPlanLink;
    }

    public final String getRfrlShareLink() {
        return rfrlShareLink;
    }

    public final void setArticleCategory(ArrayList<ArticalTab> articleCategory) {
        this.articleCategory = articleCategory;
    }

    public final void setOurApsList(ArrayList<apsList> ourApsList) {
        this.ourApsList = ourApsList;
    }

    /**
     * Category entry with an int id and a name; the id is 0 and the name null until set.
     */
    public static final class ArticalTab implements Serializable {
        private int categoryId;
        private String categoryName;

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * Both strings are null until set; nothing here checks that the package or destination exists.
     */
    public static final class apsList implements Serializable {
        private String activityDestination;
        private String pkgName;

        public final String getActivityDestination() {
            return this.activityDestination;
        }

        public final String getPkgName() {
            return this.pkgName;
        }

        public final void setActivityDestination(String activityDestination) {
            this.activityDestination = activityDestination;
        }

        public final void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }
    }

    /**
     * Tag with an int id and a name. It is the element type of both commonVideoTags and
     * commonVideoTagsNew.
     */
    public static final class CommonVideoTag implements Serializable {
        private int tagId;
        private String tagName;

        public final int getTagId() {
            return this.tagId;
        }

        public final String getTagName() {
            return this.tagName;
        }

        public final void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public final void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
