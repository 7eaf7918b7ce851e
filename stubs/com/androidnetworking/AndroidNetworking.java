// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which the
// registry does not serve: only the members this app calls, doing the download with OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Starts a download request builder for url, saved as dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** Cancels every queued or running request carrying this tag. */
    public static void cancel(Object tag) {
        com.androidnetworking.internal.ANRequestQueue.getInstance().cancelRequestWithGivenTag(tag);
    }
}
