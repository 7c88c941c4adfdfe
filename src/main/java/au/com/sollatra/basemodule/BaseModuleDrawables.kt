/*
 * Gives other modules this module's drawable resource ids as fields of one object, each read once
 * from this module's R class. Every field is a val, so its id never changes after the object is
 * created.
 */
package au.com.sollatra.basemodule

import androidx.annotation.DrawableRes

/**
 * The drawables of the base module that screens of other modules use: image placeholders,
 * dividers, button backgrounds and common icons.
 */
object BaseModuleDrawables {
    /**
     * Holds a different drawable from imagePlaceholder just below, so the two fields cannot stand
     * in for each other.
     */
    @DrawableRes val placeholder: Int = R.drawable.placeholder
    @DrawableRes val imagePlaceholder: Int = R.drawable.image_placeholder
    @DrawableRes val un_available_image: Int = R.drawable.un_available_image
    @DrawableRes val divider: Int = R.drawable.divider
    @DrawableRes val buttonPrimaryBackground: Int = R.drawable.button_primary_background
    @DrawableRes val buttonPrimaryOutlinedBackground: Int = R.drawable.button_primary_outlined_background
    @DrawableRes val buttonSecondaryBackground: Int = R.drawable.button_secondary_background
    @DrawableRes val buttonSecondaryOutlinedBackground: Int = R.drawable.button_secondary_outlined_background
    /**
     * The field name differs from the resource name (ic_rotate); callers use the field name.
     */
    @DrawableRes val DRotateDevice: Int = R.drawable.ic_rotate
    @DrawableRes val ic_video_play: Int = R.drawable.ic_video_play
    @DrawableRes val ic_video_add: Int = R.drawable.ic_video_add
    @DrawableRes val ic_camera_add: Int = R.drawable.ic_camera_add
    @DrawableRes val chevron: Int = R.drawable.ic_chevron
    @DrawableRes val transfer_arrow: Int = R.drawable.transfer_arrow
    @DrawableRes val trailingIcon: Int = R.drawable.ic_trailing
    @DrawableRes val listItemIcon: Int = R.drawable.ic_list_item
    @DrawableRes val actionIcon: Int = R.drawable.ic_action
}
