/*
 * Handles a category click by opening a bottom sheet that lists that category's tags in a flow
 * layout. Tapping a tag toggles it: the code edits the "#"-prefixed name and ID lists kept in
 * static fields of KUploadPostActivtiy, changes the tag background and the item's isSelect flag,
 * and calls bottomsheetTagSelection. Once Tagsize is above 2, a tap can only deselect, and new
 * selections show a maximum-tags toast. Every tap ends with setSelectedTagData when the string
 * list is non-null.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tktk.tokvdo.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class KUploadPostTagClickListener(private val activity: KUploadPostActivtiy) :
    KTredingCatAdapter.OnRecyclerViewItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(R.layout.k_bottomtag_list)

        val txtHeading = bottomSheetDialog.findViewById<TextView>(R.id.txtHeading)
        val image_close = bottomSheetDialog.findViewById<ImageView>(R.id.image_close)

        val recycleviewTagList = bottomSheetDialog.findViewById<RecyclerView>(R.id.recycleviewTagList)
        val textClose = bottomSheetDialog.findViewById<TextView>(R.id.textClose)

        // The list inside the sheet has item animations and nested scrolling turned off. The !!
        // throws if the layout lacks this id.
        recycleviewTagList!!.itemAnimator = null
        recycleviewTagList.isNestedScrollingEnabled = false



        // position is the category index from KTredingCatAdapter's onClick. uploadTagCategories
        // must already be loaded, or !! throws.
        txtHeading!!.text= KUploadPostActivtiy.uploadTagCategories!![position].categoryName

        // A new FlowLayoutManager is made for each sheet, stored on the activity and attached
        // below.
        activity.tagflowLayoutManager = FlowLayoutManager()
        activity.tagflowLayoutManager!!.setAutoMeasureEnabled(true)

        // The tag adapter is kept in a static field, so each category click replaces the previous
        // adapter.
        KUploadPostActivtiy.KtaglistAdapter =  KTagListAdapter(
            KUploadPostActivtiy.uploadTagCategories!![
                position
            ].tags,
            activity
        )
        recycleviewTagList?.layoutManager = activity.tagflowLayoutManager
        recycleviewTagList.adapter = KUploadPostActivtiy.KtaglistAdapter
        // Inside this lambda, position is the tag's index in list and shadows the category
        // position.
        KUploadPostActivtiy.KtaglistAdapter!!.setOnItemClickListener { list, view, position ->


            if (KUploadPostActivtiy.Tagsize <= 2) {

                // Strings and IDs are removed together so the two lists stay in step.
                if (list[position].isSelect) {
                    view.setBackgroundResource(R.drawable.ktag_deactive);
                    KUploadPostActivtiy.selectedStrings!!.remove("#" + list[position].tagName)
                    KUploadPostActivtiy.selectedIDS!!.remove(list[position].tagId.toString())
                    list[position].isSelect = false
                    activity.bottomsheetTagSelection(list[position].tagName)
                } else {

                    if (KUploadPostActivtiy.selectedStrings != null) {
                        if (!KUploadPostActivtiy.selectedStrings!!.contains(
                                "#" + list[position].tagName
                            )
                        ) {
                            view.setBackgroundResource(R.drawable.ktag_active);
                            KUploadPostActivtiy.selectedStrings!!.add("#" + list[position].tagName)
                            KUploadPostActivtiy.selectedIDS!!.add(list[position].tagId.toString())
                            list[position].isSelect = true
                            activity.bottomsheetTagSelection(list[position].tagName)
                        } else {
                            // The tag is already listed even though isSelect is false. Both
                            // entries are removed and the tap leaves the tag unselected.
                            KUploadPostActivtiy.selectedStrings!!.remove("#" + list[position].tagName)
                            KUploadPostActivtiy.selectedIDS!!.remove(list[position].tagId.toString())
                        }
                    } else {
                        KUploadPostActivtiy.selectedStrings!!.remove("#" + list[position].tagName)
                        KUploadPostActivtiy.selectedIDS!!.remove(list[position].tagId.toString())
                    }
                }

            } else {

                // Above the limit, selected tags can still be removed.
                if (list[position].isSelect) {
                    view.setBackgroundResource(R.drawable.ktag_deactive);
                    KUploadPostActivtiy.selectedStrings!!.remove("#" + list[position].tagName)
                    KUploadPostActivtiy.selectedIDS!!.remove(list[position].tagId.toString())
                    list[position].isSelect = false
                    activity.bottomsheetTagSelection(list[position].tagName)
                } else {

                    // New selections are refused; nothing changes apart from the toast.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.maximum_tags_allowed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }


            // After each tap, the activity refreshes its displayed selection from the static
            // lists.
            if (KUploadPostActivtiy.selectedStrings != null) {
                activity.setSelectedTagData()
            }


        }

        textClose!!.setOnClickListener(View.OnClickListener {


            bottomSheetDialog.dismiss()

        });


        // image_close is optional in the layout, while textClose above is required by !!.
        if (image_close != null) {
            image_close.setOnClickListener { bottomSheetDialog.dismiss() }
        }
        // The back button and a touch outside the sheet also close it.
        bottomSheetDialog.setCancelable(true)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()

    }
}
