package app.ads.core.state

/**
 * What the sign-in screen (VideoLogin) is told by LoginVModel's login loop: Loading while the loop
 * asks the other installed apps for an account, then Finished(true) when an account was handed
 * back (VideoLogin goes on to signup) or Finished(false) when none was (the login buttons return).
 */
sealed class MyLoginState {
    object Loading : MyLoginState()

    data class Finished(val value: Boolean) : MyLoginState()
}
