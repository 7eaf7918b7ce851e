/*
 * Empty class; the adapters require an instance of it to be non-null before loading thumbnails.
 */
package app.picker;

public class PickerHelper {
}
