package app.imageloader;

import j.g.a.p.Options;
import j.g.a.p.v.ModelLoader;
import j.g.a.p.v.ModelLoaderFactory;
import j.g.a.p.v.MultiModelLoaderFactory;
import j.g.a.u.ObjectKey;

import java.io.InputStream;

import q.n.b.Intrinsics;

import t.OkHttpClient;

/**
 * Connects ImageModel to OkHttpStreamFetcher, sharing one OkHttpClient across all loads.
 */
public final class ImageModelLoader implements ModelLoader {
    public final OkHttpClient client;

    public static final class ImageModelLoaderFactory implements ModelLoaderFactory<ImageModel, InputStream> {
        public final OkHttpClient client;

        @Override
        public void teardown() {
        }

        public ImageModelLoaderFactory(OkHttpClient client) {
            Intrinsics.e(client, "client");
            this.client = client;
        }

        @Override
        public ModelLoader<ImageModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.e(multiFactory, "multiFactory");
            return new ImageModelLoader(this.client);
        }
    }

    public ImageModelLoader(OkHttpClient client) {
        Intrinsics.e(client, "client");
        this.client = client;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        ImageModel imageModel = (ImageModel) obj;
        Intrinsics.e(imageModel, "displayImage");
        Intrinsics.e(options, "options");
        return new ModelLoader.LoadData<>(new ObjectKey(imageModel.imageUrl), new OkHttpStreamFetcher(this.client, imageModel.imageUrl));
    }

    @Override
    public boolean handles(Object obj) {
        Intrinsics.e((ImageModel) obj, "displayImage");
        return true;
    }
}
