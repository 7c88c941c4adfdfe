/*
 * Holds fixed style values for the dropdown menu: the canvas color token and a constant of 4.
 */
package dropdown.widget

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

internal class DropdownStyle {
    /** Background */
    val backgroundToken: String
        get() = ColorDictionary.BACKGROUND_CANVAS.token

    /** Elevation */
    val elevation: Float
        get() = 4f
}
