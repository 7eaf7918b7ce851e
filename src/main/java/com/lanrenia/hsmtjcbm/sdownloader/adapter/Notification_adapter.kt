/*
 * Shows a list of notification entries in a RecyclerView, each with a subject, an HTML message and
 * an optional HTML answer whose reply section is hidden when the answer is empty. The constructor
 * opens the "EASYMONEY" shared preferences, and every bind reads "language_index" from them to
 * choose the admin-reply label. Message and answer are parsed as HTML, given clickable link
 * handling and then passed through NotificationFullScreen.addLinksKeepingSpans so plain URLs also
 * become links. Separately, showDialog builds a full-width, centered message dialog whose OK
 * button dismisses it.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen
import com.lanrenia.hsmtjcbm.sdownloader.model.Notificationm
import com.tktk.tokvdo.R

/**
 * Entries are read from data by position, and onBindViewHolder casts each one to Notificationm.
 */
class Notification_adapter(private val activity: AppCompatActivity, private val data: ArrayList<Any>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val MENU_ITEM_VIEW_TYPE = 0
        private lateinit var inflater: LayoutInflater
    }

    internal var pref_name = "EASYMONEY"
    /**
     * Only read here, to pick the admin-reply label on each bind.
     */
    internal var sharedPreferences : SharedPreferences

    init {
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE);

    }

    /**
     * Looks up the raw_notification views once per row so binding can reuse them when the row is
     * recycled.
     */
    inner class ViewHolder (viewHolder: View) : RecyclerView.ViewHolder(viewHolder){
        val title: TextView
        val quetionNotificaion: TextView
        val answerNotificaion: TextView
        val admintitle: TextView
        val reply_layout: LinearLayout
        init {
            title = viewHolder.findViewById<View>(R.id.title) as TextView
            quetionNotificaion = viewHolder.findViewById<View>(R.id.quetionNotificaion) as TextView
            answerNotificaion = viewHolder.findViewById<View>(R.id.answerNotificaion) as TextView
            admintitle = viewHolder.findViewById<View>(R.id.admintitle) as TextView
            reply_layout = viewHolder.findViewById<View>(R.id.reply_layout) as LinearLayout

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns 0 for a Notificationm and -1 for anything else; onCreateViewHolder ignores the type
     * and inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = data[position]
        if (obj is Notificationm) {
            return MENU_ITEM_VIEW_TYPE
        } else {
            return -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val curpos: Int = holder.adapterPosition
        val theOrder: Notificationm = data[position] as Notificationm
        val vh = holder as ViewHolder
        // An unset index counts as 1, and only 2 selects Hadminreply; for example, a stored 3
        // falls through to the default adminreply label.
        if (sharedPreferences.getInt("language_index",1) == 1) {
            vh.admintitle.setText(activity.resources.getString(R.string.adminreply))
        } else if (sharedPreferences.getInt("language_index",1) == 2) {
            vh.admintitle.setText(activity.resources.getString(R.string.Hadminreply))
        } else {
            vh.admintitle.setText(activity.resources.getString(R.string.adminreply))
        }
        vh.title.setText(theOrder.getSubject())
        // API 24 and above need an explicit parse mode, and LEGACY keeps the older behaviour of
        // the one-argument call used below that level.
        vh.quetionNotificaion.setText(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(theOrder.getMessage(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(theOrder.getMessage())
        })
        // Without this movement method the link spans would be drawn but taps on them would do
        // nothing.
        vh.quetionNotificaion.movementMethod = LinkMovementMethod.getInstance()
        // Runs after the text is set so link detection scans the rendered text, not the HTML
        // source; the message's own links are kept.
        NotificationFullScreen.addLinksKeepingSpans(vh.quetionNotificaion, Linkify.ALL)
        val isEmpty = theOrder.getAnswer().isEmpty()
        // Both branches set the visibility so a recycled row never keeps the reply section of the
        // entry it showed before.
        if (!isEmpty) {
            vh.answerNotificaion.setText(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(theOrder.getAnswer(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(theOrder.getAnswer())
            })
            NotificationFullScreen.addLinksKeepingSpans(vh.answerNotificaion, Linkify.ALL)
            vh.answerNotificaion.movementMethod = LinkMovementMethod.getInstance()
            vh.reply_layout.visibility = View.VISIBLE
        } else {
            vh.reply_layout.visibility = View.GONE

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        view = LayoutInflater.from(viewGroup.context).inflate(R.layout.raw_notification, viewGroup, false)
        return ViewHolder(view)
    }

    fun showDialog(message: String){
        val dlg = Dialog(activity)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(R.layout.dialogpic)
        val wmlp = WindowManager.LayoutParams()
        // Copies the dialog's current window attributes so only width, height and gravity change
        // and the other settings stay as they were.
        wmlp.copyFrom(dlg.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        dlg.window!!.attributes = wmlp
        dlg.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // A transparent window background lets the dialogpic layout's own background define the
        // visible shape.
        dlg.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing the dialog while the activity is finishing would attach a window to a dying
        // activity, so it is skipped then.
        if (!activity.isFinishing) {
            dlg.show()
        }

        // The content view is already set, so these lookups succeed whether or not show ran.
        val txt_text = dlg.findViewById(R.id.txt) as AppCompatTextView
        val txt_cancle = dlg.findViewById(R.id.txt_cancle) as AppCompatTextView
        val txt_okay = dlg.findViewById(R.id.txt_okay) as AppCompatTextView
        txt_okay.text = activity.getString(R.string.ok)
        txt_text.text = message
        txt_okay.setOnClickListener { dlg.dismiss() }


    }
}
