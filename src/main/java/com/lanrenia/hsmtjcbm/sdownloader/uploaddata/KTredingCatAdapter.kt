/*
 * Binds a list of upload tag categories to RecyclerView rows. Each row shows the category name,
 * uses the category's hex color as the card ripple, and loads the category image on an IO thread.
 * Image loads go into one CompositeDisposable, which is disposed when the adapter detaches from
 * its RecyclerView. The adapter itself handles every row click: it reads the position stored in
 * the row's tag and passes it to the listener given to setOnItemClickListener. The same tag lets
 * late image results be dropped when a row has been recycled.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.card.MaterialCardView
import com.tktk.tokvdo.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.orhanobut.logger.Logger
import com.bumptech.glide.Glide

class KTredingCatAdapter(
    private val uploadTagCategories: ArrayList<TagResponse.UploadTagCategories>,
   var  context: Activity
) : RecyclerView.Adapter<KTredingCatAdapter.ViewHolder?>(), View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    /**
     * Holds every image-load subscription. After it is disposed in onDetachedFromRecyclerView,
     * each later add disposes the new subscription at once, so images stop loading even if the
     * adapter is attached again.
     */
    var compositeDisposable = CompositeDisposable()


    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var tredingName: TextView
        var tredcardCategory: MaterialCardView
        var iv_category: ImageView


        init {
            view.apply {
                tredingName = findViewById<View>(R.id.tredingName) as TextView
                tredcardCategory = findViewById<View>(R.id.tredcardCategory) as MaterialCardView
          iv_category = findViewById<View>(R.id.iv_category) as ImageView

            }


        }

    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.kitem_tredingcatlist, viewGroup, false)

        val holder = ViewHolder(view)
        // A single listener serves all rows; onClick depends on the position tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this)
        return holder
    }

    // Blocking image load; called from a background scheduler
     fun getBitmapH(urll: String): Bitmap {


        try {
            // The timestamp signature gives every call a new cache key, so results cached by
            // earlier calls are not reused.
            val requestOptions: RequestOptions = RequestOptions()
                .signature(ObjectKey(System.currentTimeMillis()))
                .priority(Priority.HIGH)
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // submit().get() blocks until Glide finishes, so this must not run on the main thread.
            return  Glide.with(context).asBitmap().load(urll).apply(requestOptions).submit().get()




        }catch (exception: Exception){


            // Any load failure, including interruption, returns the placeholder decoded from
            // resources instead of throwing.
            val icons = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.placeholder)

            return icons

        }


    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tredingName.text = uploadTagCategories[position].categoryName
        // The position is stored on the row view for two readers: onClick forwards it, and the
        // image callback compares it to spot rows that have been rebound.
        viewHolder.itemView.tag = position
        // backgroundColor must be hex without the "#", for example "FF5722" becomes "#FF5722".
        // Color.parseColor throws on anything else, and this line is outside the try below.
        viewHolder.tredcardCategory.rippleColor = ColorStateList.valueOf(
            Color.parseColor(
                "#" + uploadTagCategories[
                    position
                ].backgroundColor
            )
        )

        try {
compositeDisposable.add(
    Observable.fromCallable {
        // The call blocks, so it runs on Schedulers.io(); observeOn then delivers the bitmap on
        // the main thread.
        getBitmapH(uploadTagCategories[position].categoryImage)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
        }
        .doOnError { throwable ->
            Logger.d("err-->>")
            throwable.stackTrace
        }
        .subscribe { bitmap ->
            if (!context.isFinishing) {
                // Drops stale results. A holder bound for position 3 and then reused for position
                // 10 has tag 10, so the bitmap loaded for 3 is not shown.
                if (!context.isDestroyed && viewHolder.itemView.tag == position) {
                    if (bitmap != null) {
                        // observeOn already put this on the main thread, so runOnUiThread runs the
                        // block at once.
                        context.runOnUiThread {
                            viewHolder.iv_category.setImageBitmap(bitmap)
                        }
                    } else {
                        viewHolder.iv_category.setImageDrawable(
                            context.resources.getDrawable(
                                R.drawable.placeholder
                            )
                        )
                    }
                }

            }
        }

)




        }catch (exception: Exception){
            // getBitmapH catches load errors itself, so this only handles exceptions thrown while
            // the chain is built or subscribed.
            viewHolder.iv_category?.setImageDrawable(context.resources.getDrawable(R.drawable.placeholder))

        }



    }

    override fun getItemCount(): Int {
        return uploadTagCategories.size
    }



    override fun onClick( v: View) {
        if (mOnItemClickListener != null) {
            // v.tag holds the Int set in onBindViewHolder; clicks are ignored until a listener is
            // set.
            mOnItemClickListener!!.onItemClick(v, v.tag as Int)
            Log.i("adaptarTag", v.tag.toString())

        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        compositeDisposable.dispose()
    }
//setter method for listener


    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

}
