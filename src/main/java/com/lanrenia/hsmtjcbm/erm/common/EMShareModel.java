/*
 * Holds serializable data made of a status flag, two message strings and a list of EmShareView
 * items. Each EmShareView carries media URLs, counts, flags and sound details. Most String setters
 * reject null through Intrinsics checks, but the four sound_* setters accept null. EmShareView's
 * no-argument constructor chains through the mask constructor to the one-argument constructor.
 * That constructor gives every String field a non-null default, so a fresh item has type "video"
 * and empty or default text elsewhere.
 */
package com.lanrenia.hsmtjcbm.erm.common;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EMShareModel implements Serializable {
    /**
     * Starts as an empty list, not null. The getter hands out this same list, so callers that add
     * to it change the model directly. The setter swaps in a whole new list and rejects null.
     */
    private ArrayList<EmShareView> em_ShareView = new ArrayList<>();

    public final ArrayList<EmShareView> getEm_ShareView() {
        return this.em_ShareView;
    }

    public final void setEm_ShareView(ArrayList<EmShareView> em_ShareView) {
        // Throws if em_ShareView is null, which keeps the field non-null. "<set-?>" is only the
        // parameter name shown in the exception message. The same check guards the message and
        // messageHindi setters.
        Intrinsics.checkNotNullParameter(em_ShareView, "<set-?>");
        this.em_ShareView = em_ShareView;
    }

    /**
     * Both messages start as empty strings and their setters reject null, so their getters never
     * return null. status starts false until setStatus is called.
     */
    private String message = "";
    private String messageHindi = "";
    private boolean status;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final void setMessageHindi(String messageHindi) {
        Intrinsics.checkNotNullParameter(messageHindi, "<set-?>");
        this.messageHindi = messageHindi;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested, so an item holds no reference to an EMShareModel and can be serialized on its
     * own inside the list. Its int fields start at 0 and its booleans at false until set.
     */
    public static final class EmShareView implements Serializable {
        private int actionType;
        private String blurImage;
        private String caption;
        private int comments;
        private boolean contentRejected;
        private boolean contentStatus;
        private int height;
        private int id;
        private boolean isComment;
        private boolean isFollow;
        private boolean isLike;
        private int koin;
        private boolean likeByUser;
        private int likes;
        private int post;
        private int shares;
        private int size;
        /**
         * The four sound_* fields are the only Strings whose setters skip the null check. They are
         * therefore the only Strings that can hold null after construction.
         */
        private String sound_id;
        private String sound_name;
        private String sound_url_acc;
        private String sound_url_mp3;
        private String tags;
        private String thumb;
        private String thumbUrl;
        /**
         * Always set by the constructor. It becomes "video" when the no-argument constructor is
         * used, and setType rejects null.
         */
        private String type;
        private int uploadedBy;
        private int userId;
        private String userImage;
        private String userName;
        private String videoUrl;
        private int viewVideoCount;
        private int width;

        public final int getActionType() {
            return this.actionType;
        }

        public final void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public final String getBlurImage() {
            return this.blurImage;
        }

        public final void setBlurImage(String blurImage) {
            // Rejects null, like the setters of caption, tags, thumb, thumbUrl, type, userImage,
            // userName and videoUrl. Those fields keep non-null values for the item's whole life.
            Intrinsics.checkNotNullParameter(blurImage, "<set-?>");
            this.blurImage = blurImage;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final void setCaption(String caption) {
            Intrinsics.checkNotNullParameter(caption, "<set-?>");
            this.caption = caption;
        }

        public final int getComments() {
            return this.comments;
        }

        public final void setComments(int comments) {
            this.comments = comments;
        }

        public final boolean getContentRejected() {
            return this.contentRejected;
        }

        public final void setContentRejected(boolean contentRejected) {
            this.contentRejected = contentRejected;
        }

        public final boolean getContentStatus() {
            return this.contentStatus;
        }

        public final void setContentStatus(boolean contentStatus) {
            this.contentStatus = contentStatus;
        }

        public final int getHeight() {
            return this.height;
        }

        public final void setHeight(int height) {
            this.height = height;
        }

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final int getKoin() {
            return this.koin;
        }

        public final void setKoin(int koin) {
            this.koin = koin;
        }

        public final boolean getLikeByUser() {
            return this.likeByUser;
        }

        public final void setLikeByUser(boolean likeByUser) {
            this.likeByUser = likeByUser;
        }

        public final int getLikes() {
            return this.likes;
        }

        public final void setLikes(int likes) {
            this.likes = likes;
        }

        public final int getPost() {
            return this.post;
        }

        public final void setPost(int post) {
            this.post = post;
        }

        public final int getShares() {
            return this.shares;
        }

        public final void setShares(int shares) {
            this.shares = shares;
        }

        public final int getSize() {
            return this.size;
        }

        public final void setSize(int size) {
            this.size = size;
        }

        public final String getSound_id() {
            return this.sound_id;
        }

        public final void setSound_id(String sound_id) {
            // Has no null check, so passing null stores null and getSound_id then returns it. The
            // other three sound_* setters behave the same way.
            this.sound_id = sound_id;
        }

        public final String getSound_name() {
            return this.sound_name;
        }

        public final void setSound_name(String sound_name) {
            this.sound_name = sound_name;
        }

        public final String getSound_url_acc() {
            return this.sound_url_acc;
        }

        public final void setSound_url_acc(String sound_url_acc) {
            this.sound_url_acc = sound_url_acc;
        }

        public final String getSound_url_mp3() {
            return this.sound_url_mp3;
        }

        public final void setSound_url_mp3(String sound_url_mp3) {
            this.sound_url_mp3 = sound_url_mp3;
        }

        public final String getTags() {
            return this.tags;
        }

        public final void setTags(String tags) {
            Intrinsics.checkNotNullParameter(tags, "<set-?>");
            this.tags = tags;
        }

        public final String getThumb() {
            return this.thumb;
        }

        public final void setThumb(String thumb) {
            Intrinsics.checkNotNullParameter(thumb, "<set-?>");
            this.thumb = thumb;
        }

        public final String getThumbUrl() {
            return this.thumbUrl;
        }

        public final void setThumbUrl(String thumbUrl) {
            Intrinsics.checkNotNullParameter(thumbUrl, "<set-?>");
            this.thumbUrl = thumbUrl;
        }

        public final String getType() {
            return this.type;
        }

        public final void setType(String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        public final int getUploadedBy() {
            return this.uploadedBy;
        }

        public final void setUploadedBy(int uploadedBy) {
            this.uploadedBy = uploadedBy;
        }

        public final int getUserId() {
            return this.userId;
        }

        public final void setUserId(int userId) {
            this.userId = userId;
        }

        public final String getUserImage() {
            return this.userImage;
        }

        public final void setUserImage(String userImage) {
            Intrinsics.checkNotNullParameter(userImage, "<set-?>");
            this.userImage = userImage;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final void setUserName(String userName) {
            Intrinsics.checkNotNullParameter(userName, "<set-?>");
            this.userName = userName;
        }

        public final String getVideoUrl() {
            return this.videoUrl;
        }

        public final void setVideoUrl(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
            this.videoUrl = videoUrl;
        }

        public final int getViewVideoCount() {
            return this.viewVideoCount;
        }

        public final void setViewVideoCount(int viewVideoCount) {
            this.viewVideoCount = viewVideoCount;
        }

        public final int getWidth() {
            return this.width;
        }

        public final void setWidth(int width) {
            this.width = width;
        }

        /**
         * Uses the name isComment() rather than getIsComment(), and the setter drops the prefix as
         * setComment. isFollow and isLike follow the same pattern, so look for them by these
         * names.
         */
        public final boolean isComment() {
            return this.isComment;
        }

        public final void setComment(boolean isComment) {
            this.isComment = isComment;
        }

        public final boolean isFollow() {
            return this.isFollow;
        }

        public final void setFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public final boolean isLike() {
            return this.isLike;
        }

        public final void setLike(boolean isLike) {
            this.isLike = isLike;
        }

        /**
         * Needs a non-null type. Every other String field is then given a non-null value here, so
         * all getters return non-null until a sound_* setter stores null.
         */
        public EmShareView(String type) {
            // Throws before any field is assigned, so a null type never yields an item from this
            // constructor.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.thumbUrl = "";
            this.videoUrl = "";
            this.caption = "";
            this.userName = "";
            this.userImage = "";
            this.blurImage = "";
            this.tags = "";
            this.thumb = "";
            // The only String default that is not empty. Code that tests sound_name for emptiness
            // will treat a fresh item as already having a sound name, and sound_id stays empty.
            this.sound_name = "Mera sabse hai kahana";
            this.sound_url_mp3 = "";
            this.sound_url_acc = "";
            this.sound_id = "";
        }

        // Default-argument constructor: bit 0 of the mask selects the default type "video".
        public EmShareView(String type, int mask, DefaultConstructorMarker marker) {
            // The ternary resolves the type before delegating. With mask 0 the given type passes
            // through unchanged, so a null type still fails the check in the one-argument
            // constructor. marker is never read.
            this((mask & 0x1) != 0 ? "video" : type);
        }

        public EmShareView() {
            // Trace: mask is 1, and 1 & 0x1 = 1, which is non-zero. The null type is therefore
            // replaced by "video", giving an item with type "video" and the defaults above.
            this((String)null, 1, (DefaultConstructorMarker)null);
        }
    }
}
