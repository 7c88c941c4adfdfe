package config

/**
 * The app-wide values of [environment.Environment] under the names the activities and the ad
 * loader use: the chosen colour mode (as its type number, or as its name) and the id the ad
 * requests name this installation by.
 */
object Environment {

    /** The chosen colour mode as its ColorModeType type number; 0 (SYSTEM) until one is chosen. */
    val colorMode: Int
        get() = environment.Environment.getColorModeType()

    fun colorMode(): Int = colorMode

    fun colorModeSetting(): Int = colorMode

    /** The chosen colour mode as its ColorModeType name; null for an unknown stored value. */
    fun getColorMode(): String? = environment.Environment.getColorModeSetting()

    fun getColorModeName(): String? = getColorMode()

    fun screenName(): String? = environment.Environment.screenName()

    /** The Adobe visitor id of this installation, sent to the ad server as publisher-provided id. */
    fun getPublisherId(): String? = environment.Environment.aepEcid()
}
