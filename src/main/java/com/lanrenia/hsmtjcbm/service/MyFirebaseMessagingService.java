/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into local notifications. On
 * a new token it stores the token under "fcm_token" in the private preferences file named by
 * prefName, then subscribes to two topics. On a message with data it passes the payload map to
 * handleDataMessage. That method shows a notification only when a title is present and isType,
 * trimmed of whitespace, is "1", "2" or "3". showNotification replaces null strings with empty
 * ones and hands everything to a fresh NotificationHelper.
 */
package com.lanrenia.hsmtjcbm.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import ads.nativeview.NotificationHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Name of the private preferences file that onNewToken writes the token into.
     */
    public String prefName = "EASYMONEY";
    /**
     * Holds the helper built by the latest showNotification call; each call replaces it.
     */
    public NotificationHelper notificationHelper;

    @Override
    public void onNewToken(@NonNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        getApplicationContext().getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        // commit writes synchronously, so the token is stored before the topic subscriptions are
        // requested.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(this.prefName, Context.MODE_PRIVATE).edit();
        editor.putString("fcm_token", token);
        editor.commit();
        // Subscriptions are requested on every token refresh, so a device with a new token joins
        // both topics again.
        FirebaseMessaging.getInstance().subscribeToTopic("easymoney");
        FirebaseMessaging.getInstance().subscribeToTopic("dpstatus");
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        getApplicationContext().getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        // Only a message with at least one data entry reaches handleDataMessage; one with an empty
        // data map is only logged.
        if (remoteMessage.getData().size() > 0) {
            Log.e("YYYYYYYYYYYYYYYY", "____________________");
            // Any exception thrown while reading or handling the map is caught and dropped, so a
            // bad payload shows nothing and does not crash the service.
            try {
                Map<String, String> params = remoteMessage.getData();
                Intrinsics.checkNotNullExpressionValue(params, "remoteMessage.data");
                handleDataMessage(params);
            } catch (Exception e) {
            }
        } else {
            Log.e("NO", "____________________");
        }
    }

    /**
     * Keys absent from the map read as null. Only title and isType are needed; the other four may
     * be null because showNotification substitutes empty strings.
     */
    public final void handleDataMessage(@NonNull Map<String, String> map) {
        try {
            String title = map.get("title");
            String message = map.get("message");
            String isType = map.get("isType");
            String imageUrl = map.get("imageUrl");
            String value = map.get("id");
            String categoryName = map.get("categoryName");
            // A payload without a title produces no notification.
            if (title != null) {

                // A missing isType throws NullPointerException here, which the outer catch
                // swallows, so nothing is shown.
                Intrinsics.checkNotNull(isType);
                // Find the bounds of isType without leading and trailing whitespace
                int length = isType.length() - 1;
                int startIndex = 0;
                boolean startFound = false;
                // The start index advances while match holds. Once it fails, the end index moves back
                // while match holds. An empty isType gives length -1, skips the loop and compares "".
                while (startIndex <= length) {
                    // Characters with code 32 or below (space and control characters) count as
                    // trimmable. The index being tested moves from the front to the back once the
                    // first non-blank character is found. For " 1\n" the start moves to 1, the end
                    // drops from 2 to 1, and the result is "1".
                    boolean match = Intrinsics.compare(isType.charAt(!startFound ? startIndex : length), 32) <= 0;
                    if (startFound) {
                        if (!match) {
                            break;
                        }
                        length--;
                    } else if (match) {
                        startIndex++;
                    } else {
                        startFound = true;
                    }
                }
                // For isType "2" this test fails and the next branch matches. For "7" all three
                // tests fail and nothing is shown.
                if (Intrinsics.areEqual(isType.subSequence(startIndex, length + 1).toString(), "1")) {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The int passed on is parsed from isType as received, not from the trimmed
                    // text.
                    showNotification(applicationContext, title, message, imageUrl, Integer.parseInt(isType), value, categoryName);

                } else {
                    // The same trim is computed again for the "2" test; it always gives the first
                    // result because isType has not changed.
                    int length2 = isType.length() - 1;
                    int startIndex2 = 0;
                    boolean startFound2 = false;
                    while (startIndex2 <= length2) {
                        boolean match2 = Intrinsics.compare(isType.charAt(!startFound2 ? startIndex2 : length2), 32) <= 0;
                        if (startFound2) {
                            if (!match2) {
                                break;
                            }
                            length2--;
                        } else if (match2) {
                            startIndex2++;
                        } else {
                            startFound2 = true;
                        }
                    }
                    if (Intrinsics.areEqual(isType.subSequence(startIndex2, length2 + 1).toString(), "2")) {
                        Context applicationContext2 = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                        showNotification(applicationContext2, title, message, imageUrl, Integer.parseInt(isType), value, categoryName);
                    } else {
                        // A third identical trim, used for the "3" test; no branch handles any
                        // other value.
                        int length3 = isType.length() - 1;
                        int startIndex3 = 0;
                        boolean startFound3 = false;
                        while (startIndex3 <= length3) {
                            boolean match3 = Intrinsics.compare(isType.charAt(!startFound3 ? startIndex3 : length3), 32) <= 0;
                            if (startFound3) {
                                if (!match3) {
                                    break;
                                }
                                length3--;
                            } else if (match3) {
                                startIndex3++;
                            } else {
                                startFound3 = true;
                            }
                        }
                        if (Intrinsics.areEqual(isType.subSequence(startIndex3, length3 + 1).toString(), "3")) {
                            Context applicationContext3 = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                            showNotification(applicationContext3, title, message, imageUrl, Integer.parseInt(isType), value, categoryName);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds a new helper from the given context on each call and stores it in the field. It then
     * forwards the values with every null string replaced by "", with isType placed before
     * imageUrl to match the helper's parameter order.
     */
    public final void showNotification(@NonNull Context context, @Nullable String title, @Nullable String message, @Nullable String imageUrl, int isType, @Nullable String id, @Nullable String categoryName) {
        NotificationHelper notificationHelper = new NotificationHelper(context);
        this.notificationHelper = notificationHelper;
        Intrinsics.checkNotNull(notificationHelper);
        if (title == null) title = "";
        if (message == null) message = "";
        if (imageUrl == null) imageUrl = "";
        if (id == null) id = "";
        if (categoryName == null) categoryName = "";
        notificationHelper.showNotification(title, message, isType, imageUrl, id, categoryName);
    }
}
