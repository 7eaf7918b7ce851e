/*
 * Wraps one image URL as a Glide model value whose equality, hash and text form all come from that
 * URL alone.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
public final class ImageModel {
    public final String imageUrl;

    public ImageModel(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        // Two models are equal exactly when their URLs are equal, which matches hashCode so they
        // work as map or cache keys.
        if (!Intrinsics.areEqual(this.imageUrl, ((ImageModel) obj).imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        // For the URL "a.png" this yields "MyImageModel(imageUrl=a.png)".
        StringBuilder builder = new StringBuilder("MyImageModel(imageUrl=");
        builder.append(this.imageUrl);
        builder.append(')');
        return builder.toString();
    }
}
