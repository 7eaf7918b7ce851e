package com.lanrenia.hsmtjcbm.sdownloader

/** Field names of the profile and video-list responses, and the list origins. */
object AppConst {
    const val status = "status"
    const val pageNo = "pageNo"
    const val isLoadMoreAvailable = "isLoadMoreAvailable"
    const val profilePicName = "profilePicName"
    const val coverPicName = "coverPicName"
    const val statusBio = "statusBio"
    const val userName = "userName"
    const val INSTAGRAM_URL = "instagramUrl"
    const val YOUTUBE_URL = "youtubeUrl"
    const val FACEBOOK_URL = "facebookUrl"
    const val followerCount = "followerCount"
    const val followingCount = "followingCount"

    /** The list was opened from the main feed (the default origin). */
    const val FROM_ORIGINAL = 1
}
