/*
 * Gson type token for reading the stored JSON array back as ArrayList<Language>.
 */
package ads.nativeview;

import com.google.gson.reflect.TypeToken;
import com.lanrenia.hsmtjcbm.model.Language;

import java.util.ArrayList;

public final class LanguageListType extends TypeToken<ArrayList<Language>> {
}
