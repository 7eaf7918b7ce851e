/*
 * Callback with the same three-int shape as the image variant, delivered through passData.
 */
package com.lanrenia.hsmtjcbm.erm.history.interface_;

public interface SortByUserUploadInterface {
    void passData(int req,int res,int who)   ;
}
