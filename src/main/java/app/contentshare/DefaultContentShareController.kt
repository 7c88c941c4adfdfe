/*
 * Implements the memberless listener interface while holding a logger, a video client controller
 * and a log tag, with no methods of its own.
 */
package app.contentshare

import app.logging.Logger2
import com.amazonaws.services.chime.sdk.meetings.internal.contentshare.ContentShareVideoClientController

internal class DefaultContentShareController(
    private val logger: Logger2,
    private val contentShareVideoClientController: ContentShareVideoClientController
) : ContentShareListener {
    private val TAG = "DefaultContentShareController"
}
