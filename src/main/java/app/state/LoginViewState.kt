package app.state

/** What the sign-in screen shows: nothing yet, or the result of a sign-in attempt. */
sealed class LoginViewState {
    object Unset : LoginViewState()

    data class LoginResultEvent(val success: Boolean) : LoginViewState()
}
