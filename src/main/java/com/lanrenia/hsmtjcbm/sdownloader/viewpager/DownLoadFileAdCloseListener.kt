/*
 * An ad-close listener whose close-event handler does nothing when called.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import app.ui.callback.AdCloseListener

class DownLoadFileAdCloseListener: AdCloseListener {
	override fun setAdmobCloseEvent(){}
}
