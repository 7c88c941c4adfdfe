// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile.api.data

enum class InitializationStatus(private var description: String?) {
    SUCCEEDED(null),
    SERVER_STATUS_WARNING(null),
    FAILED("Prebid Mobile is not available in this build");

    fun getDescription(): String? = description
}
