package app.ads.facebook

/**
 * The value is a fixed literal, separate from the string AppVersion returns.
 */
object SdkVersion {

    /**
     * @return Current version of the framework
     */
    @JvmStatic
    fun getSdkVersion(): String = "6.20.0"
}
