/*
 * Response holder for a list of article summaries, a status flag and two message strings. Each
 * Artical carries a type fixed at construction, alongside its id, cover data, thumbnail, title and
 * cover-image flag.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.util.List;

public final class ArticleModeL {
    /**
     * The list is stored and returned by reference and is null until setArticals runs.
     */
    private List<Artical> articals;
    private String message;
    private String messageHindi;
    /**
     * Boxed Boolean that is null until set.
     */
    private Boolean status;

    public final List<Artical> getArticals() {
        return articals;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessageHindi() {
        return messageHindi;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setArticals(List<Artical> articals) {
        this.articals = articals;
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

    public static final class Artical {
        private Integer articalId;
        private String coverData;
        private String coverThumb;
        private String title;
        /**
         * Public and also settable through setType, so the value given to the constructor can be
         * overwritten later.
         */
        public String type;
        private Boolean isCoverImage;

        /**
         * The only constructor: its argument is stored as type, and every other field starts null.
         */
        public Artical(String status) {
            setType(status);
        }

        public final Integer getArticalId() {
            return articalId;
        }

        public final String getCoverData() {
            return coverData;
        }

        public final String getCoverThumb() {
            return coverThumb;
        }

        public final String getTitle() {
            return title;
        }

        public final String getType() {
            return type;
        }

        /**
         * Boxed flag; null means it was never set, not false.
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
         * Setter for isCoverImage, without the "is" prefix.
         */
        public final void setCoverImage(Boolean isCoverImage) {
            this.isCoverImage = isCoverImage;
        }

        public final void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }
}
