/*
 * Builds the home screen's top bar and its two-tab pager, and wires the bar's buttons for search,
 * profile, language choice, the video section and the drawer. onCreateView inflates the binding,
 * then binidData sets up every view and listener, and finally the fragment registers itself with
 * the host activity so that it can be told when the profile image changes. State is shared through
 * the "EASYMONEY" preferences file: "image_url", "regIDVdo", "Tutor" and the language keys are
 * read or written here. The nested chooseLanguage dialog and its LanguageAdapter store a chosen
 * language and restart the main screen. First-run tutorial bubbles appear until "Tutor" is set.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.model.Language
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity
import com.lanrenia.hsmtjcbm.sdownloader.SearchActivity
import com.lanrenia.hsmtjcbm.sdownloader.SplashScreen
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.interfac.AllowClickInterface
import com.lanrenia.hsmtjcbm.sdownloader.interfac.DrawerClickInterface
import com.lanrenia.hsmtjcbm.sdownloader.interfac.UserImageChnageInterface
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.LanguageChange
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyActivity
import com.tktk.tokvdo.R
import com.unity3d.services.core.misc.Utilities
import render.animations.Attention
import app.extensions.ViewVisibility
import com.orhanobut.logger.Logger
import app.main.core.ads.admob.AdmobAds
import app.ui.callback.AdCloseListener
import app.databinding.AppBarPagerBinding
import app.databinding.CardItemBinding
import app.storage.ThemeUtils
import ads.nativeview.AppPrefs
import ads.nativeview.ValueHolder
import ads.nativeview.ViewExtKt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import render.animations.Render

/**
 * Implements UserImageChnageInterface so the host activity can ask for a profile picture reload,
 * and AllowClickInterface so another component can switch the drawer button on or off.
 */
open class StatusWallFragment : Hilt_StatusWallFragment, UserImageChnageInterface,
    AllowClickInterface {

    /**
     * Replaced with a new AdmobAds in every onCreateView and used only by the videos button.
     */
    var admobObj: AdmobAds? = null
    /**
     * Same file name that the other methods hard-code, so sharedPreferences and their local
     * lookups all read one store.
     */
    internal var pref_name = "EASYMONEY"
    /**
     * binidData reads this, so it must be set before onCreateView runs.
     */
    lateinit var prefenrencUtils: AppPrefs
    /**
     * Gates the drawer button in setUpDrawer and is changed only through onLetClick.
     */
    var allowClk: Boolean = true


    companion object {

        /**
         * Companion property, so one list is shared by every instance of the fragment.
         */
        var arrayList = ArrayList<String>()

        /**
         * Passes the drawer callback through the constructor rather than through arguments.
         */
        fun newInstance(
            drawerClickInterface: DrawerClickInterface
        ): StatusWallFragment = StatusWallFragment(drawerClickInterface)

    }

    /**
     * Stays null when the no-argument constructor is used; then the drawer button does nothing and
     * onLetClick only stores its flag.
     */
    var drawerClickInterface: DrawerClickInterface? = null

    /**
     * The framework recreates fragments through a no-argument constructor, so this one must exist.
     */
    constructor() : super()

    constructor(drawerClickInterface: DrawerClickInterface) : super() {
        this.drawerClickInterface = drawerClickInterface
    }

    internal lateinit var adapter: TabsPagerAdapter

    lateinit var bd: AppBarPagerBinding
    internal lateinit var mGoogleSignInClient: GoogleSignInClient
    internal lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        admobObj = AdmobAds()

        bd = AppBarPagerBinding.inflate(inflater, container, false)
        // Ties data binding updates to the view's lifecycle rather than the fragment's.
        bd.lifecycleOwner = viewLifecycleOwner


        // Must run after bd is inflated, because every step in binidData reads views from
        // bd.appBar.
        binidData()

        // If the host is not MainActivitys the cast throws and is swallowed, so no image-change
        // listener is registered and the avatar is only loaded once, from binidData.
        try {
            val mainActivity: MainActivitys? = activity as MainActivitys?
            if (mainActivity != null) {
                mainActivity.setUserImageChnageListener(this)
            }
        } catch (e: Exception) {
        }




        return bd.root
    }



    private fun binidData() {

        val appBarLayout: View = bd.appBar.appBar

        // Reads the theme's primary colour so the custom background matches the theme.
        val backgroundColor =
            ViewExtKt.getThemeAttrValue(requireActivity(), android.R.attr.colorPrimary)
        // Corner family 0 is the rounded family, so only the two bottom corners get an 80 px
        // radius; the top corners stay square.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()

            .setBottomLeftCorner(0, 80f)
            .setBottomRightCorner(0, 80f)
            .build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(backgroundColor)

        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        ViewCompat.setBackground(
            appBarLayout,
            materialShapeDrawable
        )



        // Assigned here only, so openProfile and signOut depend on binidData having run first.
        sharedPreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        // The language button is visible only when the preferences report a customised setup.
        if (prefenrencUtils.getIsItCastomized()) {
            ViewVisibility.show(bd.appBar.languageMenu)
        } else {
            ViewVisibility.hide(bd.appBar.languageMenu)
        }

        // Uses childFragmentManager, so the tab fragments are nested in this fragment;
        // onActivityResult relies on that to find them.
        adapter = TabsPagerAdapter(childFragmentManager)


        // Page order sets the tab indexes: trending is index 0 and explore is index 1, which the
        // tutorial and result forwarding both assume.
        val setOtherFragment = TabPopularFeedFaragment.newInstance(this)

        adapter.addFragment(
            setOtherFragment,
            getString(R.string.trending_post)
        )

        val fragment =
            TabOtherFragment.newInstance()

        adapter.addFragment(
            fragment,
            getString(R.string.Explore)
        )


        bd.viewPager.adapter = adapter

        // Creates one tab per adapter page, so tabCount is 2 here.
        bd.appBar.viewPagerTab.setupWithViewPager(bd.viewPager)

        bd.viewPager.currentItem = 0

        // Each tab view is a child of the tab strip at getChildAt(0); with two tabs sizeCount runs
        // 0 then 1, and the tabSize check keeps the do-while from touching a child when there are
        // no tabs.
        var tabSize = bd.appBar.viewPagerTab.tabCount
        var sizeCount = 0
        if (tabSize > 0) {
            do {
                val tab: View =
                    (bd.appBar.viewPagerTab.getChildAt(0) as ViewGroup).getChildAt(sizeCount)
                tab.requestLayout()
                tab.background = KTUtils().setImageButtonHomeTab(requireContext())
                val p = tab.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are in pixels, giving 20 px between neighbouring tabs.
                p.rightMargin = 10
                p.leftMargin = 10

                sizeCount++
            } while (sizeCount < tabSize)
        }


        bd.appBar.searchMenu.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        // The profile button shows the avatar loaded by setProfilePic and opens login or the
        // user's uploads.
        bd.appBar.menuRight.setOnClickListener {
            openProfile()
        }

        setProfilePic()


        // Shows the language dialog without a title; back and outside taps cannot cancel it, so
        // only its close button or choosing a language dismisses it.
        bd.appBar.languageMenu.setOnClickListener {
            val dialog = chooseLanguage(
                this@StatusWallFragment,
                requireActivity(), KTUtils.languageList(requireActivity())
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val wmlp = WindowManager.LayoutParams()
            // Copies the current window attributes first, so only width, height and gravity are
            // overridden.
            wmlp.copyFrom(dialog.window!!.attributes)
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wmlp.gravity = Gravity.CENTER
            dialog.window!!.attributes = wmlp
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            // A transparent window background lets only the dialog layout's own drawing show.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is shown only while the activity is not finishing.
            if (!requireActivity().isFinishing) {
                dialog.show()
            }

        }


        // Plays the animation on the zeroId view after 2 s and again 2.5 s later
        val render = Render(activity)
        // One Tada run on the videos button lasts 1200 ms.
        render.setDuration(1200L)
        render.setAnimation(Attention().Tada(bd.appBar.videos))

        // GlobalScope runs off the main thread, so each start is posted to the UI thread; the
        // inner launch begins only after the first post, so the second run starts about 4500 ms
        // after this point.
        GlobalScope.launch {
            delay(2000)
            Utilities.runOnUiThread {
                render.start()
            }
            GlobalScope.launch {
                delay(2500)
                Utilities.runOnUiThread {
                    render.start()
                }
            }

        }


        // Any exception while setting up the tutorial is swallowed so the screen still finishes
        // building.
        try {
            showTutor()
        } catch (e: Exception) {

        }

        bd.appBar.videos.setOnClickListener {

            // VideoOnlyActivity is started from the ad's close callback, with the gated key read
            // from a fresh AppPrefs.
            admobObj!!.showInterstitialAd(requireActivity(), object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    startActivity(Intent(activity, VideoOnlyActivity::class.java))
                }
            }, AppPrefs(requireActivity()).getGatedKey()
            )
        }


        setUpDrawer()
    }


    /**
     * Chains two bubbles in order: the first points at appBar.linear and the second at the explore
     * tab.
     */
    private fun getSequencee(): BubbleShowCaseSequence {


        return BubbleShowCaseSequence().apply {
            addShowCases(
                listOf(
                    getSimpleShowCaseBuilderOne(),
                    getSimpleShowCaseBuilderTwo()
                )
            )
        }
    }

    /**
     * Only the close icon sets "Tutor" to true and ends the sequence; the other clicks just
     * dismiss this bubble, leaving "Tutor" unset so showTutor shows the tutorial again next time.
     */
    private fun getSimpleShowCaseBuilderOne(): BubbleShowCaseBuilder {
        return BubbleShowCaseBuilder(requireActivity()).apply {
            title(getString(R.string.tutor_wall))
            // listener used to catch click and lifecycle events of bubble show case
            listener(object : BubbleShowCaseListener {
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    pref.edit()
                    val editor = pref.edit()
                    editor.putBoolean("Tutor", true).apply()
                    bubbleShowCase.finishSequence()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }
            })
            targetView(bd.appBar.linear)
        }
    }

    /**
     * Any click other than the close icon ends this sequence and then shows the host activity's
     * own sequence, which requires the host to be MainActivitys or the cast throws.
     */
    private fun getSimpleShowCaseBuilderTwo(): BubbleShowCaseBuilder {
        return BubbleShowCaseBuilder(requireActivity()).apply {
            title(getString(R.string.tutor_khojkare))
            // listener used to catch click and lifecycle events of bubble show case
            listener(object : BubbleShowCaseListener {
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.finishSequence()
                    (activity as MainActivitys).sequence.show()

                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.finishSequence()
                    (activity as MainActivitys).sequence.show()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    pref.edit()
                    val editor = pref.edit()
                    editor.putBoolean("Tutor", true).apply()
                    bubbleShowCase.finishSequence()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.finishSequence()
                    (activity as MainActivitys).sequence.show()
                }
            })
            // getTabAt(1) needs at least two tabs, which binidData guarantees by adding both pages
            // before showTutor runs.
            targetView(bd.appBar.viewPagerTab.getTabAt(1)!!.view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.d("rewc-->" +resultCode)

        // 86 matches the request code used for VideoLogin; the avatar is reloaded and openProfile
        // runs again, now taking the logged-in branch if login stored "regIDVdo".
        if (resultCode == 86) {
            setProfilePic()
            openProfile()
        }else if (resultCode == 301 || resultCode == 302) {
            (childFragmentManager.fragments.get(bd.viewPager.currentItem) as TabPopularFeedFaragment).onActivityResult(requestCode,resultCode, data)
        }

    }

    private fun openProfile() {


        val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        pref.edit()

        // A missing or zero "regIDVdo" is treated as not logged in.
        if (pref.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(86)
            // Requested with code 86 so onActivityResult can recognise the return from login.
            startActivityForResult(Intent(activity, VideoLogin::class.java), 86)

        } else {
            // Opens the user's own uploads: category 0, image and name from the stored profile,
            // uploadedBy set to the stored user id, and whereFrom 5.
            val intent = Intent(activity, MyUploadActivity::class.java)
            intent.putExtra("categoryId", 0)
            intent.putExtra("categoryImage", sharedPreferences.getString("image_url", ""))
            intent.putExtra("categoryName", sharedPreferences.getString("name", ""))
            val pref1 =
                activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            pref1.edit()
            intent.putExtra("uploadedBy", pref1.getInt("regIDVdo", 0))
            intent.putExtra("whereFrom", 5)
            // Brings an existing MyUploadActivity to the front instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Fills the language dialog's grid; each item shows a language and, when tapped, stores it and
     * restarts the main screen.
     */
    class LanguageAdapter(
        val chooselanguage: chooseLanguage,
        var c: Activity,
        private val data: ArrayList<Language>
    ) :
        RecyclerView.Adapter<LanguageAdapter.LanguageViewModel>() {

        var manager: RequestManager = ThemeUtils.withActivity(c)
        /**
         * Returns the same value for every position, so all items share one view type.
         */
        override fun getItemViewType(position: Int): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewModel {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CardItemBinding.inflate(
                inflater,
                parent,
                false
            )

            return LanguageViewModel(binding)
        }

        override fun onBindViewHolder(holder: LanguageViewModel, position: Int) {
            // Reads the item by holder.adapterPosition rather than by the position argument.
            val language = data[holder.adapterPosition]
            holder.bind(language)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        inner class LanguageViewModel(val binding: CardItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(language: Language) {
                binding.subtitleText.text = language.loacalLanguage

                val todo = c.getString(R.string.languageEnglish)

                // The languageEnglish string resource is used as a format pattern with the English
                // name filled in.
                binding.titleText.text = String.format(todo, language.englishLanguage)
                // The placeholder is tinted with the theme's primary colour: BlendModeColorFilter
                // on API 29 and newer, the PorterDuff form below, both in SRC_ATOP mode.
                val icon: Drawable? = ViewExtKt.getDrawable(c, R.drawable.dp_blue)
                if (icon != null) {
                    val color = ViewExtKt.getThemeAttrValue(c, android.R.attr.colorPrimary)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        icon.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                    } else {
                        icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                }

                try {
                    // Loads the icon scaled to 90 by 90 px at high priority with full disk
                    // caching; a failed load shows the placeholder drawable, and an exception
                    // while building the request sets that drawable directly.
                    manager.load(language.languageIcon).apply(RequestOptions().override(90, 90)).placeholder(icon)
                        .error(R.drawable.placeholder).priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.coverImage)
                } catch (e: Exception) {
                    binding.coverImage.setImageDrawable(c.resources.getDrawable(R.drawable.placeholder))
                }


                binding.contentLayout.setOnClickListener {
                    Log.e("LLLL", language.locale)

                    val pref = c.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    pref.edit()
                    val loca_local = language.locale
                    val editor2 = pref.edit()
                    // Written with commit, so the code is on disk before
                    // LanguageChange().storeUserLanguage(c) runs; the two later keys use apply.
                    editor2.putString("languageCode", loca_local)
                    editor2.commit()
                    LanguageChange().storeUserLanguage(c)
                    val pref3 =
                        c.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    pref3.edit()


                    val loca_name = language.loacalLanguage
                    val editor3 = pref3.edit()
                    editor3.putString("localLanguage", loca_name)
                    editor3.apply()

                    val pref4 =
                        c.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    pref4.edit()
                    val loca_code = language.languageCode
                    val editor6 = pref4.edit()
                    editor6.putInt("localLanguageCode", loca_code)
                    editor6.apply()


                    // Closes the dialog, starts MainActivitys and finishes the current activity,
                    // so the main screen is rebuilt after the change.
                    chooselanguage.dismiss()
                    val intent = Intent(c, MainActivitys::class.java)
                    intent.addFlags(0)
                    c.startActivity(intent)
                    c.finish()


                }
            }
        }
    }

    /**
     * Dialog whose onCreate runs when it is first shown; it sets its layout, the close button and
     * a two-column vertical grid of languages.
     */
    class chooseLanguage(
        val statusWallFragment: StatusWallFragment,
        var c: Activity, internal var languageList: List<Language>
    ) :
        Dialog(c) {
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_language_vdo)
            findViewById<ImageButton>(R.id.viewClose)!!.setOnClickListener { this.dismiss() }
            // The list must be an ArrayList at runtime, or this cast throws.
            val mAdapter =
                LanguageAdapter(this, c, languageList as ArrayList<Language>)
            val manager =
                GridLayoutManager(c, 2, GridLayoutManager.VERTICAL, false)
            // Keeps up to 50 item views cached and treats the list's size as fixed.
            findViewById<RecyclerView>(R.id.recycler_viewD)!!.setItemViewCacheSize(50)
            findViewById<RecyclerView>(R.id.recycler_viewD)!!.setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recycler_viewD)!!.setLayoutManager(manager)
            findViewById<RecyclerView>(R.id.recycler_viewD)!!.adapter = mAdapter
        }

    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Forwards a drawer tap only when a callback exists and clicks are allowed; otherwise it only
     * logs.
     */
    private fun setUpDrawer() {
        bd.appBar.optionMenu.setOnClickListener {
            if (drawerClickInterface != null) {
                if (allowClk) {
                    drawerClickInterface?.onDClick()
                } else {
                    Logger.d("Alex->" + "not allowed" )
                }

            }
        }


    }


    /**
     * Stores the flag for the drawer button and relays the same value to the drawer callback, if
     * any.
     */
    override fun onLetClick(allowClk: Boolean) {
        this.allowClk = allowClk

        if (allowClk) {
            drawerClickInterface?.onDClickAllow(true)
        } else {
            drawerClickInterface?.onDClickAllow(false)

        }

    }


    /**
     * Signs out of Google with an ID token request for default_web_client_id plus email; the
     * completion listener fires on success or failure, then clears the whole "EASYMONEY" file and
     * relaunches SplashScreen in a new, cleared task. sharedPreferences must already be set by
     * binidData.
     */
    private fun signOut() {

        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        val task = mGoogleSignInClient.signOut()

        task.addOnCompleteListener(object : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                val editor = sharedPreferences.edit()
                editor.clear()
                editor.apply()

                val intent = Intent(activity, SplashScreen::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
        })
    }


    /**
     * Called by MainActivitys once this fragment is registered as its listener.
     */
    override fun onUserImageChnage() {
        setProfilePic()

    }

    /**
     * Loads a non-empty "image_url" into the profile button with centre crop and 100 px rounded
     * corners; a null or empty value leaves the current image. Exceptions, such as requireActivity
     * throwing while the fragment is detached, are swallowed.
     */
    open fun setProfilePic() {
        try {
            val pref = requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            pref.edit()
            val aa = pref.getString("image_url", null)

            if (aa != null && aa.length != 0) {
                val glideRequest = ThemeUtils.withFragmentActivity(requireActivity())
                val pref11 =
                    requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                pref11.edit()
                val image_url = pref11.getString("image_url", null)

                glideRequest.loadUrl(image_url).transform(CenterCrop(), RoundedCorners(100)).into(bd.appBar.menuRight)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Shows the tutorial only while attached and while "Tutor" is unset, after 2000 ms on API 24
     * and newer or 700 ms below.
     */
    fun showTutor() {
        if (isAdded()) {
            val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            pref.edit()
            val aa = pref.getBoolean("Tutor", false)
            if (aa == false) {
                val delay: Long
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    delay = 2000
                } else {
                    delay = 700
                }
                // Handler() uses the calling thread's looper, which is the main thread when called
                // from binidData.
                Handler().postDelayed(Runnable {
                    // Rechecked because the fragment may be detached by the time the delay ends.
                    if (isAdded()) {
                        getSequencee().show()
                    }
                }, delay)
            }
        }
    }

}
