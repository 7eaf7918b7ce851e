/*
 * Declares how the stored sticker array string is read and saved.
 */
package j.s.a.u.db;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerArray;

public interface StickerArrayDao {


    public String loadStickerArray();


    public void insertStickerArray(StickerArray stickerArray);


}
