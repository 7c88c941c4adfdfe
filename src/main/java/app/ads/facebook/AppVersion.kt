package app.ads.facebook

/**
 * The version is a hard-coded literal, not read from build configuration.
 */
object AppVersion {

    /**
     * @return Current version string
     */
    @JvmStatic
    fun getAppVersion(): String = "6.20.0.0"
}
