package app.telecom

/**
 * [PlatformCapabilities] wraps the Android platform specific checks.
 */
internal interface PlatformCapabilities {
    /**
     * @return true when the platform supports the V2 telecom APIs, false otherwise.
     */
    fun hasPlatformV2Apis(): Boolean

    /**
     * The minimum build version for core-telecom is Oreo.
     */
    fun hasInvalidBuildVersion(): Boolean
}
