package app.contentshare

/**
 * An interface that can be implemented to listen to content share state updates.
 */
interface ContentShareStatusObserver {
    /**
     * Called when a content status is changed.
     *
     * @param contentShareStatus The content share status.
     */
    fun onStatusChanged(
        contentShareStatus: ContentShareStatus
    )

    /**
     * Called when a content is stopped.
     */
    fun onStopped()
}
