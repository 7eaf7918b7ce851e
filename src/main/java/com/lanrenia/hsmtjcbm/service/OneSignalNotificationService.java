/*
 * Handles OneSignal remote notifications and shows them through NotificationHelper.
 * remoteNotificationReceived copies the event's notification into a mutable one and reads title,
 * message, isType, imageUrl, id and categoryName from its additional data. It calls
 * showNotification when isType, trimmed, is "1", "2" or "3", then completes the event with the
 * mutable copy. showNotification replaces null strings with empty ones before the helper sees
 * them.
 */
package com.lanrenia.hsmtjcbm.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import ads.nativeview.NotificationHelper;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class OneSignalNotificationService implements OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Set to the helper built by the most recent showNotification call.
     */
    public NotificationHelper notificationHelper;

    /**
     * Creates a fresh helper from the caller's context for each notification. It forwards the
     * values with nulls turned into "" and isType moved before imageUrl to match the helper's
     * parameter order.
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

    @Override
    public void remoteNotificationReceived(@NonNull Context context, @NonNull OSNotificationReceivedEvent event) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        OSNotification notification = event.getNotification();
        Intrinsics.checkNotNullExpressionValue(notification, "event.getNotification()");
        // This mutable copy is the one passed to event.complete at the end, not the original
        // notification.
        OSNotification notification_mutable = new OSMutableNotification(notification);
        JSONObject JSONPayload = notification_mutable.getAdditionalData();
        Logger.d("payload->" + JSONPayload);


        // Without additional data, or without a "title" key, the method returns here before
        // building anything or reaching event.complete.
        if (JSONPayload == null || !JSONPayload.has("title")) {
            return;
        }
        // optString with a null fallback yields null for absent keys; showNotification later turns
        // these into empty strings.
        String title = JSONPayload.optString("title", null);
        String message = JSONPayload.optString("message", null);
        String isType = JSONPayload.optString("isType", null);
        String imageUrl = JSONPayload.optString("imageUrl", null);
        String id = JSONPayload.optString("id", null);
        String categoryName = JSONPayload.optString("categoryName", null);

        // A payload with a title but no isType throws NullPointerException here, and this method
        // does not catch it.
        Intrinsics.checkNotNull(isType);
        // Find the bounds of isType without leading and trailing whitespace
        int length = isType.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // The start index advances while match holds. Once it fails, the end index moves back while
        // match holds. An empty isType gives length -1, skips the loop and compares "".
        while (startIndex <= length) {
            // Characters at or below code 32 are skipped from both ends. For "3 " the end drops
            // from 1 to 0 while the start stays at 0, giving "3".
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

        // Each branch recomputes the trim before its comparison. A value other than "1", "2" or
        // "3" shows nothing but still completes the event.
        if (Intrinsics.areEqual(isType.subSequence(startIndex, length + 1).toString(), "1")) {
            // isType is parsed as received, not from the trimmed text.
            showNotification(context, title, message, imageUrl, Integer.parseInt(isType), id, categoryName);
        } else {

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
            if (Intrinsics.areEqual(isType.subSequence(startIndex2, length2 + 1).toString(), "2"))
                showNotification(context, title, message, imageUrl, Integer.parseInt(isType), id, categoryName);
            else {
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
                if (Intrinsics.areEqual(isType.subSequence(startIndex3, length3 + 1).toString(), "3"))
                    showNotification(context, title, message, imageUrl, Integer.parseInt(isType), id, categoryName);
            }
        }


        // Hands the mutable copy back to OneSignal for each payload that passed the title check
        // and threw nothing.
        event.complete(notification_mutable);
    }
}
