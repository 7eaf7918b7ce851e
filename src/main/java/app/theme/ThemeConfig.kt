package app.theme

/**
 * The shared theme colours read from the companion app's theme provider (one row of its
 * "themes" table), handed to AppUtilsKt.loadThankYouConfig's callback.
 */
data class ThemeConfig(
    var textColor: Int,
    var backgroundColor: Int,
    var primaryColor: Int,
    var appIconColor: Int,
    var navigationBarColor: Int,
    var lastUpdatedTS: Int = 0
)
