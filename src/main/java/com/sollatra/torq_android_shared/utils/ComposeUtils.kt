/*
 * Compose helpers that pick per-device-size values from string-keyed maps and react to orientation
 * changes. On tablets whose map does not have a single value, the map helpers keep the result in
 * saveable state and resolve it again through ListenScreenRotation. Otherwise they resolve it
 * straight from the context on each composition. ListenScreenOrientation keeps its own remembered
 * orientation and a flag that composes one callback for a single pass.
 */
package com.sollatra.torq_android_shared.utils

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.utils.size_devices.getForContext
import com.sollatra.torq_android_shared.utils.size_devices.getForCurrentSize
import com.sollatra.torq_android_shared.utils.size_devices.hasSingleValue
import com.sollatra.torq_android_shared.utils.size_devices.isTablet

/** Calls [onRotation] every time the configuration's orientation is observed. */
@Composable
fun ListenScreenRotation(onRotation: () -> Unit) {
    val configuration = LocalConfiguration.current
    // The effect is keyed on the Configuration object, so it restarts whenever a new one is
    // provided. snapshotFlow emits the orientation once per start because Configuration fields are
    // not snapshot state, so onRotation runs on first composition and after each restart.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }.collect { onRotation() }
    }
}

/**
 * Composes [onLandscape] or [onPortrait] once when the orientation changes,
 * and once at start when [invokeFirstTime] is set.
 */
@Composable
fun ListenScreenOrientation(
    invokeFirstTime: Boolean = true,
    onLandscape: @Composable () -> Unit,
    onPortrait: @Composable () -> Unit,
) {
    // This is the last orientation that raised the flag. Because it starts at portrait, a portrait
    // start is reported only through invokeFirstTime, while a landscape start differs and runs
    // onLandscape even when invokeFirstTime is false.
    var currentOrientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    var orientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    var callUnit by remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current.orientation
    // The effect restarts when the orientation Int changes and emits that value once. Values other
    // than landscape or portrait update orientation but leave the flag alone.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration }.collect {
            orientation = it

            if (currentOrientation == orientation) return@collect

            when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    currentOrientation = Configuration.ORIENTATION_LANDSCAPE
                    callUnit = true
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    currentOrientation = Configuration.ORIENTATION_PORTRAIT
                    callUnit = true
                }
                else -> Unit
            }
        }
    }
    // This runs only on first composition and forces a report of the starting orientation,
    // including portrait, which the equality check above skips.
    LaunchedEffect(Unit) {
        if (!invokeFirstTime) return@LaunchedEffect

        callUnit = true
    }
    if (callUnit) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> onLandscape()
            Configuration.ORIENTATION_PORTRAIT -> onPortrait()
            else -> Unit
        }
        // Writing the flag during composition schedules another pass that no longer emits the
        // callback, so onLandscape or onPortrait stays composed for one pass.
        callUnit = false
    }
}

/**
 * Adds the paddings side by side, resolving start and end with layoutDirection. For example, start
 * 8.dp plus start 4.dp gives 12.dp.
 */
fun PaddingValues.addPadding(
    padding: PaddingValues,
    layoutDirection: LayoutDirection = LayoutDirection.Ltr
): PaddingValues =
    PaddingValues(
        start = calculateStartPadding(layoutDirection) + padding.calculateStartPadding(layoutDirection),
        top = calculateTopPadding() + padding.calculateTopPadding(),
        end = calculateEndPadding(layoutDirection) + padding.calculateEndPadding(layoutDirection),
        bottom = calculateBottomPadding() + padding.calculateBottomPadding(),
    )

@Composable
fun <T> HashMap<String, T>?.createOptionalState(): T? {
    val ctx = LocalContext.current

    // A null map gives null before any state is created.
    if (this == null) return null

    return if (ctx.isTablet() && !this.hasSingleValue()) {
        var state by rememberSaveable { mutableStateOf(getForCurrentSize(ctx)) }

        // The value depends on the screen size, so it is resolved again after each rotation.
        ListenScreenRotation { state = getForCurrentSize(ctx) }

        state
    } else {
        this.getForCurrentSize(ctx)
    }
}

@Composable
fun <T> HashMap<String, T>?.createOptionalState(localValue: T): T? {
    val ctx = LocalContext.current

    // Unlike the overload above, a null map is not returned early here; it is passed on to
    // hasSingleValue and getForContext along with localValue.
    return if (ctx.isTablet() && !this.hasSingleValue()) {
        var state by rememberSaveable { mutableStateOf(getForContext(ctx, localValue)) }

        // The value depends on the screen size, so it is resolved again after each rotation.
        ListenScreenRotation { state = getForContext(ctx, localValue) }

        state
    } else {
        this.getForContext(ctx, localValue)
    }
}

/**
 * Like [createOptionalState] but never null: a missing value gives [localValue].
 */
@Composable
fun <T> HashMap<String, T>?.createOptionalStateWithValue(localValue: T): T = createOptionalState(localValue) ?: localValue

/**
 * The extension above compiles to a JVM method with the same name and parameters, so this one
 * needs a different JVM name.
 */
@JvmName("createOptionalStateWithValueOf")
@Composable
fun <T> createOptionalStateWithValue(map: HashMap<String, T>?, localValue: T): T = map.createOptionalStateWithValue(localValue)

/**
 * The [SizeType] for the current device size, AUTO when none is set.
 */
@Composable
fun currentSizeType(sizeMap: HashMap<String, SizeType>?): SizeType = sizeMap.createOptionalStateWithValue(SizeType.AUTO)

/**
 * The value for the current device size, or null when the map is null or has no value.
 */
@Composable
fun <T> getValueForDevice(map: HashMap<String, T>?): T? = map.createOptionalState()
