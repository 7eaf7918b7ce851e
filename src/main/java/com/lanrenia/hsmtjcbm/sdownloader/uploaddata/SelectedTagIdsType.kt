/*
 * Subclassing TypeToken captures List<String>, so Gson can read the element type at runtime.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata

import com.google.gson.reflect.TypeToken

class SelectedTagIdsType : TypeToken<List<String>>()
