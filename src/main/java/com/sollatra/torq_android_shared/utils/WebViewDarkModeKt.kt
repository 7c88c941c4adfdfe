/*
 * Applies dark mode to a WebView by setting a themed transparent canvas background in dark mode,
 * then switching the WebKit darkening setting that the platform and WebView support.
 */
package com.sollatra.torq_android_shared.utils

import android.os.Build
import android.webkit.WebView

import androidx.compose.ui.graphics.toArgb
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

fun WebView.setDarkMode(isDarkMode: Boolean) {
    // Only the dark case touches the background, and a false value leaves the current background
    // as it is.
    if (isDarkMode) {
        val transparent = ColorDictionary.TRANSPARENT.toColor(ColorBackgrounds.CANVAS).toArgb()
        setBackgroundColor(context.resolveThemeColor(transparent))
    }
    // Android 13 and later use algorithmic darkening, while older versions use force-dark, and
    // each applies only when its feature check passes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkMode)
        }
    } else {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                settings,
                if (isDarkMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
            )
        }
    }
}
