/*
 * Response holder for a single article: the article itself, its tags, its related articles, a
 * status flag and two message strings. The three nested classes are plain value holders with
 * getters and setters, and nothing validates or links them. Every field, including the boxed
 * numbers and flags, stays null until a setter stores a value. Artical differs from RelatedArtical
 * only by its extra dataShareUrl.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.util.List;

public final class ArticleModeById {
    private Artical artical;
    private List<ArticalTag> articalTags;
    /**
     * message and messageHindi are stored independently; neither is derived from the other.
     */
    private String message;
    private String messageHindi;
    private List<RelatedArtical> relatedArticals;
    /**
     * Boxed Boolean that is null until set; unboxing it in that state throws NullPointerException.
     */
    private Boolean status;

    public final Artical getArtical() {
        return artical;
    }

    /**
     * Returns the stored list itself rather than a copy; the value is null until setArticalTags is
     * called.
     */
    public final List<ArticalTag> getArticalTags() {
        return articalTags;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessageHindi() {
        return messageHindi;
    }

    /**
     * Like getArticalTags, this returns the stored list reference, or null if none was set.
     */
    public final List<RelatedArtical> getRelatedArticals() {
        return relatedArticals;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setArtical(Artical artical) {
        this.artical = artical;
    }

    public final void setArticalTags(List<ArticalTag> articalTags) {
        this.articalTags = articalTags;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setRelatedArticals(List<RelatedArtical> relatedArticals) {
        this.relatedArticals = relatedArticals;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * The main article: id, cover data and thumbnail, body data, title, a share URL and a boxed
     * cover-image flag.
     */
    public static final class Artical {
        /**
         * Declared as Integer rather than int, so a missing id reads as null instead of 0.
         */
        private Integer articalId;
        private String coverData;
        private String coverThumb;
        private String data;
        private Boolean isCoverImage;
        private String title;
        private String dataShareUrl;

        public final Integer getArticalId() {
            return articalId;
        }

        public final String getCoverData() {
            return coverData;
        }

        public final String getCoverThumb() {
            return coverThumb;
        }

        public final String getData() {
            return data;
        }

        public final String getDataShareUrl() {
            return dataShareUrl;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Returns the boxed flag, which is null rather than false when it was never set.
         */
        public final Boolean isCoverImage() {
            return isCoverImage;
        }

        public final void setArticalId(Integer articalId) {
            this.articalId = articalId;
        }

        public final void setCoverData(String coverData) {
            this.coverData = coverData;
        }

        /**
         * Setter for isCoverImage; its name drops the "is" prefix.
         */
        public final void setCoverImage(Boolean isCoverImage) {
            this.isCoverImage = isCoverImage;
        }

        public final void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public final void setData(String data) {
            this.data = data;
        }

        public final void setDataShareUrl(String dataShareUrl) {
            this.dataShareUrl = dataShareUrl;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Tag entry pairing a boxed id with a name; either one may be null.
     */
    public static final class ArticalTag {
        private Integer tagId;
        private String tagName;

        public final Integer getTagId() {
            return tagId;
        }

        public final String getTagName() {
            return tagName;
        }

        public final void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public final void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Summary of a related article, with the same fields as Artical except dataShareUrl.
     */
    public static final class RelatedArtical {
        private Integer articalId;
        private String coverData;
        private String coverThumb;
        private String data;
        private Boolean isCoverImage;
        private String title;

        /**
         * Boxed id that is null when never set.
         */
        public final Integer getArticalId() {
            return articalId;
        }

        public final String getCoverData() {
            return coverData;
        }

        public final String getCoverThumb() {
            return coverThumb;
        }

        public final String getData() {
            return data;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Boxed like Artical.isCoverImage, so null means the flag was never set.
         */
        public final Boolean isCoverImage() {
            return isCoverImage;
        }

        public final void setArticalId(Integer articalId) {
            this.articalId = articalId;
        }

        public final void setCoverData(String coverData) {
            this.coverData = coverData;
        }

        public final void setCoverImage(Boolean isCoverImage) {
            this.isCoverImage = isCoverImage;
        }

        public final void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public final void setData(String data) {
            this.data = data;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }
}
