package app.imageloader;

import com.bumptech.glide.load.HttpException;

import j.g.a.p.t.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

import q.Unit;

import q.n.b.Intrinsics;

import t.Call;
import t.Callback;
import t.Response;
import t.ResponseBody;

/**
 * Turns OkHttp callbacks into image loader results for one OkHttpStreamFetcher.
 */
public final class ResponseCallback implements Callback {
    public final DataFetcher.DataCallback<? super InputStream> callback;
    public final OkHttpStreamFetcher fetcher;

    public ResponseCallback(DataFetcher.DataCallback<? super InputStream> callback, OkHttpStreamFetcher okHttpStreamFetcher) {
        this.callback = callback;
        this.fetcher = okHttpStreamFetcher;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Intrinsics.e(call, "call");
        Intrinsics.e(iOException, "e");
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        OkHttpStreamFetcher okHttpStreamFetcher = this.fetcher;
        // Stored before any branch, so the fetcher's cleanup() closes the body on success and
        // failure alike.
        okHttpStreamFetcher.responseBody = response.m;
        if (response.c()) {
            ResponseBody responseBody = this.fetcher.responseBody;
            Unit unit = null;
            if (responseBody == null) {
                unit = null;
            } else {
                // The stream stays open after this; closing it is left to the fetcher's cleanup().
                this.callback.onDataReady(responseBody.byteStream());
                unit = Unit.a;
            }
            if (unit == null) {
                // A missing body is reported as an HttpException with status 404.
                this.callback.onLoadFailed(new HttpException("respondBody is null", 404, null));
                return;
            }
            return;
        }
        // Any other response is reported as an HttpException built from the response's own fields.
        this.callback.onLoadFailed(new HttpException(response.i, response.j_3, null));
    }
}
