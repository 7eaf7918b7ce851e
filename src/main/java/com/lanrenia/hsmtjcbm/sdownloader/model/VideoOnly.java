/*
 * Holds a server response about videos: two message texts, a nullable status flag and a list of
 * Video entries, each reachable through plain getters and setters. Video carries one clip's URLs,
 * size, counters, like and comment flags, uploader and sound details. For its three URL fields
 * Video stores the text as received and offers two getters: one returns it raw, the other returns
 * it with escaped slashes turned into plain ones. Two Video objects count as equal whenever their
 * ids match, and the hash follows the id too. The type value must be set before getType is read,
 * or the read throws.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class VideoOnly implements Serializable {
    private String message;
    private String messageHindi;
    /**
     * Boxed, so it can be null as well as true or false; a caller unboxing getStatus without a
     * null check gets a NullPointerException.
     */
    private Boolean status;
    /**
     * Null until setVideos is called; the getter and setter pass the same list reference through,
     * so changes made through either are seen by both.
     */
    private List<Video> videos;

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final List<Video> getVideos() {
        return this.videos;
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

    public final void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    /**
     * One video entry; the URL, caption, sound and user text fields start as empty strings rather
     * than null.
     */
    public static final class Video implements Serializable {
        /**
         * Fixed at 1, so Java serialization accepts stored forms written with the same value even
         * after fields change.
         */
        private static final long serialVersionUID = 1;
        public static final Companion Companion = new Companion(null);
        /**
         * Kept exactly as received, which may include escaped slashes; getThumbUrl cleans them on
         * every read rather than once here.
         */
        private String ThumbUrl = "";
        private String VideoUrl = "";
        private String VideoUrlWaterMark = "";
        /**
         * Unlike the string fields below, adType and blurImage have no default and their setters
         * accept null.
         */
        private String adType;
        private String blurImage;
        private String caption = "";
        private int comments;
        private int height;
        private int id;
        private boolean isComment;
        private boolean isLike;
        private boolean isOtherQuality;
        private int likes;
        private String sound_id = "";
        private String sound_name = "";
        private String sound_url_acc = "";
        private String sound_url_mp3 = "";
        /**
         * Public and null until assigned; getType throws while it is null, and a direct write to
         * this field skips setType's null check.
         */
        public String type;
        private int uploadedBy;
        private String userImage = "";
        private String userName = "";
        private int width;

        public Video() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            if (obj == this || this.id == ((Video) obj).getId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.id;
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

        public final int getComments() {
            return this.comments;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getId() {
            return this.id;
        }

        public final int getLikes() {
            return this.likes;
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

        public final String getThumbUrl() {
            return StringsKt.replace(this.ThumbUrl, "\\/", "/", false);
        }

        public final String getThumbUrl$TokTik_v1_19102021_release() {
            return this.ThumbUrl;
        }

        public final String getType() {
            // Throws UninitializedPropertyAccessException when type is still null, as it is after
            // the no-argument constructor; the throw null below is never reached.
            String str = this.type;
            if (str != null) {
                return str;
            }
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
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

        public final String getVideoUrl() {
            return StringsKt.replace(this.VideoUrl, "\\/", "/", false);
        }

        public final String getVideoUrl$TokTik_v1_19102021_release() {
            return this.VideoUrl;
        }

        public final String getVideoUrlWaterMark() {
            return StringsKt.replace(StringsKt.replace(this.VideoUrlWaterMark, "\\/", "/", false).replaceAll("\\s", ""), "\\s\\/ ", "/", false);
        }

        public final String getVideoUrlWaterMark$TokTik_v1_19102021_release() {
            return this.VideoUrlWaterMark;
        }

        public final int getWidth() {
            return this.width;
        }

        public final boolean isComment() {
            return this.isComment;
        }

        public final boolean isLike() {
            return this.isLike;
        }

        public final boolean isOtherQuality() {
            return this.isOtherQuality;
        }

        public final void setAdType(String adType) {
            this.adType = adType;
        }

        public final void setBlurImage(String blurImage) {
            this.blurImage = blurImage;
        }

        public final void setCaption(String caption) {
            // This and the other checked setters throw at once on null, so these fields never hold
            // null through a setter.
            Intrinsics.checkNotNullParameter(caption, "<set-?>");
            this.caption = caption;
        }

        public final void setComment(boolean isComment) {
            this.isComment = isComment;
        }

        public final void setComments(int comments) {
            this.comments = comments;
        }

        public final void setHeight(int height) {
            this.height = height;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setLike(boolean isLike) {
            this.isLike = isLike;
        }

        public final void setLikes(int likes) {
            this.likes = likes;
        }

        public final void setOtherQuality(boolean isOtherQuality) {
            this.isOtherQuality = isOtherQuality;
        }

        /**
         * The sound setters do no null check, so these fields can become null even though they
         * start as empty strings.
         */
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

        /**
         * Writes the same field as setThumbUrl$TokTik_v1_19102021_release; the two differ only in
         * the name shown when a null is rejected.
         */
        public final void setThumbUrl(String thumbUrl) {
            Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
            this.ThumbUrl = thumbUrl;
        }

        public final void setThumbUrl$TokTik_v1_19102021_release(String thumbUrl) {
            Intrinsics.checkNotNullParameter(thumbUrl, "<set-?>");
            this.ThumbUrl = thumbUrl;
        }

        public final void setType(String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        public final void setUploadedBy(int uploadedBy) {
            this.uploadedBy = uploadedBy;
        }

        public final void setUserImage(String userImage) {
            Intrinsics.checkNotNullParameter(userImage, "<set-?>");
            this.userImage = userImage;
        }

        public final void setUserName(String userName) {
            Intrinsics.checkNotNullParameter(userName, "<set-?>");
            this.userName = userName;
        }

        public final void setVideoUrl(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
            this.VideoUrl = videoUrl;
        }

        public final void setVideoUrl$TokTik_v1_19102021_release(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
            this.VideoUrl = videoUrl;
        }

        public final void setVideoUrlWaterMark(String videoUrlWaterMark) {
            Intrinsics.checkNotNullParameter(videoUrlWaterMark, "videoUrlWaterMark");
            this.VideoUrlWaterMark = videoUrlWaterMark;
        }

        public final void setVideoUrlWaterMark$TokTik_v1_19102021_release(String videoUrlWaterMark) {
            Intrinsics.checkNotNullParameter(videoUrlWaterMark, "<set-?>");
            this.VideoUrlWaterMark = videoUrlWaterMark;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        /**
         * Sets type through setType, so a null status is rejected; an entry built this way can
         * read getType at once.
         */
        public Video(String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            setType(status);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
