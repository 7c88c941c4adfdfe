/*
 * Decides from static Build properties whether the process runs on an emulator; any one matching
 * property is enough.
 */
package com.jalsalin.fuseappsdk.utils

import android.os.Build
import java.util.Locale

/**
 * Heuristic check whether the app runs on an emulator, based on build properties.
 */
internal fun isEmulator(): Boolean {
    val sdkProducts = setOf("sdk", "google_sdk", "sdk_x86", "vbox86p")
    val emulatorModels = setOf("Emulator", "google_sdk", "Android SDK built for x86")
    val hardwareProducts = setOf("goldfish", "vbox86", "ranchu")
    // Model, hardware and product are checked both by exact set membership and by lowercase
    // substring, while brand and device must both start with generic to count; a generic
    // fingerprint alone suffices.
    return Build.MANUFACTURER.contains("Genymotion")
        || emulatorModels.contains(Build.MODEL)
        || Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x")
        || hardwareProducts.contains(Build.HARDWARE)
        || Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox")
        || Build.FINGERPRINT.startsWith("generic")
        || sdkProducts.contains(Build.PRODUCT)
        || Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox")
        || Build.BOARD.lowercase(Locale.getDefault()).contains("nox")
        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
