package com.sollatra.torq_android_shared.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Composable function to observe and retrieve the current state of the keyboard.
 *
 * This function leverages Jetpack Compose to track the visibility state of the keyboard.
 *
 * @return A [State] object containing a Boolean value that indicates whether
 *         the keyboard is currently visible (true) or not (false).
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current
    val keyboardVisible = remember { mutableStateOf(false) }
    // The keyboard visibility is checked again before every draw of the view.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the listener is re-registered when the owner changes and
    // removed on dispose.
    DisposableEffect(lifecycleOwner) {
        val listener = ViewTreeObserver.OnPreDrawListener {
            // Null root insets, for example before the view is attached, count as keyboard hidden.
            val newKeyboardVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime())

            keyboardVisible.value = newKeyboardVisible == true

            // Returning true lets the draw proceed.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)
        onDispose { view.viewTreeObserver.removeOnPreDrawListener(listener) }
    }
    // Reading the value here recomposes callers whenever visibility flips.
    return rememberUpdatedState(keyboardVisible.value)
}
