/*
 * An anonymous subclass captures List<String> as a generic type for Gson, which erasure would
 * otherwise lose.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata

import com.google.gson.reflect.TypeToken

class SelectedTagStringsType : TypeToken<List<String>>()
