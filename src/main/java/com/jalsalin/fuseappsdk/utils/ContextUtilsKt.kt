/*
 * Extension helpers on Context that walk the ContextWrapper chain to an Application or Activity,
 * read package and application info from the PackageManager, read asset text and hash the device
 * ANDROID_ID. The info getters branch at API 33 between the flag-object overloads and the
 * deprecated int-flag ones, and metaData relies on getApplicationInfo2 requesting GET_META_DATA.
 */
package com.jalsalin.fuseappsdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.io.IOException
import java.util.Locale

/**
 * Unwraps base contexts until one is an Application; a context that is neither falls back to its
 * application context.
 */
val Context.application: Application?
    get() = when (this) {
        is Application -> this
        is ContextWrapper -> baseContext?.application
        else -> applicationContext.application
    }

val Context.metaData: Bundle
    get() = getApplicationInfo2().metaData

/**
 * Returns null instead of throwing when the asset is missing or cannot be read; use closes the
 * reader either way.
 */
fun Context.readAssetText(fileName: String): String? {
    return try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}

val Context.packageInfo2: PackageInfo
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.packageManager.getPackageInfo(this.packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        this.packageManager.getPackageInfo(this.packageName, 0)
    }

/**
 * The result is the MD5 hex of ANDROID_ID in upper case, or null when the device has none or hashing fails.
 */
@SuppressLint("HardwareIds")
fun Context.getHashedAndroidId(): String? {
    return Settings.Secure
        .getString(contentResolver, Settings.Secure.ANDROID_ID)
        ?.md5Hex()
        ?.uppercase(Locale.getDefault())
}

/**
 * Yields null once the chain reaches a context that is neither an Activity nor a wrapper.
 */
val Context.activity: Activity?
    get() = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.activity
        else -> null
    }

fun Context.getApplicationInfo2(): ApplicationInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.ApplicationInfoFlags.of(
                PackageManager.GET_META_DATA.toLong(),
            ),
        )
    } else {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    }
}
