package app.state

/**
 * State of the app-list login check: not started, or finished with whether it passed.
 */
sealed class LoginViewState {
    object Unset : LoginViewState()

    class LoginResultEvent(val result: Boolean) : LoginViewState()
}
