package app.ads2;

/** The image handed to ImageEraserActivity and, after erasing, back from it (encoded bytes). */
public final class ImageBytes {
    public static byte[] data;

    private ImageBytes() {
    }
}
