/*
 * Configures Glide using a Hilt entry point that supplies an OkHttp client and a config flag.
 * isHighEnd picks both the default decode format (ARGB_8888 or RGB_565) and the memory category
 * (HIGH or LOW). ImageModel requests are served as InputStreams by an ImageModelLoader factory
 * built on that client. Manifest parsing is off, so modules declared in the manifest are not read.
 */
package com.lanrenia.hsmtjcbm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import dagger.hilt.android.EntryPointAccessors;

import app.imageloader.ImageClientProvider;
import app.imageloader.ImageModel;
import app.imageloader.ImageModelLoader;

import okhttp3.OkHttpClient;

import java.io.InputStream;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        // Both callbacks look up the entry point from the application context separately, and
        // neither keeps it in a field.
        Object fromApplication = EntryPointAccessors.fromApplication(context.getApplicationContext(), ImageClientProvider.class);
        ImageClientProvider imageClientProvider = (ImageClientProvider) fromApplication;
        boolean z = imageClientProvider.getConfig().isHighEnd;
        RequestOptions r = new RequestOptions();
        if (z) {
            glideBuilder.setDefaultRequestOptions(r.format(DecodeFormat.PREFER_ARGB_8888));
        } else {
            // RGB_565 stores two bytes per pixel instead of four and has no alpha, which halves
            // bitmap memory.
            glideBuilder.setDefaultRequestOptions(r.format(DecodeFormat.PREFER_RGB_565));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Object fromApplication = EntryPointAccessors.fromApplication(context.getApplicationContext(), ImageClientProvider.class);
        ImageClientProvider imageClientProvider = (ImageClientProvider) fromApplication;
        OkHttpClient client = imageClientProvider.getClient();
        // Glide sets its memory category on the main thread only; its first use may be on another.
        MemoryCategory category = imageClientProvider.getConfig().isHighEnd ? MemoryCategory.HIGH : MemoryCategory.LOW;
        // The lambda captures the category computed above. It is applied on a later turn of the
        // main loop, after registration has returned.
        new Handler(Looper.getMainLooper()).post(() -> glide.setMemoryCategory(category));
        // append adds this loader after any existing loaders for ImageModel rather than replacing
        // them.
        registry.append(ImageModel.class, InputStream.class, new ImageModelLoader.ImageModelLoaderFactory(client));
    }
}
