// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry does
// not serve: events are kept on the device (logcat and an in-memory list), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        String entry = params == null ? name : name + " " + params;
        events.add(entry);
        Log.i(TAG, "event " + entry);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    /** The events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
