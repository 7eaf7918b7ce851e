/*
 * Data holder for a tag lookup result: a status flag, messages in two languages, a trending-tag
 * list and tag categories that each hold their own tag list. The inner classes carry the per-item
 * fields; TrendingTags and Tags also carry a mutable isSelect flag that the adapters read to
 * choose the active or inactive chip background. Every type is Serializable.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import java.io.Serializable;
import java.util.ArrayList;

public class TagResponse implements Serializable {
    private String message;
    private String messageHindi;
    /**
     * Boxed Boolean, so it is null when unset; unboxing it into a boolean would then throw
     * NullPointerException.
     */
    private Boolean status;
    /**
     * Null until set, so callers must check before iterating.
     */
    private ArrayList<TrendingTags> trendingTags = null;
    private ArrayList<UploadTagCategories> uploadTagCategories = null;

    public String getMessage() {
        return message;
    }

    public String getMessageHindi() {
        return messageHindi;
    }

    public Boolean getStatus() {
        return status;
    }

    public ArrayList<TrendingTags> getTrendingTags() {
        return trendingTags;
    }

    public ArrayList<UploadTagCategories> getUploadTagCategories() {
        return uploadTagCategories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTrendingTags(ArrayList<TrendingTags> trendingTags) {
        this.trendingTags = trendingTags;
    }

    public void setUploadTagCategories(ArrayList<UploadTagCategories> uploadTagCategories) {
        this.uploadTagCategories = uploadTagCategories;
    }

    /**
     * Non-static inner class: an instance needs an enclosing TagResponse and keeps a reference to
     * it, which Java serialization writes along with the item.
     */
    public class TrendingTags implements Serializable {

        private Integer categoryId;
        private Integer tagId;
        private String tagName;

        /**
         * Set through setSelect and read by KTredingAdapter to choose ktag_active or
         * ktag_deactive; defaults to false.
         */
        private boolean isSelect;

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Groups tags under one category with its display data; backgroundColor and categoryImage are
     * plain strings whose format this class does not check.
     */
    public class UploadTagCategories implements Serializable {

        private Integer categoryId;
        private String categoryName;
        private String backgroundColor;
        private String categoryImage;
        private Integer languageId;
        /**
         * Null until setTags is called.
         */
        private ArrayList<Tags> tags = null;


        public String getBackgroundColor() {
            return backgroundColor;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public ArrayList<Tags> getTags() {
            return tags;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public void setTags(ArrayList<Tags> tags) {
            this.tags = tags;
        }
    }

    /**
     * Tag item used by KTagListAdapter and KWordListBaseAdapter; getTagName feeds both the "#"
     * label and the prefix filter.
     */
    public class Tags implements Serializable {

        private Integer categoryId;
        private Integer caoryId;
        private Integer tagId;

        /**
         * Defaults to false, so a newly built tag draws as inactive in KTagListAdapter.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String tagName;

        public Integer getCaoryId() {
            return caoryId;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setCaoryId(Integer caoryId) {
            this.caoryId = caoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
