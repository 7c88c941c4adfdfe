/*
 * Turns styled text into badge view data, resolving variant ids and mapping the suffix through the
 * icon mapper; null input yields null.
 */
package app.ui.badge

import app.mapper3.IconMapper
import app.model3.StyledText
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData

class BadgeViewMapper(
    private val iconMapper: IconMapper
) {
    fun toBadgeViewData(data: StyledText?): TQBadgeViewData? {
        data ?: return null

        val variant = TQBadgeVariant.fromId(data.variant)
        val onBackground = TQBadgeVariant.fromId(data.onBackground)

        // When the variant id resolves to DEFAULT, the onBackground variant is used in its place.
        return TQBadgeViewData(
            type = data.type,
            variant = if (variant == TQBadgeVariant.DEFAULT) onBackground else variant,
            label = data.label,
            suffix = iconMapper.toIconViewData(data.suffix)
        )
    }
}
