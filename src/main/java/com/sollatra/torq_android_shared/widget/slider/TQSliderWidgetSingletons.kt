/*
 * Holds a single shared composable lambda, built once with a fixed key and tracking off, whose
 * body ignores its arguments and does nothing.
 */
package com.sollatra.torq_android_shared.widget.slider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TQSliderWidgetSingletons {
    val `lambda-1`: (Int, Composer, Int) -> Unit = composableLambdaInstance(
        key = -392088605,
        tracked = false,
    ) { _: Int, _: Composer, _: Int ->
    } as (Int, Composer, Int) -> Unit
}
