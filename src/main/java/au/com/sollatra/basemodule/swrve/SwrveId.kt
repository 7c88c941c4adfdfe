/*
 * Keys for the user attributes sent to the Swrve SDK.
 */
package au.com.sollatra.basemodule.swrve

public enum class SwrveId(public val id: String) {
    COUNTRY("country")
}
