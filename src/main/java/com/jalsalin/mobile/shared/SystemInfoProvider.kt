/*
 * Exposes device and SDK details as one titled section of label-to-text rows for code that
 * consumes SectionProvider sections. Each call to getSections reads every value again from
 * DeviceInfo, so the rows reflect the device at call time.
 */
package com.jalsalin.mobile.shared

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.SectionProvider

@Instrumented
class SystemInfoProvider(
    private val deviceInfo: DeviceInfo,
) : SectionProvider {
    /**
     * mapOf keeps insertion order, so rows appear in the listed order. Screen Size joins width and
     * height, so 1080 and 2400 give "1080x2400". Test Mode shows the boolean as "true" or "false".
     */
    override fun getSections(): List<SectionProvider.Section> = listOf(
        SectionProvider.Section(
            "System Info",
            mapOf(
                "App ID" to deviceInfo.appId(),
                "App Version" to deviceInfo.getAppVersion(),
                "Fuse SDK Version" to deviceInfo.sdkVersion(),
                "GAM ID" to deviceInfo.packageName(),
                "GAM SDK Version" to deviceInfo.mobileAdsVersion(),
                "Platform" to deviceInfo.platform(),
                "Platform Version" to deviceInfo.osVersion(),
                "Prebid SDK Version" to deviceInfo.libraryVersion(),
                "Screen Size" to "${deviceInfo.screenWidth()}x${deviceInfo.screenHeight()}",
                "Tag ID" to deviceInfo.tagId(),
                "Tenant Code" to deviceInfo.tenantCode(),
                "Test Mode" to "${deviceInfo.isTestDevice()}"
            )
        )
    )
}
