/*
 * Feeds a ViewPager one page per file in imageList, each inflated from slidingimages_layout. A
 * page loads its file with Glide, shows the play button only for a ".mp4" extension, and hands
 * play, delete and share clicks to listener objects built from this adapter and the page position.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt from imageList on
 * notifyDataSetChanged.
 */
package app.browse.tabs

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity
import com.tktk.tokvdo.R

import java.io.File

class ImageListAdapter(
    @JvmField var context: Context,
    @JvmField var imageList: ArrayList<File>?,
    var fullViewActivity: FullViewActivity) : PagerAdapter() {
    val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        // imageList must be non-null whenever the pager asks for a count or a page; a null list
        // throws here.
        return imageList!!.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val inflate = inflater.inflate(R.layout.slidingimages_layout, viewGroup, false)
        val playButton: ImageView = inflate.findViewById<View>(R.id.im_vpPlay) as ImageView
        val share: ImageView = inflate.findViewById<View>(R.id.im_share) as ImageView
        val delete: ImageView = inflate.findViewById<View>(R.id.im_delete) as ImageView
        val imageView = inflate.findViewById<View>(R.id.im_fullViewImage) as ImageView
        com.bumptech.glide.Glide.with(context)
            .load(imageList!![position].path)

            .into(imageView)
        // Index 0 puts the page first among the container's children. isViewFromObject can match
        // pages by identity because this method returns the inflated view itself.
        viewGroup.addView(inflate, 0)
        // The extension runs from the first dot, as in FileListAdapter: "clip.mp4" shows the
        // button and "clip.v2.mp4" does not.
        val extension: String = imageList!![position].name.substring(
            imageList!![position].name.indexOf(".").let { if (it < 0) imageList!![position].name.length else it }
        )
        if (extension == ".mp4") {
            playButton.setVisibility(View.VISIBLE)
        } else {
            playButton.setVisibility(View.GONE)
        }
        playButton.setOnClickListener(ViewImageClickListener(this, position))
        delete.setOnClickListener(DeleteImageClickListener(this, position))
        share.setOnClickListener(ShareImageClickListener(this, position))
        return inflate
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        viewGroup.removeView(obj as View)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }
}
