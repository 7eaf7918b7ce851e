/*
 * Callback contract whose single method receives three int values: req, res and who.
 */
package com.lanrenia.hsmtjcbm.erm.history.interface_;

public interface SortByUserUploadImageInterface {
    void passImageData(int req,int res,int who)  ;
}
