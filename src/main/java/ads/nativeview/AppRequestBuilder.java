package ads.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestBuilder subclass that casts every inherited result back to AppRequestBuilder, so chains
 * keep the extra with and load helpers. Each cast relies on the superclass returning this or
 * another AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The arguments pass straight to RequestBuilder. AppRequestManager.as creates every instance
     * through this constructor.
     */
    public AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions A(boolean flag) {
        return (AppRequestBuilder) super.A(flag);
    }

    /**
     * The unqualified call dispatches to the two-argument transform, where true marks the
     * transformation as required in Glide.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (AppRequestBuilder) transform(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions F(boolean flag) {
        return (AppRequestBuilder) super.F(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder G(@Nullable RequestListener<TranscodeType> targetListener) {
        return (AppRequestBuilder) super.G(targetListener);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder H_2(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder O(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.O(requestListener);
    }

    /**
     * A Bitmap model gets DiskCacheStrategy.NONE, so this request is never written to the disk
     * cache.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder) loadGeneric(bitmap).H_2(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    /**
     * The Uri, Object and String overloads go straight to loadGeneric and add no options, unlike
     * the Bitmap overload.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        return (AppRequestBuilder) loadGeneric(uri);
    }

    /**
     * Unlike the Uri and String overloads, the resource id goes through the superclass load.
     */
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return (AppRequestBuilder) loadGeneric(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder) loadGeneric(string);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return (AppRequestBuilder) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        return (AppRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    /**
     * Both apply and applyOptions route to the superclass's H_2, not super.apply.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    /**
     * The cast holds only if the superclass copy keeps the runtime class.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions d() {
        return (AppRequestBuilder) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder) super.h();
    }

    /**
     * Routes through this class's clone(), so e_4 and clone return the same kind of result.
     */
    @NonNull
    @Override
    public BaseRequestOptions e_4() {
        return clone();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withPrimaryResource(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.j(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder) super.O(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Declared to return AppRequestBuilder, so call sites need no cast. The url is non-null by
     * annotation.
     */
    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@NonNull String url) {
        return (AppRequestBuilder) loadGeneric(url);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder) super.downsample(downsampleStrategy);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withSecondaryResource(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions j(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.j(resourceId);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withPriority(@NonNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withThumbnailMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder) super.thumbnail(sizeMultiplier);
    }

    /**
     * Sets isLocked directly and returns this instance without calling super.lock().
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions lock() {
        this.isLocked = true;
        return this;
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withThumbnailRequest(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    /**
     * Sets Glide's HttpGlideUrlLoader.TIMEOUT option, which that loader reads in milliseconds. The
     * lower bound of 0 is only a lint hint; nothing here rejects negative values.
     */
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> withTimeout(@IntRange(from = 0L) int value) {
        return (AppRequestBuilder) set(HttpGlideUrlLoader.TIMEOUT, value);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions o() {
        return (AppRequestBuilder) super.o();
    }

    /**
     * Chooses by count. Several transformations are wrapped in one MultiTransformation, a single
     * one is applied alone, and with none, v() runs and this same builder is returned.
     */
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyTransformations(@NonNull Transformation<Bitmap>... transformations) {

        AppRequestBuilder<TranscodeType> result;
        if (transformations.length > 1) {
            // MultiTransformation applies its members in the given order, so reordering the
            // arguments changes the output.
            result = (AppRequestBuilder) transform(new MultiTransformation<>(transformations), true);
        } else if (transformations.length == 1) {
            // A single transformation skips the MultiTransformation wrapper.
            result = (AppRequestBuilder) transform(transformations[0]);
        } else {
            v();
            result = this;
        }
        return result;
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withTransition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions p() {
        return (AppRequestBuilder) super.p();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder) super.override(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions s(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions t(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.t(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> BaseRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions signature(@NonNull Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }
}
