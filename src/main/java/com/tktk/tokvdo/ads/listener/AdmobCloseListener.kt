package com.tktk.tokvdo.ads.listener

/** Told when the ad it was given to is done with (see AdmobHelper). */
interface AdmobCloseListener {
    fun setAdmobCloseEvent()
}
