/*
 * Shows a list of files as RecyclerView rows built from items_file_view. Each bound row loads its
 * file's path into the thumbnail with Glide and shows the play icon only when the name's extension
 * is ".mp4". The adapter only reads dataSet, so whoever owns that list must notify the adapter
 * after changing it. A row click goes to ImageClickListener with this adapter and the row's
 * position.
 */
package app.browse.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tktk.tokvdo.R

import java.io.File

class FileListAdapter(var mContext: Context, val dataSet: ArrayList<File>) :

    RecyclerView.Adapter<FileListAdapter.FileViewHolder?>() {
    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, Position: Int) {
        val response = dataSet[Position]
        // The listener keeps the position from this bind, so if dataSet changes without a rebind,
        // that index can point at a different file.
        holder.itemLayout.setOnClickListener(ImageClickListener(this, Position))
        // An exception anywhere in this block is caught and dropped, so a recycled row keeps the
        // play icon and image it showed last.
        try {
            // The extension runs from the first dot, so "a.b.mp4" gives ".b.mp4" and shows no play
            // icon. A name with no dot has no extension.
            val extension = response.name.substring(
                response.name.indexOf(".").let { if (it < 0) response.name.length else it }
            )
            if (extension == ".mp4") {
                holder.playIcon.setVisibility(View.VISIBLE)
            } else {
                holder.playIcon.setVisibility(View.GONE)
            }
            com.bumptech.glide.Glide.with(mContext)
                .load(response.path)

                .into(holder.thumbnail)
        } catch (exception: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_file_view, parent, false)
        return FileViewHolder(view)
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: RelativeLayout
        var fileName: TextView
        var thumbnail: ImageView
        var playIcon: ImageView

        init {
            itemLayout = itemView.findViewById<RelativeLayout>(R.id.rl_main)
            fileName = itemView.findViewById<View>(R.id.tv_fileName) as TextView
            thumbnail = itemView.findViewById<View>(R.id.pc) as ImageView
            playIcon = itemView.findViewById<View>(R.id.iv_play) as ImageView
        }
    }
}
