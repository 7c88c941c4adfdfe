package app.flexiblespace

import app.model3.PlaceholderData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData

/**
 * Maps a placeholder component to a flexible space, which takes up the room left in its stack.
 */
class FlexibleSpaceMapper {
    fun map(data: PlaceholderData): TQFlexibleSpaceViewData = TQFlexibleSpaceViewData(data.type)
}
