package app.media.source;

import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

/** Describes an image given either as a Uri or as a resource ID. */
@SuppressWarnings("WeakerAccess") public final class ImageSource {

  static final String FILE_SCHEME = "file:///";

  public final Uri uri;

  public final Integer resId;

  public boolean enabled = true;

  public ImageSource(Uri uri) {
    String uriString = uri.toString();
    if (uriString.startsWith(FILE_SCHEME)) {
      // keeps the leading slash of the file path
      File uriFile = new File(uriString.substring(FILE_SCHEME.length() - 1));
      if (!uriFile.exists()) {
        try {
          uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
          // Fallback to encoded URI.
        }
      }
    }
    this.uri = uri;
    this.resId = null;
    enabled = true;
  }

  /**
   * Create an instance from a URI. If the URI does not start with a scheme, it's assumed to be a file URI.
   *
   * @param uri image URI.
   * @return {@link ImageSource} instance.
   */
  public static ImageSource fromString(String uri) {
    Objects.requireNonNull(uri, "Uri must not be null");
    if (!uri.contains("://")) {
      if (uri.startsWith("/")) {
        uri = uri.substring(1);
      }
      uri = FILE_SCHEME + uri;
    }
    return new ImageSource(Uri.parse(uri));
  }

  public ImageSource(int resId) {
    this.uri = null;
    this.resId = resId;
    enabled = true;
  }
}
