/*
 * The host's part of DownloadManager under Robolectric. On a phone the system's download service
 * fetches each enqueued request into its destination; Robolectric's DownloadManager only records
 * the request. This shadow (listed in robolectric.properties) also fetches it, at once, into the
 * destination file and marks it successful (failed when the fetch fails), so a download that the
 * app queues ends as a file the way it does on a phone.
 */
package com.tktk.tokvdo;

import android.app.DownloadManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.nativelib.NativeLibStandIn;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(DownloadManager.class)
public class DownloadManagerShadow extends ShadowDownloadManager {

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest queued = Shadow.extract(request);
        File target = new File(queued.getDestination().getPath());
        target.getParentFile().mkdirs();
        String address = queued.getUri().toString();
        // Only the stand-in server is fetched, so that no test reaches the internet: any other
        // address fails as an unreachable one does.
        if (!address.startsWith(System.getProperty(NativeLibStandIn.PROPERTY_PREFIX + "BASE_URL"))) {
            queued.setStatus(DownloadManager.STATUS_FAILED);
            return id;
        }
        try (InputStream in = new URL(address).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            queued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } catch (Exception e) {
            queued.setStatus(DownloadManager.STATUS_FAILED);
        }
        return id;
    }
}
