/*
 * Glide request manager that makes the builders it creates AppRequestBuilder instances and keeps
 * its default options as AppRequestOptions. Typed builders come from the overridden as(). The
 * casts on the inherited asDrawable, asBitmap and asGif results hold only while those build
 * through it, otherwise they throw ClassCastException. The loadUrl, loadUri, loadResId and
 * loadObject helpers and the load overrides each start from asDrawable and then set the model.
 * setRequestOptions converts plain RequestOptions before storing them, so the stored defaults keep
 * the subclass.
 */
package ads.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<GifDrawable> asGifDrawable() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable> loadUrl(@Nullable String string) {
        // A null string is passed through, and Glide then fails the load and shows the fallback or
        // error drawable.
        return (AppRequestBuilder<Drawable>) asDrawable().load(string);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(uri);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable>  loadResId(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable> ) asDrawable().load(resourceId);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options of another class are copied onto a fresh AppRequestOptions: a plain
        // RequestOptions holding centerCrop becomes an AppRequestOptions holding centerCrop, so
        // the stored defaults always have the app type.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(toSet));
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each typed builder starts here. Passing this manager ties the request to its lifecycle,
        // so requests pause and clear with it.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * The declared return type stays RequestBuilder to match the base signature, but the object is
     * an AppRequestBuilder; loadUri returns it already typed.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(uri);
    }
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(model);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(string);
    }

}
