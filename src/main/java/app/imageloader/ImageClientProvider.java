/*
 * Exposes the device classification and the OkHttp client used for image loading.
 */
package app.imageloader;

import okhttp3.OkHttpClient;
public interface ImageClientProvider {
    DeviceClassifier getConfig();

    OkHttpClient getClient();
}
