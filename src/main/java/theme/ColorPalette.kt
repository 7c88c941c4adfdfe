package theme

import au.com.sollatra.belloinboxmodule.R

/**
 * Theme attributes of the brand colours, resolved against the theme of the screen that uses them.
 */
object ColorPalette {

    /** The colour of toolbar titles and icons: the toolbar's foreground (light grey on the dark toolbar). */
    val BrandLightGrey: Int = R.attr.colorUtilsToolbarForeground
}
