package com.lanrenia.hsmtjcbm.wastickers.Model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of table sticker_array: the sticker packs saved as JSON text (StickerArrayDao). */
@Entity(tableName = "sticker_array")
public class StickerArray {
    @PrimaryKey
    public int uid;

    @ColumnInfo(name = "sticekrAray")
    public String sticekrAray;
}
