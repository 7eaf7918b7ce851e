/*
 * Gson type token that keeps the ArrayList<String> generic type for deserialization.
 */
package ads.nativeview;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
