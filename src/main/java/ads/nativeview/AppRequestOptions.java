package ads.nativeview;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override casts the inherited result to AppRequestOptions, so chained calls keep this type.
 * Each cast relies on the superclass returning this instance or another AppRequestOptions;
 * otherwise it throws ClassCastException.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions A(boolean flag) {
        return (AppRequestOptions) super.A(flag);
    }

    /**
     * The unqualified call dispatches to the two-argument transform. Passing true marks the
     * transformation as required in Glide.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (AppRequestOptions) transform(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions F(boolean flag) {
        return (AppRequestOptions) super.F(flag);
    }

    /**
     * Unlike apply, this is declared to return AppRequestOptions.
     * AppRequestManager.setRequestOptions uses it to wrap plain RequestOptions.
     */
    @NonNull
    public AppRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Delegates to the superclass's e_4, not super.clone(). Callers must still handle the declared
     * CloneNotSupportedException.
     */
    @CheckResult
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.e_4();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions e_4() {
        return (AppRequestOptions) super.e_4();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions j(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    /**
     * Sets the inherited isLocked flag directly instead of calling super.lock(), and returns this
     * same instance.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions lock() {
        this.isLocked = true;
        return (AppRequestOptions) this;
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    /**
     * Width and height pass through unchanged; this override does no range check of its own.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions s(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions t(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.t(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> BaseRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    /**
     * The multiplier passes through unchanged; any range check belongs to the superclass.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }
}
