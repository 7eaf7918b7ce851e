package app.state

/**
 * What a screen that loads one server answer shows: nothing yet, a request in flight, the raw
 * (encrypted) answer, or a message to put in the retry dialog.
 */
sealed class SplashViewState {
    object Idle : SplashViewState()

    class Loading @JvmOverloads constructor(val message: String? = null) : SplashViewState()

    class Success(val response: String) : SplashViewState()

    class Error(val message: String) : SplashViewState()
}
