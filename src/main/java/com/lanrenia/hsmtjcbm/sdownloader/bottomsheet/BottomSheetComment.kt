/*
 * Shows a bottom sheet with a user's avatar, name and status above a one-tab pager of comments,
 * plus a field for posting a new comment. newInstance stores the caller's values as arguments.
 * onViewCreated reads them back, hands id, whereFrom and position to a child CommentFragment, and
 * wires the pager, tabs and post controls. Posted text goes to the activity-scoped CommentModel
 * through setName. The soft keyboard is hidden after posting, on cancel and on destroy.
 */
package com.lanrenia.hsmtjcbm.sdownloader.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.comment.CommentFragment
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.hsmtjcbm.sdownloader.interfac.CommentModel
import app.storage.ThemeUtils
import com.tktk.tokvdo.R

import de.hdodenhof.circleimageview.CircleImageView

@Suppress("DEPRECATION")
class BottomSheetComment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: TabsPagerAdapter
    private var mContext: Context? = null
    /**
     * Stays null until onViewCreated runs; the post listeners use !! and rely on that assignment
     * happening first.
     */
    private var commentModel: CommentModel? = null
    companion object {
        /**
         * Every parameter is forced with !!, so each must be non-null or a NullPointerException is
         * thrown before the fragment exists. The bundle keys here must match the ones read in
         * onViewCreated.
         */
        fun newInstance(
            userId: Int?, whereFrom: Int?,position: Int?,profile:String?,name:String?,status:String?
        ): BottomSheetComment {
            val commentFragment = BottomSheetComment()
            val args = Bundle()
            args.putInt("id", userId!!)
            args.putInt("whereFrom", whereFrom!!)
            args.putInt("position", position!!)
            args.putString("profile",profile!!)
            args.putString("name",name!!)
            args.putString("status",status!!)

            commentFragment.arguments = args
            return commentFragment
        }
    }
    /**
     * Hides the keyboard using the window token of this fragment's root view; requireView throws
     * when there is no view, so callers guard the call.
     */
    private fun closeKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    fun hideKeyboard(focus: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // requireActivity and requireView throw once the fragment is detached, hence the isAdded
        // check.
        if (isAdded){
            closeKeyboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_dialog_comment, container, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both checks are needed because closeKeyboard calls requireView, which throws if the view
        // is already gone.
        if (isAdded && view != null){
            closeKeyboard()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this sheet gets the same instance as other owners of that
        // activity and the model outlives the sheet.
        commentModel = ViewModelProvider(requireActivity()).get(
            CommentModel::class.java
        )
        adapter = TabsPagerAdapter(childFragmentManager)
        val userId = requireArguments().getInt("id")

        val whereFrom = requireArguments().getInt("whereFrom")
        val position = requireArguments().getInt("position")
        // The child reads the user id, whereFrom and position under the keys param1, param2 and
        // param3.
        val recentFragment: Fragment = CommentFragment()
        val recentBundle = Bundle()
        recentBundle.putInt("param1", userId)
        recentBundle.putInt("param2", whereFrom)
        recentBundle.putInt("param3", position)

        recentFragment.arguments = recentBundle
        // Only one page is added, so the tab layout built below has exactly one tab.
        adapter.addFragment(recentFragment, "Recent Comments")
        val image = requireArguments().getString("profile")
        // Null or empty URL means no image load; for example "" takes the first branch.
        val isEmpty = image == null || image.length == 0
        if (isEmpty) {
            requireView().findViewById<CircleImageView>(R.id.imgUser).setImageResource(id)
        } else {
            // Loads the profile URL into the same avatar view. DiskCacheStrategy.ALL caches both
            // the source and the transformed image.
            ThemeUtils.withContext(requireContext())
                .load(requireArguments().getString("profile"))
                .placeholder(id)
                .error(id)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(requireView().findViewById<ImageView>(R.id.imgUser))
        }

        requireView().findViewById<TextView>(R.id.txtUserFullName).text = requireArguments().getString("name")
        requireView().findViewById<TextView>(R.id.textUserStatus).text = requireArguments().getString("status")

        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager_saved_stories)
        viewPager.adapter = adapter
        val tabLayout = requireView().findViewById<TabLayout>(R.id.images_videos_tab_layout)
        tabLayout.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager_saved_stories))
        // Opens on the first (and only) page.
        requireView().findViewById<ViewPager>(R.id.view_pager_saved_stories).currentItem = 0
        // Re-applies each tab view's own padding so the tabs are laid out again
        if (requireView().findViewById<TabLayout>(R.id.images_videos_tab_layout).tabCount > 0) {
            // The TabLayout's first child is the strip that holds the tab views, so child i of it
            // is tab i; with one tab the loop runs once with i = 0.
            for (i in 0 until requireView().findViewById<TabLayout>(R.id.images_videos_tab_layout).tabCount) {
                val tabView: ViewGroup =
                    requireView().findViewById<TabLayout>(R.id.images_videos_tab_layout).getChildAt(0) as ViewGroup
                val tabChild: View = tabView.getChildAt(i)
                tabChild.requestLayout()
                val paddingStart = tabChild.paddingStart
                val paddingTop = tabChild.paddingTop
                val paddingEnd = tabChild.paddingEnd
                val paddingBottom = tabChild.paddingBottom
                ViewCompat.setPaddingRelative(
                    tabChild,
                    paddingStart, paddingTop, paddingEnd, paddingBottom
                )
            }
        }

        // Same owner and class, so the provider returns the instance obtained at the top of this
        // method.
        commentModel = ViewModelProvider(requireActivity()).get(CommentModel::class.java)
        requireView().findViewById<TextView>(R.id.tvPost).setOnClickListener {
            // Whitespace-only input such as "   " is rejected with a toast; "  hi " is posted as
            // "hi" and the field is cleared.
            if (requireView().findViewById<EditText>(R.id.edtComment).text.trim().isNotBlank()) {
                commentModel!!.setName(requireView().findViewById<EditText>(R.id.edtComment).text.toString().trim())
                requireView().findViewById<EditText>(R.id.edtComment).text.clear()
                closeKeyboard()
            } else {
                Toast.makeText(activity, resources.getString(R.string.pleasewritecomment), Toast.LENGTH_SHORT).show()
            }
        }

        // The keyboard closes on every editor action, before the action is checked.
        requireView().findViewById<EditText>(R.id.edtComment).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                closeKeyboard()
                // Only the send action posts; it returns true after a successful post. Blank input
                // on send shows the toast and falls through to false, as do all other actions.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (requireView().findViewById<EditText>(R.id.edtComment).text.trim().isNotBlank()) {
                        commentModel!!.setName(requireView().findViewById<EditText>(R.id.edtComment).text.toString().trim())
                        requireView().findViewById<EditText>(R.id.edtComment).text.clear()
                        return true
                    } else {
                        Toast.makeText(activity, resources.getString(R.string.pleasewritecomment), Toast.LENGTH_SHORT).show()
                    }
                }
                return false
            }
        })
    }
}
