package appevents

/** Events the app raises for a screen to act on. */
sealed class AppEvent {

    /** The user has done enough for the in-app review to be asked for. */
    object InAppReview : AppEvent()

    /** An editorial detail screen was closed. */
    object EditorialDetailClosed : AppEvent()
}
