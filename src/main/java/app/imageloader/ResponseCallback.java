/*
 * Turns the OkHttp result for an OkHttpStreamFetcher into Glide's data callback. A network failure
 * passes its IOException straight through. A response first has its body stored on the fetcher so
 * that the fetcher's cleanup can close it. A successful response then delivers the body stream,
 * and any other response reports its status.
 */
package app.imageloader;

import com.bumptech.glide.load.HttpException;

import com.bumptech.glide.load.data.DataFetcher;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
public final class ResponseCallback implements Callback {
    public final DataFetcher.DataCallback<? super InputStream> callback;
    public final OkHttpStreamFetcher fetcher;

    public ResponseCallback(DataFetcher.DataCallback<? super InputStream> callback, OkHttpStreamFetcher okHttpStreamFetcher) {
        this.callback = callback;
        this.fetcher = okHttpStreamFetcher;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        OkHttpStreamFetcher okHttpStreamFetcher = this.fetcher;
        // Stored before the status check so the body is closed on cleanup even when the response
        // is an error.
        okHttpStreamFetcher.responseBody = response.body();
        if (response.isSuccessful()) {
            ResponseBody responseBody = this.fetcher.responseBody;
            Unit unit = null;
            if (responseBody == null) {
                unit = null;
            } else {
                this.callback.onDataReady(responseBody.byteStream());
                unit = Unit.INSTANCE;
            }
            // A successful response with no body is reported as a failure with status 404.
            if (unit == null) {
                this.callback.onLoadFailed(new HttpException("respondBody is null", 404, null));
                return;
            }
            return;
        }
        // Any non-2xx response, for example 500, fails with the server's own message and code.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
    }
}
