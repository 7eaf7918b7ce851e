/*
 * Listener that receives the pressed view and its position, with separate methods for short and
 * long presses.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

import android.view.View;

public interface ClickListenerRecycler {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
