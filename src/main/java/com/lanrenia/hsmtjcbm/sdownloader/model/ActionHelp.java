/*
 * Serializable record for one listed item: media paths, a thumbnail, sound fields, counters,
 * flags, uploader and category data, and an optional tag list. Several string getters rewrite the
 * stored value, turning each escaped "\/" into "/", while the suffixed accessors read and write
 * the raw fields. Equality and hash code rest on id alone, which is also how
 * ActionDataDiffCallback matches items. Both constructors set the same string defaults; the
 * one-argument constructor also stores a type.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;


import java.io.Serializable;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ActionHelp implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1;
    private int action;
    private String adType;
    private String blurImage;
    /**
     * The fields caption, name, type, userImage and userName, plus the raw Data, DataWatermark,
     * VideoThumb and downVideo_path, are public. Callers can therefore bypass the setters and, for
     * the escaped strings, the unescaping getters.
     */
    public String caption;
    private String categoryImage;
    private String categoryName;
    private int categoryId;
    private int comment;
    public String DataWatermark;
    public String Data;
    private String sound_id;
    private String sound_url_acc;
    private String sound_url_mp3;
    public String downVideo_path;
    private int groupId;
    private int height;
    private int id;
    private int imageHeight;
    /**
     * The boolean flags default to false and the int counters and ids to 0 until a setter changes
     * them.
     */
    private boolean isCommentb;
    private boolean isFollow;
    private boolean isLandscape;
    private boolean isLike;
    private boolean isOtherQuality;
    private int languageId;
    private int like;
    public String name;
    private String sound_name;
    private String userStatus;
    private int share;
    public String type;
    public String VideoThumb;
    private int uploadedBy;
    private int width;
    public String userImage;
    public String userName;
    /**
     * tagList and status start as null and stay null until set; status is a boxed Boolean, so
     * unboxing it while unset throws NullPointerException.
     */
    private ArrayList<Tags> tagList;
    private Boolean status;

    /**
     * Stores its argument as type and leaves the status field null; the string defaults match the
     * no-argument constructor.
     */
    public ActionHelp(String status) {
        // categoryName defaults to the literal "abc" and the sound and userStatus strings to
        // empty, so their getters return non-null values until a setter stores null; the other
        // strings start null.
        categoryName = "abc";
        categoryImage = "";
        userStatus = "";
        sound_name = "";
        sound_url_mp3 = "";
        sound_url_acc = "";
        sound_id = "";
        setType(status);
    }

    /**
     * Leaves type null but is otherwise identical to the one-argument constructor.
     */
    public ActionHelp() {
        categoryName = "abc";
        categoryImage = "";
        userStatus = "";
        sound_name = "";
        sound_url_mp3 = "";
        sound_url_acc = "";
        sound_id = "";
    }

    public final int getAction() {
        return this.action;
    }

    public final String getAdType() {
        return this.adType;
    }

    public final String getBlurImage() {
        return this.blurImage;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getComment() {
        return this.comment;
    }

    public final String getData() {
        // Reads the raw field and undoes JSON-style escaped slashes with a literal, non-regex
        // replace, so "a\/b.mp4" becomes "a/b.mp4".
        return StringsKt.replace(getData$TokTik_v1_19102021_release(), "\\/", "/", false);
    }

    /**
     * Returns Data exactly as stored, without the slash unescaping that getData applies.
     */
    public final String getData$TokTik_v1_19102021_release() {
        return this.Data;
    }

    // Turns escaped "\/" sequences back into plain slashes and cleans up the separators
    public final String getDataWatermark() {
        String watermark = getDataWatermark$TokTik_v1_19102021_release();
        String slash = "/";
        watermark = StringsKt.replace(watermark, "\\/", slash, false);
        // The regex \s removes every whitespace character anywhere, so "a \/b c" becomes "a /b c"
        // after the previous step and "a/bc" here.
        watermark = watermark.replaceAll("\\s", "");
        return StringsKt.replace(watermark, "\\s\\/ ", slash, false);
    }

    public final String getDataWatermark$TokTik_v1_19102021_release() {
        return this.DataWatermark;
    }

    public final String getDownVideo_path() {
        return this.downVideo_path;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final int getLanguageId() {
        return this.languageId;
    }

    /**
     * Reads the same field as getLike(); both return the like count.
     */
    public final int getLike$TokTik_v1_19102021_release() {
        return this.like;
    }

    /** Kotlin callers read and write like and isLike as properties. */
    public final int getLike() {
        return this.like;
    }

    /**
     * Overloaded on argument type: an int sets the like count and a boolean sets the isLike flag,
     * so setLike(1) and setLike(true) change different fields.
     */
    public final void setLike(int like) {
        this.like = like;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final String getName() {
        return this.name;
    }

    public final int getShare() {
        return this.share;
    }

    public final String getSound_id() {
        return this.sound_id;
    }

    public final String getSound_name() {
        return this.sound_name;
    }

    public final String getSound_url_acc() {
        return this.sound_url_acc;
    }

    public final String getSound_url_mp3() {
        return this.sound_url_mp3;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this item; the
     * value is null when no list was set.
     */
    public final ArrayList<Tags> getTagList() {
        return this.tagList;
    }

    public final String getType() {
        return this.type;
    }

    public final int getUploadedBy() {
        return this.uploadedBy;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserStatus() {
        // Case-sensitive literal replacement of one fixed phrase with another; any other text
        // passes through unchanged.
        return StringsKt.replace(userStatus, "Dil Hindustani App", "TokTik video app", false);
    }

    public final String getVideoThumb() {
        // Applies the same literal unescaping as getData to the raw VideoThumb value.
        return StringsKt.replace(getVideoThumb$TokTik_v1_19102021_release(), "\\/", "/", false);
    }

    public final String getVideoThumb$TokTik_v1_19102021_release() {
        return this.VideoThumb;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isCommentb() {
        return this.isCommentb;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public final boolean isLandscape() {
        return this.isLandscape;
    }

    /**
     * Reads the same flag as isLike().
     */
    public final boolean isLike$TokTik_v1_19102021_release() {
        return this.isLike;
    }

    public final boolean isOtherQuality() {
        return this.isOtherQuality;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setAdType(String adType) {
        this.adType = adType;
    }

    public final void setBlurImage(String blurImage) {
        this.blurImage = blurImage;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setComment(int comment) {
        this.comment = comment;
    }

    public final void setCommentb(boolean isCommentb) {
        this.isCommentb = isCommentb;
    }

    public final void setData(String Data) {
        // Routes through the suffixed setter; both store the string raw, with no escaping or
        // unescaping.
        setData$TokTik_v1_19102021_release(Data);
    }

    public final void setData$TokTik_v1_19102021_release(String data) {
        this.Data = data;
    }

    public final void setDataWatermark(String dataWatermark) {
        setDataWatermark$TokTik_v1_19102021_release(dataWatermark);
    }

    public final void setDataWatermark$TokTik_v1_19102021_release(String dataWatermark) {
        this.DataWatermark = dataWatermark;
    }

    public final void setDownVideo_path(String downVideo_path) {
        this.downVideo_path = downVideo_path;
    }

    public final void setFollow(boolean follow) {
        this.isFollow = follow;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final void setLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public final void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    /**
     * Writes the same count as setLike(int).
     */
    public final void setLike$TokTik_v1_19102021_release(int like) {
        this.like = like;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOtherQuality(boolean isOtherQuality) {
        this.isOtherQuality = isOtherQuality;
    }

    public final void setShare(int share) {
        this.share = share;
    }

    public final void setSound_id(String sound_id) {
        this.sound_id = sound_id;
    }

    public final void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }

    public final void setSound_url_acc(String sound_url_acc) {
        this.sound_url_acc = sound_url_acc;
    }

    public final void setSound_url_mp3(String sound_url_mp3) {
        this.sound_url_mp3 = sound_url_mp3;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final void setTagList(ArrayList<Tags> tagList) {
        this.tagList = tagList;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUploadedBy(int uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public final void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserStatus(String value) {
        this.userStatus = value;
    }

    public final void setVideoThumb(String VideoThumb) {
        setVideoThumb$TokTik_v1_19102021_release(VideoThumb);
    }

    public final void setVideoThumb$TokTik_v1_19102021_release(String videoThumb) {
        this.VideoThumb = videoThumb;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Writes the same flag as setLike(boolean).
     */
    public final void setLike$TokTik_v1_19102021_release(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            // Equality is by id only: two items with id 12 and different captions are equal, and
            // the matching hashCode keeps HashSet and HashMap consistent with that.
            return !(obj instanceof ActionHelp) ? false :
                    obj == this || this.id == ((ActionHelp)obj).id;
        }
    }

    @Override
    public int hashCode() {
        // Returning id gives equal objects equal hashes; the default id of 0 is shared by, and
        // makes equal, every instance never given an id.
        return this.id;
    }

    /**
     * Empty holder with a private constructor; the static Companion field holds its one instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
