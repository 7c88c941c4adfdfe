package appevents

/**
 * The saved-car events under the name the stock listing posts them with; they reach the
 * observers of [AppEventBus.savedChanges].
 */
object SavedCarsEvents {

    fun postSavedChange(isSaved: Boolean) = AppEventBus.postSavedChange(isSaved)
}
