/*
 * Plugs ImageModel into Glide. The nested factory hands its OkHttp client to each loader it
 * builds. Each loader turns a model into load data keyed by the image URL and fetched by
 * OkHttpStreamFetcher over that client, so the same URL always maps to the same cache key.
 */
package app.imageloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
public final class ImageModelLoader implements ModelLoader {
    public final OkHttpClient client;

    public static final class ImageModelLoaderFactory implements ModelLoaderFactory<ImageModel, InputStream> {
        public final OkHttpClient client;

        @Override
        public void teardown() {
        }

        public ImageModelLoaderFactory(OkHttpClient client) {
            Intrinsics.checkNotNullParameter(client, "client");
            this.client = client;
        }

        @Override
        public ModelLoader<ImageModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
            return new ImageModelLoader(this.client);
        }
    }

    public ImageModelLoader(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        ImageModel imageModel = (ImageModel) obj;
        Intrinsics.checkNotNullParameter(imageModel, "displayImage");
        Intrinsics.checkNotNullParameter(options, "options");
        // The ObjectKey on the URL is the cache key, so two models with the same URL share cached
        // results.
        return new ModelLoader.LoadData<>(new ObjectKey(imageModel.imageUrl), new OkHttpStreamFetcher(this.client, imageModel.imageUrl));
    }

    @Override
    public boolean handles(Object obj) {
        Intrinsics.checkNotNullParameter((ImageModel) obj, "displayImage");
        return true;
    }
}
