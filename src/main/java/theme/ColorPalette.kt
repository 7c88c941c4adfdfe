package theme

import au.com.sollatra.belloinboxmodule.R

/**
 * Theme attributes of the brand colours, resolved against the theme of the screen that uses them.
 */
object ColorPalette {

    /** The light grey of toolbar titles and icons. */
    val BrandLightGrey: Int = R.attr.brandLightGrey
}
