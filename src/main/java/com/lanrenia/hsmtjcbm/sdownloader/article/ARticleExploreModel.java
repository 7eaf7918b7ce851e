/*
 * Holds the explore-screen response: a status flag, a message in two language variants, a flat
 * list of trending tags, and tag categories that each carry their own tag list. Values come in
 * through the setters and are read back through the getters.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import java.io.Serializable;
import java.util.ArrayList;

public final class ARticleExploreModel implements Serializable {

    private String message;
    private String messageHindi;
    private boolean status;

    /**
     * Both lists start empty, so their getters return a non-null list until a setter stores null.
     */
    private ArrayList<Tag> trendingTags = new ArrayList<>();
    private ArrayList<UploadTagCategory> uploadTagCategories = new ArrayList<>();

    public final String getMessage() {
        return message;
    }

    public final String getMessageHindi() {
        return messageHindi;
    }

    /**
     * Returns false when the status was never set.
     */
    public final boolean getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the model.
     */
    public final ArrayList<Tag> getTrendingTags() {
        return trendingTags;
    }

    public final ArrayList<UploadTagCategory> getUploadTagCategories() {
        return uploadTagCategories;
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

    /**
     * Stores the given reference as is; passing null makes getTrendingTags return null.
     */
    public final void setTrendingTags(ArrayList<Tag> trendingTags) {
        this.trendingTags = trendingTags;
    }

    public final void setUploadTagCategories(ArrayList<UploadTagCategory> uploadTagCategories) {
        this.uploadTagCategories = uploadTagCategories;
    }

    /**
     * A single tag. KArticleTagListAdapter reads isSelect to choose the active or inactive chip
     * background. Because this is a non-static inner class, creating a Tag needs an enclosing
     * ARticleExploreModel instance.
     */
    public final class Tag implements Serializable {
        private boolean isSelect;

        /**
         * The ids are boxed Integers and stay null until set, and unboxing a null one throws
         * NullPointerException.
         */
        private Integer categoryId;
        private Integer tagId;
        private String tagName;

        public final Integer getCategoryId() {
            return categoryId;
        }

        public final Integer getTagId() {
            return tagId;
        }

        public final String getTagName() {
            return tagName;
        }

        public final boolean isSelect() {
            return isSelect;
        }

        public final void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public final void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public final void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public final void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * A category that groups tags under a display name, image, background color and language id.
     */
    public final class UploadTagCategory implements Serializable {

        private String backgroundColor;
        private Integer categoryId;
        private String categoryImage;
        private String categoryName;
        private Integer languageId;
        /**
         * Starts empty; setTags replaces the list reference rather than copying its entries.
         */
        private ArrayList<Tag> tags = new ArrayList<>();

        public final String getBackgroundColor() {
            return backgroundColor;
        }

        public final Integer getCategoryId() {
            return categoryId;
        }

        public final String getCategoryImage() {
            return categoryImage;
        }

        public final String getCategoryName() {
            return categoryName;
        }

        public final Integer getLanguageId() {
            return languageId;
        }

        public final ArrayList<Tag> getTags() {
            return tags;
        }

        public final void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public final void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public final void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public final void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public final void setTags(ArrayList<Tag> tags) {
            this.tags = tags;
        }
    }
}
