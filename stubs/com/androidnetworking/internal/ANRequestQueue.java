// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which the
// registry does not serve: only the members this app calls, doing the download with OkHttp.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs download requests on a small pool of background threads. */
public final class ANRequestQueue {
    private static volatile ANRequestQueue instance;
    private final Set<ANRequest> current = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ANRequestQueue() {
    }

    public static ANRequestQueue getInstance() {
        if (instance == null) {
            synchronized (ANRequestQueue.class) {
                if (instance == null) {
                    instance = new ANRequestQueue();
                }
            }
        }
        return instance;
    }

    public ANRequest addRequest(final ANRequest request) {
        current.add(request);
        executor.execute(() -> {
            try {
                request.executeDownload();
            } finally {
                current.remove(request);
            }
        });
        return request;
    }

    public void cancelRequestWithGivenTag(Object tag) {
        for (ANRequest request : current) {
            if (tag == null ? request.getTag() == null : tag.equals(request.getTag())) {
                request.cancel(true);
            }
        }
    }

    public void cancelAll() {
        for (ANRequest request : current) {
            request.cancel(true);
        }
    }
}
