/*
 * Maps an avatar size to its dp width, using 24 for null or unlisted sizes.
 */
package app.ui.avatar

import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize

class AvatarSizeMapper {

	fun dpForSize(size: AvatarSize?): Float {
		return when (size) {
			AvatarSize.SMALL -> 24f
			AvatarSize.MEDIUM -> 40f
			AvatarSize.LARGE -> 80f
			else -> 24f
		}
	}

}
