package app.story.scroll.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/** One story page of StoryMainActivity: the story image, loaded when the pager reaches the page. */
class StoryDisplayFragment : Fragment() {
    private var imageView: ImageView? = null
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loaded = false
        return ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            imageView = this
        }
    }

    /** Called by FragmentShowRunnable once the pager stands on this page. */
    fun onPageReached() {
        val view = imageView ?: return
        if (!loaded) {
            loaded = true
            Glide.with(this).load(arguments?.getString(ARG_URL)).into(view)
        }
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String): StoryDisplayFragment = StoryDisplayFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
