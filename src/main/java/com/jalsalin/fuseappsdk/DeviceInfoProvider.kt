/*
 * Supplies the device, app and SDK details that DeviceInfo asks for. Screen sizes come from
 * display metrics, identifiers from the manifest metadata bundle, and app details from the package
 * info. Because every constructor argument is optional, each string lookup falls back to an empty
 * string when its source is null.
 */
package com.jalsalin.fuseappsdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.pxToDpInt
import com.jalsalin.mobile.shared.DeviceInfo

/**
 * By default, displayMetrics comes from system resources rather than the given context.
 */
@Instrumented
class DeviceInfoProvider(
    private val context: Context? = null,
    private val packageInfo: PackageInfo? = null,
    private val metaData: Bundle? = null,
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics,
) : DeviceInfo {
    /**
     * Height and width are read in raw pixels and passed through pxToDpInt.
     */
    override fun screenHeight(): Int =
        displayMetrics.heightPixels.pxToDpInt()

    override fun screenWidth(): Int =
        displayMetrics.widthPixels.pxToDpInt()

    override fun appId(): String = metaData?.getString("com.google.android.gms.ads.APPLICATION_ID") ?: ""

    /**
     * When metaData is present but lacks the key, Bundle.getInt returns 0, so this yields "0"
     * rather than "".
     */
    override fun tagId(): String = metaData?.getInt("com.jalsalin.mobile.TAG_ID")?.toString() ?: ""

    override fun sdkVersion(): String = "3.0.2"

    override fun osVersion(): String = Build.VERSION.RELEASE

    override fun packageName(): String = packageInfo?.packageName ?: ""

    override fun getAppVersion(): String = packageInfo?.versionName ?: ""

    override fun platform(): String = "Android"

    override fun isTestDevice(): Boolean = FuseSDK.isTestDevice()

    override fun libraryVersion(): String = "2.1.0-kotlin2-compat"

    override fun tenantCode(): String = metaData?.getString("com.jalsalin.mobile.TENANT_CODE") ?: ""

    override fun mobileAdsVersion(): String = MobileAds.getVersion().toString()
}
