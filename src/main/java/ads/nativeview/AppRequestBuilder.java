/*
 * Narrows Glide's RequestBuilder so that every chained option call returns AppRequestBuilder, not
 * the base type, and the helpers declared here stay usable after any standard option. Each
 * override passes its arguments to the matching super method and casts the result. The cast holds
 * because the base builder returns either itself or a clone, and clone keeps the runtime class.
 * The extra helpers, such as withPriority, withSecondaryResource or loadString, delegate to one
 * standard option each. applyTransformations chooses between a combined transformation, a single
 * one or none. AppRequestManager.as creates the instances.
 */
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

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The request manager passed in owns the requests built here and ties them to its lifecycle.
     * transcodeClass fixes TranscodeType, the resource type handed to the target.
     */
    public AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // The cast is what lets chains mix base options and helpers:
        // skipMemoryCache(true).withPriority(Priority.HIGH) compiles only because this returns
        // AppRequestBuilder rather than the base type.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> targetListener) {
        // Replaces any listeners set before with this one alone, whereas addListener and
        // withRequestListener append to the list.
        return (AppRequestBuilder<TranscodeType>) super.listener(targetListener);
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // A Bitmap is already decoded in memory, so disk caching is switched off with
        // DiskCacheStrategy.NONE. The cast covers the result of apply, which again returns the
        // base type.
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // The multiplier scales the main request's size for a quicker preview load: 0.25 on a
        // 400x400 target first loads about 100x100. Glide rejects values outside 0 to 1.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Same effect as apply. Options copied from the argument override only the fields it has
        // set, so an argument holding only Priority.HIGH leaves earlier transformations in place.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Gives an independent copy, so one configured builder can serve as a template for several
        // loads without their options mixing.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> autoClone() {
        // Locks the options and makes each later option call work on a clone instead of changing
        // this builder, so a shared builder keeps its setup.
        return (AppRequestBuilder<TranscodeType>) super.autoClone();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withPrimaryResource(@DrawableRes int resourceId) {
        // Sets the error drawable, the one shown when the load fails, from a drawable resource id.
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends the listener like addListener, so listeners added earlier still get their
        // callbacks.
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@NonNull String url) {
        return (AppRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withSecondaryResource(@DrawableRes int resourceId) {
        // Sets the placeholder drawable, the one shown while the load is in progress, from a
        // drawable resource id.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withPriority(@NonNull Priority priority) {
        // Priority orders this load against others still waiting in Glide, so HIGH runs before
        // queued LOW requests.
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withThumbnailMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // Once locked, further option calls throw IllegalStateException unless autoClone was set,
        // which guards options shared across loads.
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withThumbnailRequest(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // The thumbnail builder runs alongside the main load, and its result is shown only until
        // the main result arrives. Null removes a thumbnail set earlier.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> withTimeout(@IntRange(from = 0L) int value) {
        // Sets the connect and read timeout, in milliseconds, used by Glide's HTTP URL loader;
        // 5000 gives up after five seconds. The annotation allows 0 or more.
        return (AppRequestBuilder<TranscodeType>) set(HttpGlideUrlLoader.TIMEOUT, value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyTransformations(@NonNull Transformation<Bitmap>... transformations) {

        AppRequestBuilder<TranscodeType> result;
        // Two or more transformations are wrapped in a MultiTransformation that applies them in
        // the given order, for example centerCrop and then a rounding step. Exactly one is applied
        // directly, and none calls dontTransform and returns this same builder.
        if (transformations.length > 1) {
            result = (AppRequestBuilder<TranscodeType>) transform(new MultiTransformation<>(transformations));
        } else if (transformations.length == 1) {
            result = (AppRequestBuilder<TranscodeType>) transform(transformations[0]);
        } else {
            dontTransform();
            result = this;
        }
        return result;
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> withTransition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Typed version of transition: the bound ? super TranscodeType makes the compiler check
        // that the animation fits the loaded resource, such as a Drawable cross-fade for a
        // Drawable builder.
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Loads at this pixel size instead of the target view's measured size, so 200 by 100
        // decodes for 200x100 whatever the view measures.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The key joins the cache key, so changing it for the same model forces a fresh load, as
        // with a version number for an image that changes behind the same URL.
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the requested size: 0.5 on a 200x100 target decodes about 100x50. Values outside
        // 0 to 1 throw IllegalArgumentException.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }
}
