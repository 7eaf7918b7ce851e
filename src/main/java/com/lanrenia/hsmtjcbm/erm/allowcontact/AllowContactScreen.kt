package com.lanrenia.hsmtjcbm.erm.allowcontact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import ads.nativeview.PreferenceUtils
import app.databinding.ContactPermissionBinding
import com.tktk.tokvdo.R

/**
 * Asks once for the address book (opened after the phone number is verified, and from the
 * earning home and diamond history while contacts were not allowed). Allowing stores both
 * "contact" flags as done and opens MeghaErnScreen, which then sends the numbers; skipping
 * only closes the screen, so it is offered again next time.
 */
class AllowContactScreen : Hilt_AllowContactScreen() {

    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var bd: ContactPermissionBinding

    override fun geViewBinding(): View {
        bd = DataBindingUtil.inflate(layoutInflater, R.layout.activity_allow_contact_screen, null, false)
        return bd.root
    }

    override fun observeViewModel() {
        findViewById<View?>(R.id.close)?.setOnClickListener { finish() }
        findViewById<View>(R.id.skipLayout).setOnClickListener { finish() }
        findViewById<View>(R.id.allowContactText).setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                openContacts()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CONTACTS && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openContacts()
        }
    }

    private fun openContacts() {
        prefenrencUtils.prefs.edit()
            .putBoolean(prefenrencUtils.allowContactKey, false)
            .putBoolean(prefenrencUtils.skippedContactKey, false)
            .apply()
        startActivity(Intent(this, MeghaErnScreen::class.java).putExtra("syncContacts", true))
        finish()
    }

    companion object {
        const val REQUEST_CONTACTS = 11
    }
}
