/*
 * Maps avatar size enums to fixed measurements and supplies the corner radius, border width and
 * colour token that the avatar composable reads.
 */
package app.avatar2

import app.theme6.DefaultElevationAlt
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize

class EditorialAvatarStyle {
    /**
     * Null or any unlisted size falls back to 40, the MEDIUM value.
     */
    fun sizeFor(size: AvatarSize?): Float = when (size) {
        AvatarSize.SMALL -> 24f
        AvatarSize.MEDIUM -> 40f
        AvatarSize.LARGE -> 80f
        else -> 40f
    }

    fun backgroundSize() =
        DefaultElevationAlt.elevations.brandFloatValue()

    fun maxRadius() = 9999f

    fun backgroundKey() = "backgroundcanvas"
}
