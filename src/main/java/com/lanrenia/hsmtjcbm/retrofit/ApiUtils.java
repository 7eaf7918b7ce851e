package com.lanrenia.hsmtjcbm.retrofit;

import android.content.Context;

import java.io.FileNotFoundException;

import q.n.b.Intrinsics;

import retrofit2.Retrofit;

/**
 * Entry points that create ApiInterface proxies from the cached clients.
 */
public final class ApiUtils {
    public static final ApiUtils INSTANCE = new ApiUtils();

    // internal constructor to abolish instantiation
    private ApiUtils() {
    }

    /**
     * Tries the stored base URL first and falls back to the built-in one if getClient throws
     * FileNotFoundException. Once a client is cached, both URLs are ignored.
     */
    public static final ApiInterface getAPIService(Context ct) {
        try {
            ApiClient client_instance = ApiClient.INSTANCE;
            // Fails fast on a null context.
            Intrinsics.checkNotNull(ct);
            Retrofit retrofit = client_instance.getClient(ct, Urls.url_api_utilsDynamic(ct));
            Intrinsics.checkNotNull(retrofit);
            return (ApiInterface)retrofit.create(ApiInterface.class);
        } catch (FileNotFoundException e) {
            try {
                ApiClient client_instance;
                client_instance = ApiClient.INSTANCE;
                Intrinsics.checkNotNull(ct);
                Retrofit retrofit = client_instance.getClient(ct, Urls.url_api_utils(ct));
                Intrinsics.checkNotNull(retrofit);
                return (ApiInterface)retrofit.create(ApiInterface.class);
            } catch (FileNotFoundException fallbackError) {
                // Rethrows the checked exception without wrapping it. The throw keyword only
                // satisfies the compiler, since sneakyThrow never returns.
                throw ApiUtils.<RuntimeException>sneakyThrow(fallbackError);
            }
        }
    }

    /**
     * Uses ApiClientSpl's cache with the built-in URL, never the stored one.
     */
    public final ApiInterface getAPIServiceSpl(Context ct) {
        ApiClientSpl client_instance = ApiClientSpl.INSTANCE;
        Retrofit retrofit = client_instance.getClient(Urls.url_api_utils(ct));
        Intrinsics.checkNotNull(retrofit);
        return (ApiInterface)retrofit.create(ApiInterface.class);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
