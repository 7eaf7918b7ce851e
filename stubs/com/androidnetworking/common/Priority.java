// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which the
// registry does not serve: only the members this app calls, doing the download with OkHttp.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
