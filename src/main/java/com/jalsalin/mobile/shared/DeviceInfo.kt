package com.jalsalin.mobile.shared

/**
 * Facts about the device and the app that the SDK reports in telemetry and debug screens.
 * Screen sizes are in dp.
 */
interface DeviceInfo {
    fun screenHeight(): Int

    fun screenWidth(): Int

    fun appId(): String

    fun tagId(): String

    fun sdkVersion(): String

    fun osVersion(): String

    fun packageName(): String

    fun getAppVersion(): String

    fun platform(): String

    fun isTestDevice(): Boolean

    fun libraryVersion(): String

    fun tenantCode(): String

    fun mobileAdsVersion(): String
}
