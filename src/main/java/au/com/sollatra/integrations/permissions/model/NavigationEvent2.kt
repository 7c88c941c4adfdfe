package au.com.sollatra.integrations.permissions.model

/**
 * Where the permission prompt sends the user to grant a permission: the app's settings page, or
 * the full-screen intent settings (API 34 and up).
 */
sealed class NavigationEvent2 {
    data object AppSettingsEvent : NavigationEvent2()

    data object FullScreenIntentSettingsEvent : NavigationEvent2()
}
