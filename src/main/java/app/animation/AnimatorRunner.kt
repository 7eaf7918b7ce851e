package app.animation

/** Something that can start a prepared animation; renderAfterDelay runs it on the UI thread. */
fun interface AnimatorRunner {
    fun startAnimation()
}
