/*
 * Gson type token for DataNew, used by StickerPackListActivity to decode the pack list intent
 * extra.
 */
package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import com.google.gson.reflect.TypeToken;
import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;

public final class DataNewTypeToken extends TypeToken<DataNew> {
}
