package navigation

/**
 * The navigation requests of the permission prompt sheet: read the granted state again, or close
 * the sheet.
 */
sealed class PermissionNavigationEvent : NavigationEvent {
    object Refresh : PermissionNavigationEvent()
    object Close : PermissionNavigationEvent()
}
