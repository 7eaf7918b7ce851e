/*
 * Holds an activity context and a progress value; setNotification lazily gets the system
 * NotificationManager, caches it in a field for later calls, and builds an intent aimed at
 * MainActivitys.
 */
package com.lanrenia.hsmtjcbm.sdownloader.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys

class DpNotification {
    private var mContext: Context? = null
    var progress1: Float? = null
    var mNotifyManager: NotificationManager? = null
    var mBuilder: NotificationCompat.Builder? = null
    var id = 1

    constructor() {}

    /**
     * Only this constructor sets mContext. An instance made with the no-argument constructor has a
     * null context, so setNotification would throw at the !! dereference.
     */
    constructor(context: Activity, prog: Float) : this() {
        mContext = context
        progress1 = prog
    }

    fun setNotification() {

        if (mNotifyManager == null) {
            mNotifyManager =
                mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val notificationIntent = Intent(mContext, MainActivitys::class.java)
        notificationIntent.addFlags(0)
    }


}
