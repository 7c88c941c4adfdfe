/*
 * Wraps app content in a Material 3 theme whose colour scheme comes from the brand palette. The
 * darkTheme flag picks the dark or light scheme and defaults to the system setting. A spacing set
 * is also chosen from the screen width and exposed through a composition local provided around
 * MaterialTheme. Both colour schemes are top-level values built once when this file is
 * initialised, so ThemeManager.brand is read only at that point.
 */
package app.theme4

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import app.theme3.ThemeManager
import app.theme3.ThemeResolver
import com.sollatra.torq_android_shared.utils.Dimensions
import com.sollatra.torq_android_shared.utils.SpacingTokens

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) darkColors else lightColors
    val config = LocalConfiguration.current
    // Widths up to and including 360dp take defaultSpacing and wider screens take compactSpacing;
    // for example, a width of 360 gives defaultSpacing and 411 gives compactSpacing.
    val baseDimensions = if(config.screenWidthDp <= 360){
        SpacingTokens.defaultSpacing
    } else SpacingTokens.compactSpacing

    ProvideDimens(baseDimensions) {
        MaterialTheme(
            colorScheme = colors,
            content = content
        )
    }
}

@Composable
fun ProvideDimens(dimensions: Dimensions, content: @Composable() () -> Unit){
    // remember has no key, so the first dimensions passed in are kept. A later width change that
    // picks a different set is not applied while this call stays in composition.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(
        dimensionsState provides dimensionSet,
        content = content
    )
}

/**
 * Content composed outside ProvideDimens reads defaultSpacing.
 */
private val dimensionsState = staticCompositionLocalOf {
    SpacingTokens.defaultSpacing
}

// Brand palette resolved once for the light scheme; several roles share the same palette colour
private val lightColors: ColorScheme = ThemeResolver.getPalette(
    ThemeManager.brand,
    false
).let { palette ->
    lightColorScheme(
        primary                 = palette.primary.color,
        primaryContainer        = palette.primaryContainer.color,
        secondary               = palette.primary.color,
        secondaryContainer      = palette.primaryContainer.color,
        tertiary                = palette.primary.color,
        tertiaryContainer       = palette.primaryContainer.color,
        background              = palette.background.color,
        surface                 = palette.surface.color,
        onSurface               = palette.onSurface.color,
        surfaceVariant          = palette.surface.color,
        error                   = palette.error.color,
        errorContainer          = palette.errorContainer.color
    )
}

/**
 * Uses the same role mapping as the light scheme, with the palette requested for dark mode, so a
 * change to one mapping needs the same change here.
 */
private val darkColors: ColorScheme = ThemeResolver.getPalette(
    ThemeManager.brand,
    true
).let { palette ->
    darkColorScheme(
        primary              = palette.primary.color,
        primaryContainer     = palette.primaryContainer.color,
        secondary            = palette.primary.color,
        secondaryContainer   = palette.primaryContainer.color,
        tertiary             = palette.primary.color,
        tertiaryContainer    = palette.primaryContainer.color,
        background           = palette.background.color,
        surface              = palette.surface.color,
        onSurface            = palette.onSurface.color,
        surfaceVariant       = palette.surface.color,
        error                = palette.error.color,
        errorContainer       = palette.errorContainer.color
    )
}

/**
 * Defaults to the light scheme when no value is provided.
 */
private val colorsState = staticCompositionLocalOf { lightColors }
