/*
 * Gson type token that keeps the full ArrayList<Settings.CommonVideoTag> generic type despite
 * erasure.
 */
package ads.nativeview;

import com.google.gson.reflect.TypeToken;
import com.lanrenia.hsmtjcbm.model.Settings;

import java.util.ArrayList;

public final class CommonVideoTagListType extends TypeToken<ArrayList<Settings.CommonVideoTag>> {
}
