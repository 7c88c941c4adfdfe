package settings

import environment.Environment

/** The colour mode the user chose in the app settings, as the refinement screens read it. */
object Environment2 {

    /** The chosen colour mode's type id. */
    val colorModeValue: Int
        get() = Environment.getColorModeType()

    /** The chosen colour mode's name, or null when the stored id is unknown. */
    fun getColorModeSetting(): String? = Environment.getColorModeSetting()
}
