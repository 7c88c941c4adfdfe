package appevents

/** The answer given on the app's own review prompt, before the store's review is asked for. */
sealed class ReviewPromptEvent {

    object PositiveClicked : ReviewPromptEvent()

    object NegativeClicked : ReviewPromptEvent()
}
