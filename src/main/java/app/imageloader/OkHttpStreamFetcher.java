/*
 * Fetches the bytes behind one URL for Glide with an asynchronous OkHttp GET call. loadData builds
 * the request and enqueues it with a ResponseCallback, which stores the response body back on this
 * fetcher and delivers its stream. cancel aborts the stored call and cleanup closes the stored
 * body, so both act only after loadData has run.
 */
package app.imageloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.ResponseBody;
public final class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    /**
     * Volatile so that a call assigned in loadData is visible to cancel when it runs on another
     * thread.
     */
    public volatile Call activeCall;
    public final Call.Factory clientFactory;
    /**
     * Set by ResponseCallback when a response arrives and null until then, in which case cleanup
     * closes nothing.
     */
    public ResponseBody responseBody;
    public final String url;

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public OkHttpStreamFetcher(Call.Factory client, String url) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(url, "url");
        this.clientFactory = client;
        this.url = url;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Request.Builder builder = new Request.Builder();
        builder.url(this.url);
        Request request = builder.build();
        this.activeCall = this.clientFactory.newCall(request);
        Call call = this.activeCall;
        if (call != null) {
            call.enqueue(new ResponseCallback(callback, this));
        }
    }

    @Override
    public void cleanup() {
        ResponseBody responseBody2 = this.responseBody;
        if (responseBody2 != null) {
            responseBody2.close();
        }
    }

    @Override
    public void cancel() {
        Call call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
    }
}
